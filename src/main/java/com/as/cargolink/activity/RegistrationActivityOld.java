/*
 * Drives a one-screen sign-up form: onCreate finds and styles the fields and wires listeners that
 * chain the pickers (birthday, city, car, company) and guard the phone and password inputs, and
 * the sign-in button or the password keyboard's Done action calls registerNewUser. That method
 * validates the first name, email and password and starts RegistrationTask, which posts an
 * OAuth-signed JSON body to the users endpoint on a background thread. On success the task stores
 * tokens and profile values in the shared prefs and in Constants.userProfile and returns "201",
 * which onPostExecute turns into a move to GeoActivity. Error bodies become dialogs instead. The
 * activity fields are shared state, filled by listeners and picker results and read later by the
 * validation and by the task.
 */
package com.as.cargolink.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;

import com.as.cargolink.adapters.AutoCompleteAdapter;
import com.as.cargolink.analytics.AmplitudeEventLoggerInstance;
import com.as.cargolink.analytics.EventLoggerInstance;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.newdesign.data.model.Employment;
import com.as.cargolink.newdesign.data.model.LiftingCapacity;
import com.as.cargolink.newdesign.data.prefs.Prefs;
import com.as.cargolink.newdesign.language.Language;
import com.as.cargolink.newdesign.mvp.geo.GeoActivity;
import com.as.cargolink.presentation.activity.RecoveryPasswordActivity;
import com.as.cargolink.rest.GetProfile;
import com.as.cargolink.rest.GetProfileForRegistration;
import com.as.cargolink.utils.KeyboardUtil;
import com.as.cargolink.utils.StringUtils;
import com.dd.ShadowLayout;
import com.rey.material.widget.EditText;

import dialog.BirthdayPicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Picker results arrive through onActivityResult (city and car) and through setBirthTime, which
 * the birthday picker is handed this activity to reach; all of them write into the fields below.
 */
public class RegistrationActivityOld extends BaseActivityOld {

    EditText nick_name, first_name, last_name, phone, password, email, userTown, birthdate_edit, car,
            placework, callsign;
    Spinner company_type;
    ImageView btn_dashboard;
    ScrollView scrollView;
    SharedPreferences prefs;
    TextView title, privacyPolicy;
    ShadowLayout registration_progress;
    /**
     * Empty until a city is picked in onActivityResult; validateParams receives it but does not
     * check it.
     */
    String townId = "";
    View user_town_view, car_view, birthday;
    String[] items, company_items;
    EditText employmentET;
    /**
     * Milliseconds since the epoch, 0 until setBirthTime runs; the task later stores it in seconds
     * (birthTime / 1000).
     */
    long birthTime = 0;
    /**
     * Tracks the gender spinner: position 0 gives "man" and any other position "woman", so it
     * matches the items order built in onCreate.
     */
    String gender = "man";
    String userTownSearch = "";
    Spinner employmentSpinner;
    AutoCompleteAdapter adapter_town;
    Button btnSignIn;
    AppCompatCheckBox passwordToggleCB;
    Spinner gender_sp;
    ArrayList<String> company_array;
    private static String PLUS = "+";
    /**
     * Set on the first touch of the company spinner, so that focusing and scrolling in
     * onItemSelected happen only after the user has interacted with it.
     */
    private boolean companyTypeTouched = false;
    private ArrayList<String> employmentList = new ArrayList<>();
    private ArrayList<String> liftList = new ArrayList<>();
    Spinner liftSpinner;
    View companyHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_registration);
        findViewById(R.id.sign_up_fields).setVisibility(View.GONE); // the new sign-up's fields
        findViewById(R.id.registration_old_fields).setVisibility(View.VISIBLE);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        privacyPolicy = (TextView) findViewById(R.id.tvPrivacyPolicy);
        privacyPolicy.setText(Html.fromHtml(getString(R.string.privacy_policy)));
        privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        companyHint = findViewById(com.onesignal.R.id.text);
        nick_name = findViewById(R.id.nick_name); first_name = findViewById(R.id.first_name); last_name = findViewById(R.id.last_name);
        phone = findViewById(R.id.phone); password = findViewById(R.id.password); email = findViewById(R.id.email);
        userTown = findViewById(R.id.user_town); birthdate_edit = findViewById(R.id.birthdate_edit); car = findViewById(R.id.car);
        placework = findViewById(R.id.placework); callsign = findViewById(R.id.callsign); employmentET = findViewById(R.id.employment);
        company_type = findViewById(R.id.company_type); gender_sp = findViewById(R.id.gender_sp); btn_dashboard = findViewById(R.id.btn_dashboard);
        title = findViewById(R.id.title); registration_progress = findViewById(R.id.registration_progress); btnSignIn = findViewById(R.id.btn_sign_in);
        user_town_view = findViewById(R.id.user_town_view); car_view = findViewById(R.id.car_view); birthday = findViewById(R.id.birthday);
        passwordToggleCB = findViewById(R.id.password_toggle);
        // Switching the transformation method moves the cursor, so the selection is put back at
        // the end of the text after each toggle.
        passwordToggleCB.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                password.setTransformationMethod(new SingleLineTransformationMethod());
            } else {
                password.setTransformationMethod(new PasswordTransformationMethod());
            }
            password.setSelection(password.getText().length());
        });

        Typeface tvRegularTypeface = Constants.getOpenSansRegular(this);
        Typeface tvBoldTypeface = Constants.getOpenSansBold(this);
        Typeface tvSemiBoldTypeface = Constants.getOpenSansSemiBold(this);


        nick_name.setTypeface(tvRegularTypeface);
        first_name.setTypeface(tvRegularTypeface);
        last_name.setTypeface(tvRegularTypeface);
        callsign.setTypeface(tvRegularTypeface);
        userTown.setTypeface(tvRegularTypeface);
        car.setTypeface(tvRegularTypeface);
        birthdate_edit.setTypeface(tvRegularTypeface);
        placework.setTypeface(tvRegularTypeface);
        phone.setTypeface(tvRegularTypeface);
        email.setTypeface(tvRegularTypeface);
        password.setTypeface(tvRegularTypeface);
        btnSignIn.setTypeface(tvSemiBoldTypeface);
        title.setTypeface(tvBoldTypeface);
        employmentET.setTypeface(tvRegularTypeface);

        // The Next action on the company field skips straight to the phone field, raises the
        // keyboard for its inner input and puts the cursor after the existing text, such as the
        // leading plus.
        placework.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    phone.requestFocus();
                    KeyboardUtil.showSoftKeyboardIfNeeded(RegistrationActivityOld.this,
                            phone.findViewById(R.id.phone_input));
                    phone.setSelection(phone.getText().length());
                    return true;
                }
                return false;
            }
        });



        // The field starts as the bare plus sign; the permission branch at the end of onCreate may
        // replace it with the device number or "+7".
        phone.setText(PLUS);
        // Keep the leading plus sign in the phone field
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that removes the leading plus resets the whole field, so deleting the
                // plus from "+7123" leaves "+". The setText call fires this watcher again, but the
                // new text starts with the plus, so it does not loop.
                String str = s.toString();
                if (!str.startsWith(PLUS)) {
                    phone.setText(PLUS);
                    phone.setSelection(PLUS.length());
                }
            }

        });



        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    registerNewUser();
                    return true;
                }
                return false;
            }
        });

        // The date field cannot take focus, so the date is only entered through the picker; if
        // focus does arrive, the listener forwards it to the birthday row's click.
        birthdate_edit.setFocusable(false);
        birthdate_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    birthday.callOnClick();
                }
            }
        });
        birthday.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears any earlier validation error before the picker opens, since a picked date
                // will fill the field.
                birthdate_edit.setError(null);
                BirthdayPicker picker = new BirthdayPicker(RegistrationActivityOld.this);
                picker.show();
            }
        });

        // The spinner position maps to the gender value by this order: index 0 is the man label
        // and index 1 the woman label.
        items = new String[2];
        items[0] = getResources().getString(R.string.man);
        items[1] = getResources().getString(R.string.woman);



        // The company types are copied into a mutable list because the touch listener removes the
        // placeholder entry from it in place.
        company_items = getResources().getStringArray(R.array.company_type);
        company_array = new ArrayList<String>();
        for (int i = 0; i < company_items.length; i++) {
            company_array.add(company_items[i]);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.row_spn, items);
        adapter.setDropDownViewResource(R.layout.row_spn_dropdown);
        gender_sp.setAdapter(adapter);
        gender_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                        int position, long id) {
                if (position == 0) {
                    gender = "man";
                } else {
                    gender = "woman";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Labels follow each enum's declaration order, one per constant, so list index i matches
        // values()[i]; clearing first keeps the lists from holding duplicates.
        employmentList.clear();
        for (Employment employment : Employment.values()) {
            employmentList.add(getString(employment.getNameResId()));
        }

        ArrayAdapter<String> employmentAdapter = new ArrayAdapter<>(this, R.layout.row_spn_new, employmentList);
        employmentAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);


        liftList.clear();
        for (LiftingCapacity liftingCapacity : LiftingCapacity.values()) {
            liftList.add(getString(liftingCapacity.getNameResId()));
        }

        ArrayAdapter adapter_ct = new ArrayAdapter<String>(this,
                R.layout.row_spn, company_array);
        adapter_ct.setDropDownViewResource(R.layout.row_spn_dropdown);
        company_type.setAdapter(adapter_ct);
        company_type.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The first touch removes the placeholder entry when it is the literal compared
                // here, refreshes the adapter and recolours the shown item; the company field
                // stays disabled until a real type is selected.
                if (company_array.get(0).equals("выбрать")) {
                    company_array.remove(0);
                    adapter_ct.notifyDataSetChanged();

                    TextView company_selected = ((TextView) company_type.getSelectedView());
                    company_selected.setTextColor(Color.BLACK);
                    placework.setEnabled(false);
                    placework.clearError();
                }
                companyTypeTouched = true;
                // Returning false lets the spinner handle the touch as usual and open its
                // dropdown.
                return false;
            }
        });

        // The adapter is built but not attached, because the city is chosen in CityChoiseActivity,
        // opened from the row below.
        adapter_town = new AutoCompleteAdapter(this, R.layout.list_item);

        userTown.setFocusable(false);
        userTown.setFocusableInTouchMode(false);
        user_town_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent_town = new Intent(RegistrationActivityOld.this,
                        CityChoiseActivity.class);
                // Request codes 123 (city) and 124 (car) are matched in onActivityResult. The
                // permission request also uses 123, but Android reports it through
                // onRequestPermissionsResult, so the two do not clash.
                startActivityForResult(intent_town, 123);
            }
        });
        car_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent_car = new Intent(RegistrationActivityOld.this,
                        CarChoiseActivity.class);
                startActivityForResult(intent_car, 124);
            }
        });

        placework.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // The hint is cleared while text changes and restored only once the field is empty
                // again, so the company-name hint never overlaps typed text.
                placework.setHint("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    placework.setHint("");
                } else {
                    placework.setHint(R.string.company_name);
                }
            }
        });
        company_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i,
                       long id) {
                // A private-person type, compared here as a literal, disables and empties the
                // company field and clears its error; any other type enables it.
                if (company_type.getSelectedItem().toString()
                        .equals("Физ. лицо")) {
                    RegistrationActivityOld.this.placework.setEnabled(false);
                    RegistrationActivityOld.this.placework.clearError();
                    RegistrationActivityOld.this.placework.setText("");
                } else
                    RegistrationActivityOld.this.placework.setEnabled(true);
                TextView container = (TextView) company_type.getSelectedView();
                if (container != null)
                    ((TextView) company_type.getSelectedView())
                            .setTextColor(Color.BLACK);
                // A Spinner also reports its initial selection once it is laid out, so the touched
                // flag keeps that first callback from stealing focus and opening the keyboard.
                if (companyTypeTouched) {
                    placework.requestFocus();
                    KeyboardUtil.showSoftKeyboardIfNeeded(RegistrationActivityOld.this,
                            placework.findViewById(R.id.placework_input));
                    // The 500 ms delay lets the keyboard open before scrolling. scrollBy moves by
                    // the difference between the hint's top and the current scroll, so with a top
                    // of 900 and scrollY 300 the view scrolls by 600 and the hint ends up at the
                    // top.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollBy(0, companyHint.getTop() - scrollView.getScrollY());
                        }
                    }, 500);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        btnSignIn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                registerNewUser();
            }
        });
        btn_dashboard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // On API 23 and up without the phone-number permission, a request is made and the number
        // is filled later in onRequestPermissionsResult. Otherwise the line number is read at
        // once, and an empty result falls back to "+7".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_NUMBERS}, 123);
        } else {
            TelephonyManager tMgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            String mPhoneNumber = tMgr.getLine1Number();
            phone.setText(TextUtils.isEmpty(mPhoneNumber) ? "+7" : mPhoneNumber);
        }

        EventLoggerInstance.get(this).log("Show Step 1");
        AmplitudeEventLoggerInstance.get(this).log("registration start");

    }

    /**
     * Reads every form field and validates them; only the first name, email and password are
     * passed on to RegistrationTask, and the other arguments are null.
     */
    private void registerNewUser() {
        KeyboardUtil.hideSoftKeyboard(this, getCurrentFocus());
        String nickName = nick_name.getText().toString();
        String firstName = first_name.getText().toString();
        String lastName = last_name.getText().toString();
        String birthDate = birthdate_edit.getText().toString();
        String callsign_name = callsign.getText().toString();
        String carType = car.getText().toString();
        String companyType = company_type.getSelectedItem().toString();
        String mail = email.getText().toString();
        String mPhone = phone.getText().toString();
        String passw = password.getText().toString();
        String companyName = placework.getText().toString();

        if (validateParams(nickName, firstName, lastName, birthDate, birthTime, carType, townId,
                companyType, mPhone, mail, passw, companyName)) {
            // A missing saved language falls back to Russian; its code is sent as native_language.
            Language lang = new Prefs(RegistrationActivityOld.this).getLang();
            if (lang == null) {
                lang = Language.RUSSIAN;
            }
            new RegistrationTask(null, null, null, firstName, null, null, null,
                    null, null, mail, passw, null, lang.getCode()).execute();
        }
    }

    /**
     * Only the first name, email and password are checked. Each check runs even after an earlier
     * one fails, so every invalid field shows its error together, and the method returns true only
     * when all three pass.
     */
    private boolean validateParams(String nick_name, String first_name,
                                   String last_name, String birthDate, long birthTime, String car, String town_id,
                                   String company_type, String phone, String email, String password,
                                   String place_work) {
        boolean done = true;
        if (TextUtils.isEmpty(first_name)) {
            this.first_name.setError(getResources().getString(R.string.first_name_err));
            done = false;
        } else {
            this.first_name.clearError();
        }
        if (!TextUtils.isEmpty(email)
                && checkWithRegExpEmail(email.replaceAll(" ", ""))) {
            this.email.clearError();
        } else {
            this.email.setError(getResources().getString(R.string.email_err));
            done = false;
        }
        // Passwords shorter than six characters fail; "abc12" has length 5, so it is rejected and
        // the field is flagged with an empty error message.
        if (password.length() < 6) {
            this.password.setError("");
            done = false;
        } else {
            this.password.clearError();

        }
        if (done) {

            return true;
        }
        return false;
    }

    private boolean checkWithRegExpEmail(String userEmail) {
        return StringUtils.isValidEmail(userEmail);
    }

    /**
     * Stores the picked time in milliseconds and shows it in the date field as the picker formats
     * it, then fires userTown's click to continue the form.
     */
    public void setBirthTime(long time) {
        Log.d("setBirthTime", " " + time);
        this.birthTime = time;
        // The "d MMMM, yyyy" pattern uses the default locale, so the month name follows the device
        // language.
        birthdate_edit.setText(new SimpleDateFormat("d MMMM, yyyy").format(new Date(time)));
        userTown.callOnClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The city result stores both the display name and the id, and then clicks the callsign
        // field to move on through the form.
        if (requestCode == 123) {

            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("name");
                townId = data.getStringExtra("id");
                userTown.setText(name);
                callsign.callOnClick();
            }
        }

        // The car result fills the car field and then clicks the company field.
        if (requestCode == 124) {

            if (resultCode == RESULT_OK) {

                String name = data.getStringExtra("name");
                car.setText(name);

                placework.callOnClick();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted first result is acted on; for code 123 the number is read the same way as
        // in onCreate, with "+7" when it is empty.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


            switch (requestCode) {
                case 123:
                    TelephonyManager tMgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
                    String mPhoneNumber = tMgr.getLine1Number();
                    phone.setText(TextUtils.isEmpty(mPhoneNumber) ? "+7" : mPhoneNumber);
                    break;
            }
        }
    }

    /**
     * Returns a string that onPostExecute parses: the JSON error body for HTTP 400, "201" after
     * tokens are stored, or otherwise the status code or the server's message.
     */
    class RegistrationTask extends AsyncTask<Void, Void, String> {
        String nickName;
        String employmentType;
        String liftingCapacity;
        String firstName;
        String lastName;
        String callSign;
        String mCar;
        String placeWork;
        String mPhone;
        String mEmail;
        String mPassword;
        String language;

        RegistrationTask(String nickName, String employmentType,
                         String liftingCapacity, String firstName,
                         String lastName, String callSign, String car,
                         String placeWork, String phone, String email,
                         String password, String companyName, String language) {
            this.nickName = nickName;
            this.employmentType = employmentType;
            this.liftingCapacity = liftingCapacity;
            this.firstName = firstName;
            this.lastName = lastName;
            this.callSign = callSign;
            this.mCar = car;
            // The place of work and the company name are joined with a space when both exist, so
            // "A" and "B" give "A B"; an empty place of work keeps the company name alone, which
            // is null when registerNewUser starts the task.
            this.placeWork = TextUtils.isEmpty(placeWork) ? companyName : placeWork + " " + companyName;
            this.mPhone = phone;
            this.mEmail = email;
            this.mPassword = password;
            this.language = language;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress overlay is shown on the UI thread before the request starts, and
            // onPostExecute hides it.
            registration_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... params) {
            String status = "";

            // The consumer signs with the app's key and secret; no user token exists yet at
            // registration.
            OAuthConsumer consumer = new CommonsHttpOAuthConsumer(
                    Constants.getOauthKey(), Constants.getOauthSecret());
            HttpPost post = new HttpPost(Constants.url + "mobileapi/users/");

            post.setHeader("Accept",
                    "application/vnd.cargolink.ru.api+json; version=2.0");
            DefaultHttpClient client = null;

            try {
                JSONObject user_post_json = new JSONObject();
                user_post_json.put("nick_name", nickName);
                user_post_json.put("employment_type", employmentType);
                user_post_json.put("lifting_capacity", liftingCapacity);
                user_post_json.put("firstName", firstName);
                user_post_json.put("lastName", lastName);
                user_post_json.put("birthday", null);
                user_post_json.put("car", mCar);
                user_post_json.put("place_id", null);
                user_post_json.put("phone_number", mPhone);
                user_post_json.put("email", mEmail);
                user_post_json.put("password", mPassword);
                user_post_json.put("native_language", language);


                // The verify-credentials header, when present, is copied into the body with its
                // double quotes turned into single quotes, so a="b" becomes a='b'.
                if (Constants.authHeaders != null
                        && Constants.authHeaders
                        .containsKey("X-Verify-Credentials-Authorization")) {
                    user_post_json
                            .put("credentials",
                                    Constants.authHeaders
                                            .get("X-Verify-Credentials-Authorization")
                                            .replaceAll("\"", "'"));
                }
                StringEntity se = new StringEntity(user_post_json.toString(),
                        HTTP.UTF_8);
                se.setContentType("application/json; charset=UTF-8");
                post.setEntity(se);
                // Signing comes after the entity is attached, so the Authorization header is added
                // to the finished request.
                consumer.sign(post);

                HttpParams httpParams = new BasicHttpParams();
                httpParams.setParameter(CoreProtocolPNames.PROTOCOL_VERSION,
                        HttpVersion.HTTP_1_1);
                client = new DefaultHttpClient(httpParams);
                HttpResponse response = client.execute(post);
                // The numeric status code becomes the default result; a body that fails to parse
                // as JSON throws to the catch, which leaves that code string as the result.
                status = response.getStatusLine().getStatusCode() + "";
                JSONObject jsonObject = new JSONObject(
                        EntityUtils.toString(response.getEntity()));
                Log.e("OFFEER", status);
                // A 400 returns the body unchanged so onPostExecute can read its message and code.
                if (status.equals("400")) {
                    return jsonObject.toString();
                } else {
                    // Reached for every response other than 400 whose body parses as JSON. The
                    // login flag and email are stored only once tokens are returned. commit() is
                    // synchronous, which is acceptable here because this runs on the background
                    // thread.


                    String accessToken = null;
                    String accessTokenSecret = null;
                    // Tokens are stored only when oauth_token exists and is not null. A null token
                    // replaces the result with the message, and a missing key leaves the status
                    // code, so a 201 response without a token still yields "201".
                    if (jsonObject.has("oauth_token")) {
                        if (!jsonObject.isNull("oauth_token")) {
                            accessToken = jsonObject.getString("oauth_token");
                            accessTokenSecret = jsonObject
                                    .getString("oauth_token_secret");

                            prefs.edit()
                                    .putString("token",
                                            jsonObject.getString("oauth_token"))
                                    .putString(
                                            "tokenSecret",
                                            jsonObject
                                                    .getString("oauth_token_secret"))
                                    .commit();
                            prefs.edit().putBoolean("login", true).commit();
                            prefs.edit().putString("email", mEmail).commit();

                            // getString throws if account_id is absent; the catch below then
                            // leaves the status code as the result.
                            if (jsonObject.has("userId")) {
                                Log.d("QWDQ", jsonObject.getString("account_id"));
                                Constants.userProfile.setAccountId(jsonObject
                                        .getString("account_id"));
                                Constants.userProfile.setUserId(jsonObject
                                        .getString("userId"));
                                prefs.edit()
                                        .putString("userId",
                                                Constants.userProfile.getUserId())
                                        .commit();

                                // The account name is the first name alone when the last name is
                                // empty, otherwise both joined by a space.
                                Constants.userProfile
                                        .setAccountName(TextUtils.isEmpty(lastName) ? firstName : firstName + " " + lastName);
                                prefs.edit()
                                        .putString(
                                                "accountName",
                                                Constants.userProfile
                                                        .getAccountName()).commit();
                                Constants.userProfile.setCallsign(callSign);
                                Constants.userProfile.setBirthday(String
                                        .valueOf(birthTime / 1000));
                                Constants.userProfile.setCar(mCar);
                                Constants.userProfile.setGender(gender);
                                Constants.userProfile.setPlacework(placeWork);
                                Constants.userProfile.setEmail(mEmail);
                            }


                            // Created here on the background thread before "201" is returned.
                            new GetProfileForRegistration(RegistrationActivityOld.this);
                            return "201";
                        } else {
                            status = jsonObject.getString("message");
                        }
                    }
                    Log.i("MyAuth jsonObject", jsonObject.toString());
                }
            } catch (Exception e) {
                Log.i("MyAuth exception:", e.toString());

            } finally {
                // The client is created late in the try, so it may still be null; shutting its
                // connection manager in finally releases connections whether the request worked or
                // threw.
                if (client != null) {
                    client.getConnectionManager().shutdown();
                }
            }
            return status;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            registration_progress.setVisibility(View.GONE);
            // Results that are not JSON, such as "201", a bare status code or a message, leave
            // jsonObject null, so only the success check below can match them.
            if (s != null) {
                JSONObject jsonObject = null;
                try{
                    jsonObject = new JSONObject(s);
                } catch (Exception e){ jsonObject = null;}
                try {
                    // Any JSON result with "message" is a server error. Code "1003" means the
                    // email is invalid and "1004" an email that is already taken; any other code
                    // shows the warning. A missing "code" makes getString throw, and no dialog is
                    // shown.
                    if (jsonObject != null && jsonObject.has("message")) {
                        if (jsonObject.getString("code").equals("1003")) {
                            new AlertDialog.Builder(RegistrationActivityOld.this).setMessage(R.string.registeration_enter_correct_email)
                                    .setPositiveButton(R.string.ok_bro, (dialog, which) -> dialog.dismiss())
                                    .create().show();
                        } else if (jsonObject.getString("code").equals("1004")) {
                            new AlertDialog.Builder(RegistrationActivityOld.this).setMessage(R.string.email_busy_message)
                                    .setNegativeButton(R.string.email_busy_negative_button, (dialog, which) -> dialog.dismiss())
                                    .setNeutralButton(R.string.email_busy_neutral_button,
                                            (dialog, which) -> {
                                                // The email taken dialog offers password recovery
                                                // prefilled with the typed email or a move to login;
                                                // both finish this screen, so back does not return
                                                // to the form.
                                                Intent intent = new Intent(RegistrationActivityOld.this,
                                                        RecoveryPasswordActivity.class);
                                                intent.putExtra(LoginActivity.EMAIL_KEY,
                                                        email.getText().toString());
                                                startActivity(intent);
                                                finish();
                                            }
                                    )
                                    .setPositiveButton(R.string.email_busy_positive_button,
                                            (dialog, which) -> {
                                                Intent intent = new Intent(RegistrationActivityOld.this, LoginActivity.class);
                                                startActivity(intent);
                                                finish();
                                            })
                                    .create().show();
                        } else {
                            new AlertDialog.Builder(RegistrationActivityOld.this).setMessage(R.string.warning)
                                    .setPositiveButton(R.string.ok_bro, (dialog, which) -> dialog.dismiss())
                                    .create().show();
                        }
                    } else if (s.equals("201")) {
                        EventLoggerInstance.get(RegistrationActivityOld.this).log("registration");
                        AmplitudeEventLoggerInstance.get(RegistrationActivityOld.this).log("registration completed");

                        updateAmplitudeInfo();
                        trackFirstStep();

                        new GetProfile(RegistrationActivityOld.this);
                        new Prefs(RegistrationActivityOld.this);

                        Intent intent = new Intent(RegistrationActivityOld.this, GeoActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e1) {

                }
            }

        }

        /**
         * Lines are joined without separators, so "a\nb" reads as "ab", and the given stream is
         * closed once the end is reached.
         */
        private String convertInputStreamToString(InputStream is)
                throws IOException {
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(is));

            String result = "";
            String line = "";
            while ((line = in.readLine()) != null)
                result += line;
            is.close();
            return result;
        }

    }

    public void trackFirstStep() {
    }

}
