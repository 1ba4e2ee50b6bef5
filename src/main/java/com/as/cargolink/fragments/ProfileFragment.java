/*
 * Shows the signed-in user's profile from the shared Constants.userProfile and lets the user edit
 * it, save it to the server, change the language or the password, or log out. onCreateView binds
 * every view, wires the listeners, starts in view mode through setEdit and then renders the
 * profile with setProfileInfo. The edit icon toggles between setEdit and setSave, which show or
 * hide the edit fields through showEdit. Edits set the changed flag, and the save button sends
 * them in an UpdateProfileTask; the enable flag keeps a second request from starting while one is
 * pending. The task's reply either commits the sent values into the shared profile or re-renders
 * the screen from it. A language picked in LanguageActivity returns through onActivityResult to
 * the injected presenter, and onSuccessLanguageSet recreates the activity.
 */
package com.as.cargolink.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.as.cargolink.activity.StartActivity;
import com.as.cargolink.adapters.AutoCompleteAdapter;
import com.as.cargolink.analytics.AmplitudeEventLoggerInstance;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.gcm.GooglePlayServicesHelper;
import com.as.cargolink.model.CircleImageView;
import com.as.cargolink.model.GeocodeResponse;
import com.as.cargolink.model.UserProfile;
import com.as.cargolink.newdesign.data.prefs.Prefs;
import com.as.cargolink.newdesign.language.Language;
import com.as.cargolink.newdesign.language.LanguageActivity;
import com.as.cargolink.newdesign.mvp.profile.ProfilePresenter;
import com.as.cargolink.newdesign.mvp.profile.ProfileView;
import com.as.cargolink.newdesign.utils.PhotoUtils;
import com.as.cargolink.rest.UploadPhoto;
import com.as.cargolink.rest.api.GeocodeApi;
import com.as.cargolink.utils.SimpleObserver;
import com.rey.material.widget.EditText;
import com.rey.material.widget.Spinner;

import dialog.BirthdayPicker;
import dialog.MaterialDesignDialog;
import dialog.PhotoUploadDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the upload listener so someEvent can refresh the photo, and ProfileView so the
 * presenter can report a language change.
 */
public class ProfileFragment extends BaseFragmentOld implements UploadPhoto.OnUploadPhotoEventListener, ProfileView {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Default shared preferences. UpdateProfileTask reads token and tokenSecret from here, and
     * logout wipes it.
     */
    public SharedPreferences prefs;
    private String[] items;
    private static String TAG = "ProfileFragment";

    ImageView edit_btn;
    TextView edit_word;
    private String mParam1;
    private String mParam2;
    TextView userName;
    CircleImageView user_photo;
    ImageView user_photo_edit;
    TextView callsign_text;
    TextView birthday_text;
    TextView gender_text;
    TextView car_text;
    TextView work_place_text;
    TextView phone_text;
    TextView email_text;
    TextView town_text;
    private RelativeLayout back_btn;
    AutoCompleteTextView editCar;
    LinearLayout edit_basic_information;
    EditText first_name_edit;
    EditText second_name_edit;
    EditText callsign_edit;
    EditText birthdate_edit;
    LinearLayout main_info_edit;
    RelativeLayout main_info_layout;
    EditText car_edit;
    EditText placework_edit;
    EditText phone_edit;
    EditText birthday_edit;
    Spinner gender_edit;
    EditText town_edit;
    EditText email_edit;
    Handler handler;
    Button save_btn;
    Button logout_btn;
    Button edit_password_btn;
    ProgressBar photo_loading;
    private AutoCompleteAdapter adapter_town;
    View bithday_dialog;
    Button edit_lang_btn;

    /**
     * Last picked birthday in milliseconds since the epoch, written only by setBirthday.
     */
    long birthday = 0;
    /**
     * Goes false when a save sends its request and true again one second after the task's
     * onPostExecute. Save taps in that window do nothing at all.
     */
    boolean enable = true;
    /**
     * Dirty flag. It is set by the text watcher, the car and town suggestions, the gender
     * spinner and the birthday picker. A save only sends a request while it is true.
     */
    boolean changed = false;
    /**
     * Set when a town suggestion is picked, from the adapter's current id at that moment.
     */
    String townId;

    /**
     * Assigned by the MVP library through ProfileFragment$$PresentersBinder. onActivityResult uses
     * it to apply a chosen language.
     */
    @InjectPresenter
    public ProfilePresenter presenter;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_profile, container, false);

        prefs = PreferenceManager.getDefaultSharedPreferences(ProfileFragment.this.getActivity());
        handler = new Handler();
        edit_btn = (ImageView) v.findViewById(R.id.edit_btn);
        edit_word = (TextView) v.findViewById(R.id.edit_word);
        // The label forwards its click to the icon, so both run whichever listener setEdit or
        // setSave last installed.
        edit_word.setOnClickListener(view -> edit_btn.performClick());
        edit_lang_btn = (Button) v.findViewById(R.id.edit_lang_btn);
        back_btn = (RelativeLayout) v.findViewById(R.id.back_btn);

        user_photo = (CircleImageView) v.findViewById(R.id.user_photo);
        user_photo_edit = (ImageView) v.findViewById(R.id.user_photo_edit);
        save_btn = (Button) v.findViewById(R.id.save_btn);
        edit_password_btn = (Button) v.findViewById(R.id.edit_password_btn);
        save_btn.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        edit_password_btn.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        logout_btn = (Button) v.findViewById(R.id.logout_btn);
        logout_btn.setTypeface(Constants.getOpenSansSemiBold(getActivity()));

        userName = (TextView) v.findViewById(R.id.userName);
        callsign_text = (TextView) v.findViewById(R.id.callsign_text);
        birthday_text = (TextView) v.findViewById(R.id.birthday_text);
        gender_text = (TextView) v.findViewById(R.id.gender_text);
        car_text = (TextView) v.findViewById(R.id.car_text);
        town_text = (TextView) v.findViewById(R.id.town_text);
        work_place_text = (TextView) v.findViewById(R.id.work_place_text);
        phone_text = (TextView) v.findViewById(R.id.phone_text);
        email_text = (TextView) v.findViewById(R.id.email_text);

        userName.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        callsign_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        birthday_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        gender_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        car_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        town_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        work_place_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        phone_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        email_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));

        edit_basic_information = (LinearLayout) v.findViewById(R.id.edit_basic_information);
        first_name_edit = (EditText) v.findViewById(R.id.first_name_edit);
        second_name_edit = (EditText) v.findViewById(R.id.second_name_edit);
        callsign_edit = (EditText) v.findViewById(R.id.callsign_edit);
        main_info_edit = (LinearLayout) v.findViewById(R.id.main_info_edit);
        main_info_layout = (RelativeLayout) v.findViewById(R.id.main_info_layout);
        birthday_edit = (EditText) v.findViewById(R.id.birthday_edit);
        bithday_dialog = v.findViewById(R.id.bithday_dialog);
        gender_edit = (Spinner) v.findViewById(R.id.gender_edit);
        car_edit = (EditText) v.findViewById(R.id.car_edit);
        town_edit = (EditText) v.findViewById(R.id.town_edit);
        placework_edit = (EditText) v.findViewById(R.id.placework_edit);
        phone_edit = (EditText) v.findViewById(R.id.phone_edit);
        email_edit = (EditText) v.findViewById(R.id.email_edit);

        photo_loading = (ProgressBar) v.findViewById(R.id.photo_loading);

        // Any non-null gender other than "man" (case ignored) shows the woman label, and null
        // shows an ellipsis. setProfileInfo later overwrites this through setGender.
        if (Constants.userProfile.getGender() != null) {
            if (Constants.userProfile.getGender().equalsIgnoreCase("man")) {
                gender_text.setText(getResources().getString(R.string.man));
            } else {
                gender_text.setText(getResources().getString(R.string.woman));
            }
        } else {
            gender_text.setText("...");
        }

        user_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        edit_password_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password screen is added on top of this fragment rather than replacing it,
                // and it goes on the back stack so Back returns here.
                getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, new EditPasswordFragment()).addToBackStack(null).commit();
            }
        });

        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // enable blocks a second request while one is pending. changed skips the request
                // when nothing was edited, but the menu refresh at the end still runs whenever
                // enable is true.
                if (enable) {
                    if (changed) {
                        // Both flags are cleared before the request is sent, so edits made while
                        // it runs mark the form dirty again for the next save.
                        enable = false;
                        changed = false;
                        // The two name fields are joined with one space; for example "Ann" and
                        // "Lee" give "Ann Lee".
                        String name = first_name_edit.getText().toString() + " " + second_name_edit.getText().toString();
                        String email = email_edit.getText().toString();
                        String car = car_edit.getText().toString();
                        String placework = placework_edit.getText().toString();
                        String callsign = callsign_edit.getText().toString();
                        String phone = phone_edit.getText().toString();
                        // Read from the town adapter at tap time. This value is what goes to the
                        // server as place_id.
                        String townId = adapter_town.getCurrentId();

                        // The read-only rows show the new values at once, before the server
                        // answers.
                        userName.setText(name);
                        car_text.setText(car);
                        work_place_text.setText(placework);
                        email_text.setText(email);
                        callsign_text.setText(callsign_edit.getText().toString());
                        phone_text.setText(phone_edit.getText());


                        // The anonymous subclass keeps the base onPostExecute, which shows the
                        // dialog and schedules the re-enable, and adds the commit or rollback
                        // below.
                        new UpdateProfileTask(name, phone, car, placework, email, callsign, townId) {
                            @Override
                            protected void onPostExecute(String s) {
                                super.onPostExecute(s);
                                // Only a 204 reply copies the sent values into the shared profile.
                                // Any other result re-renders the read-only rows and the basic
                                // edit fields from the unchanged shared profile, which replaces
                                // the text set above.
                                if (TextUtils.equals(s, "204")) {
                                    Constants.userProfile.setAccountName(accountName);
                                    Constants.userProfile.setCallsign(sCallsign);
                                    Constants.userProfile.setCar(car);
                                    Constants.userProfile.setPlacework(placework);
                                    Constants.userProfile.setEmail(email);
                                    Constants.userProfile.setPhone(phone);
                                    Constants.userProfile.setPlace_id(placeId);
                                } else {
                                    setProfileInfo();
                                    setBasicEditInformation();
                                }
                            }
                        }.execute();
                        // This runs as soon as the task has started, not after it finishes, so it
                        // sees the shared profile as it was before any commit.
                        if (getActivity() instanceof CargolinkMaps) {
                            ((CargolinkMaps) getActivity()).updateAmplitudeInfo();
                        }
                    }
                    if (getActivity() instanceof CargolinkMaps){
                        ((CargolinkMaps) getActivity()).updateMenuInfo();
                    }
                }

            }
        });

        logout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GooglePlayServicesHelper googlePlayServicesHelper = new GooglePlayServicesHelper();
                googlePlayServicesHelper.unregisterFromGcm(GooglePlayServicesHelper.SENDER_ID);
                boolean isMapsActivity = getActivity() instanceof CargolinkMaps;
                // clear() removes every key. The writes after it then store empty tokens and login
                // false explicitly, and each is committed synchronously.
                prefs.edit().clear().commit();
                prefs.edit().putString("token", "")
                        .putString("tokenSecret", "").commit();
                prefs.edit().putBoolean("login", false).commit();
                // Replaces the shared profile so none of the old values reach the next session.
                Constants.userProfile = new UserProfile();
                AmplitudeEventLoggerInstance.get(getContext()).logout();
                Intent intent = new Intent(getActivity(), StartActivity.class);
                // CLEAR_TOP with NEW_TASK starts StartActivity, and finish() closes the current
                // activity so Back cannot return to the profile.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });

        bithday_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BirthdayPicker birthPicker = new BirthdayPicker(getActivity());
                birthPicker.setParentFragment(ProfileFragment.this);
                birthPicker.show();
            }
        });

        String truck_list[] = getResources().getStringArray(R.array.truck_list);

        ArrayAdapter<String> truckListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.list_item, truck_list);

        // Suggestions come from the truck_list string array. Picking one hides the keyboard,
        // mirrors the text into the read-only row and marks the form dirty.
        car_edit.setAdapter(truckListAdapter);
        car_edit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                car_text.setText(car_edit.getText().toString());
                changed = true;
            }
        });

        adapter_town = new AutoCompleteAdapter(getActivity(), R.layout.list_item);

        town_edit.setAdapter(adapter_town);
        town_edit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is written straight into the shared profile as well. It therefore stays
                // there even if the save is never sent.
                townId = adapter_town.getCurrentId();
                String name = adapter_town.getItem(position);
                town_text.setText(name);
                town_edit.setText(name);

                Constants.userProfile.setPlace_id(townId);

                changed = true;
            }
        });

        // Starts in view mode. This runs before the text watcher is attached further down, so the
        // first fill of the edit fields through showEdit does not pass through that watcher.
        setEdit();

        user_photo_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoUploadDialog photoUploadDialog = new PhotoUploadDialog(getActivity());
                photoUploadDialog.show();
            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().onBackPressed();
            }
        });

        // The order matters: position 0 is treated as man and position 1 as woman, both by the
        // listener below and by showEdit's setSelection.
        items = new String[2];
        items[0] = getResources().getString(R.string.man);
        items[1] = getResources().getString(R.string.woman);
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.row_spn, items);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);

        gender_edit.setAdapter(dataAdapter);
        gender_edit.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                // The gender goes into the shared profile at once. UpdateProfileTask reads it from
                // there in onPreExecute.
                if (position == 0) {
                    Constants.userProfile.setGender("man");
                    gender_text.setText(getResources().getString(R.string.man));
                } else {
                    Constants.userProfile.setGender("woman");
                    gender_text.setText(getResources().getString(R.string.woman));
                }
                changed = true;
            }

        });

        // One watcher serves several fields, and any finished text change marks the form dirty.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changed = true;
            }
        };

        // Attached to the two name fields, callsign, car, placework and email.
        first_name_edit.addTextChangedListener(textWatcher);
        second_name_edit.addTextChangedListener(textWatcher);
        callsign_edit.addTextChangedListener(textWatcher);
        car_edit.addTextChangedListener(textWatcher);
        placework_edit.addTextChangedListener(textWatcher);
        email_edit.addTextChangedListener(textWatcher);

        setProfileInfo();

        // The cast throws when the host is not CargolinkMaps. The empty catch then skips the
        // tracking call.
        try {
            ((CargolinkMaps) getActivity()).track("Show Profile");
        } catch (Exception ex) {
        }

        edit_lang_btn.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LanguageActivity.class);
            intent.putExtra("from_main_screen", true);
            // Request code 1001 is the one onActivityResult checks for.
            startActivityForResult(intent, 1001);
        });
        return v;
    }

    /**
     * Sends the profile as JSON in an OAuth-signed HTTP PUT off the main thread. The form values
     * come in through the constructor, while birthday, gender and city_id are read from the shared
     * profile in onPreExecute on the main thread. The result string is "204" on success, otherwise
     * the server's JSON body or a bare status text.
     */
    class UpdateProfileTask extends AsyncTask<Void, Void, String> {

        String birthday;
        String accountName;
        String city_id;
        String email;
        String car;
        String placework;
        String gender;
        String sCallsign;
        String phone;
        String placeId;

        /**
         * placeId is sent as place_id. city_id comes separately from the shared profile's user
         * location id.
         */
        public UpdateProfileTask(String accountName, String phone, String car, String placework, String email, String sCallsign, String placeId) {
            this.accountName = accountName;
            this.car = car;
            this.placework = placework;
            this.email = email;
            this.sCallsign = sCallsign;
            this.phone = phone;
            this.placeId = placeId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.birthday = Constants.userProfile.getBirthday();
            this.gender = Constants.userProfile.getGender();
            this.city_id = Constants.userProfile.getUserLocationId();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String chahgeStatus = "";
            OAuthConsumer consumer = new CommonsHttpOAuthConsumer(
                    Constants.getOauthKey(), Constants.getOauthSecret());
            // The token pair is attached only when both parts are stored. Otherwise the request is
            // signed with the consumer key and secret alone.
            String token = prefs.getString("token", null);
            String tokenSecret = prefs.getString("tokenSecret", null);

            if (token != null && tokenSecret != null) {
                consumer.setTokenWithSecret(token, tokenSecret);
            }
            String url = Constants.url + "mobileapi/profile/me?";
            HttpPut post = new HttpPut(url);
            post.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");

            try {
                JSONObject jsonObject1 = new JSONObject();
                // JSONObject.put with a null value leaves that key out, so unset fields such as a
                // missing birthday are absent from the body.
                jsonObject1.put("accountName", accountName);
                jsonObject1.put("birthday", birthday);
                jsonObject1.put("gender", gender);
                jsonObject1.put("callsign", sCallsign);
                jsonObject1.put("car", car);
                jsonObject1.put("placework", placework);
                jsonObject1.put("email", email);
                jsonObject1.put("city_id", city_id);

                // The phone key is sent only for a non-empty phone; other fields are sent even
                // when empty.
                if (phone != null && !phone.isEmpty()) {
                    jsonObject1.put("phone", phone);
                }

                jsonObject1.put("place_id", placeId);

                Log.d("user_update", jsonObject1.toString());
                StringEntity se = new StringEntity(jsonObject1.toString(), "UTF-8");
                se.setContentType("application/json; charset=UTF-8");
                post.setEntity(se);

                // The request is signed only after its headers and body are in place.
                consumer.sign(post);

                HttpParams httpParameters = new BasicHttpParams();
                httpParameters.setParameter(org.apache.http.params.CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);

                Log.v("REG!!!!!", "3.1.1b");

                DefaultHttpClient client = new DefaultHttpClient(httpParameters);
                try {
                    HttpResponse response = client.execute(post);
                    Log.v("REG!!!!!", "3.1.2b");
                    // The status code is kept as text; for example 204 becomes "204". It stays in
                    // chahgeStatus, so it is still returned if reading the body fails.
                    chahgeStatus = response.getStatusLine().getStatusCode() + "";
                    // On 204 any entity is consumed so the connection is released before the
                    // client shuts down.
                    if (chahgeStatus.equals("204")) {
                        if (response.getEntity() != null) {
                            response.getEntity().consumeContent();
                        }
                        return "204";
                    } else {
                        // Any other status is expected to carry a JSON body, which is parsed and
                        // serialized again. A non-JSON body throws into the catch, and the bare
                        // status text is returned.
                        JSONObject jsonobject = new JSONObject(EntityUtils.toString(response.getEntity()));
                        return jsonobject.toString();
                    }
                } finally {
                    // The finally shuts the client down on every path, including the early
                    // returns.
                    client.getConnectionManager().shutdown();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Reached only after an exception. It holds an empty string if no status arrived, or
            // the status text if one did.
            return chahgeStatus;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // A 204 shows the success text. Anything else is parsed as JSON and its message
                // field is shown. A bare status text or an empty string fails to parse here, so no
                // dialog appears, but enable is still restored below.
                if(s!=null && s.equals("204")){
                    MaterialDesignDialog.showDialog(ProfileFragment.this.getActivity(), getResources().getString(R.string.change_information), getResources().getString(R.string.change_information_suc), false);
                }else {
                    JSONObject jsonobject = new JSONObject(s);
                    MaterialDesignDialog.showDialog(ProfileFragment.this.getActivity(), getResources().getString(R.string.change_information), jsonobject.getString("message"), false);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Saving is re-enabled one second after the result; for example, a reply handled at
            // time t allows the next save from t + 1000 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    enable = true;
                }
            }, 1000);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * state is View.VISIBLE or View.GONE. The read-only rows take the other state. The edit fields
     * are refilled from the shared profile in both cases.
     */
    private void showEdit(int state) {
        edit_basic_information.setVisibility(state);
        main_info_edit.setVisibility(state);
        main_info_layout.setVisibility(state == View.VISIBLE ? View.GONE : View.VISIBLE);
        user_photo_edit.setVisibility(state);
        ((View) user_photo_edit.getParent()).setVisibility(state); // with its word

        // Refilling on both transitions replaces unsaved text with the shared profile's values.
        // Fields whose profile value is null keep their text.
        setBasicEditInformation();
        setEditMain(car_edit, Constants.userProfile.getCar());
        setEditMain(placework_edit, Constants.userProfile.getPlacework());
        setEditMain(phone_edit, Constants.userProfile.getPhone());
        setEditMain(email_edit, Constants.userProfile.getEmail());

        try {
            // "man" or "male" selects position 0 and any other value selects position 1. A null
            // gender throws, and the catch leaves the selection unchanged.
            if (Constants.userProfile.getGender().equals("man") ||
                    Constants.userProfile.getGender().equals("male"))
                gender_edit.setSelection(0);
            else
                gender_edit.setSelection(1);
        } catch (Exception ex) {
        }
    }

    /**
     * Only the first-name and callsign fields are refilled here, the first name with the whole
     * account name. Null values leave the current text in place.
     */
    private void setBasicEditInformation() {
        if (Constants.userProfile.getAccountName() != null) {
            first_name_edit.setText(Constants.userProfile.getAccountName());
        }
        if (Constants.userProfile.getCallsign() != null) {
            callsign_edit.setText(Constants.userProfile.getCallsign());
        }
    }

    /**
     * A null value keeps whatever the field already shows.
     */
    private void setEditMain(EditText et, String text) {
        if (text != null)
            et.setText(text);
    }

    private void setProfileInfo() {
        try {
            // A path that is null, empty or the literal text "null" counts as no photo and shows
            // the default avatar. Any exception while loading shows the avatar too.
            if (Constants.userProfile != null &&  Constants.userProfile.getPhotoPath() != null && !Constants.userProfile.getPhotoPath().isEmpty() && !Constants.userProfile.getPhotoPath().equals("null")) {
                PhotoUtils.load(user_photo, Constants.userProfile.getPhotoPath(), true);
            } else {
                PhotoUtils.load(user_photo, R.drawable.avatar_car);
            }
        } catch (Exception e) {
            PhotoUtils.load(user_photo, R.drawable.avatar_car);
        }

        userName.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        callsign_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        birthday_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));

        try {
            // The stored birthday is seconds as text. A null or non-numeric value throws, and the
            // birthday rows keep their current text.
            setFormatedDate(Long.valueOf(Constants.userProfile.getBirthday()));
        }catch (Exception e){

        }

        // checkAndSet skips null values, so a row whose profile field is null keeps its previous
        // text.
        if(Constants.userProfile!=null) {
            checkAndSet(userName, Constants.userProfile.getAccountName());
            checkAndSet(callsign_text, Constants.userProfile.getCallsign());
            setGender();
            checkAndSet(car_text, Constants.userProfile.getCar());
            checkAndSet(userName, Constants.userProfile.getAccountName());
            checkAndSet(work_place_text, Constants.userProfile.getPlacework());
            checkAndSet(phone_text, Constants.userProfile.getPhone());
            checkAndSet(email_text, Constants.userProfile.getEmail());

            // The town is looked up by place id on a new thread and delivered on the main thread.
            // Its formatted address fills both the town row and the town edit field. Nothing is
            // looked up when place_id is empty.
            if (!TextUtils.isEmpty(Constants.userProfile.getPlace_id())) {
                GeocodeApi.getInfoByPlaceId(Constants.userProfile.getPlace_id())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(new SimpleObserver<GeocodeResponse>() {
                            @Override
                            public void onNext(GeocodeResponse geocodeResponse) {
                                String result = geocodeResponse.findFormattedAddress();
                                checkAndSet(town_text, result);
                                setEditMain(town_edit, result);
                            }
                        });
            }
        }
    }

    private void checkAndSet(TextView tv, String text) {
        if (text != null)
            tv.setText(text);
    }

    /**
     * Switches to view mode, after which the next icon click enters edit mode. The keyboard is
     * hidden before the edit fields are hidden.
     */
    private void setEdit() {
        edit_btn.setImageResource(R.drawable.edit_profile_icon);
        edit_word.setText(R.string.edit);
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSave();
            }
        });
        hideKeyboard();
        showEdit(View.GONE);
    }

    /**
     * Switches to edit mode. The next icon click runs the save button's handler, so the enable and
     * changed checks stay in one place, and then returns to view mode.
     */
    private void setSave() {
        edit_btn.setImageResource(R.drawable.profile_save_icon);
        edit_word.setText(R.string.save);
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save_btn.callOnClick();
                setEdit();
            }
        });
        showEdit(View.VISIBLE);
    }

    /**
     * Shows the progress bar, if the view exists, and a placeholder image. Only updateUserPhoto's
     * branch that loads a real photo hides the bar again.
     */
    public void prepareToPhotoUploading() {
        if(photo_loading!=null) {
            photo_loading.setVisibility(View.VISIBLE);
        }
        PhotoUtils.load(user_photo, R.drawable.photo_upload);
    }

    /**
     * Uses the same no-photo rule as setProfileInfo. The outer catch swallows failures such as a
     * missing shared profile.
     */
    public void updateUserPhoto(){
        try {
            if (Constants.userProfile.getPhotoPath() != null && !Constants.userProfile.getPhotoPath().isEmpty() && !Constants.userProfile.getPhotoPath().equals("null")) {
                try {
                    PhotoUtils.load(user_photo, Constants.userProfile.getPhotoPath(), true);
                    photo_loading.setVisibility(View.GONE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                PhotoUtils.load(user_photo,  R.drawable.avatar_car);
            }
        }catch(Exception ex1){
        }
    }

    public ProfileFragment() {
    }

    public void setBirthday(Date date){
        // The field keeps milliseconds; the shared profile gets the seconds that setFormatedDate expects.
        birthday = date.getTime();
        // Dividing by 1000 drops the milliseconds; for example, 86,400,000 ms is stored as
        // "86400".
        Constants.userProfile.setBirthday(String.valueOf(birthday / 1000L));
        changed = true;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMMM, yyyy");
        // The "d MMMM, yyyy" pattern uses the default locale, and every dot in the formatted text
        // is removed before it is shown in both rows.
        birthday_text.setText(simpleDateFormat.format(date).replace(".",""));
        birthday_edit.setText(simpleDateFormat.format(date).replace(".",""));
    }

    /**
     * Takes seconds, the inverse of setBirthday's conversion; for example, 86400 becomes
     * 86,400,000 ms before formatting.
     */
    private void setFormatedDate(long date){
        try {
            Date dt = new Date(date * 1000L);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMMM, yyyy");
            birthday_text.setText(simpleDateFormat.format(dt).replace(".", ""));
            birthday_edit.setText(simpleDateFormat.format(dt).replace(".", ""));
        }catch (Exception ex){

        }

    }
    private void setGender(){
        try{
            // "woman" or "female" shows the woman label, and any other non-null value shows the
            // man label. A null gender throws, and gender_text is left as it was.
            if (Constants.userProfile != null && (Constants.userProfile.getGender().equals("woman") ||
                    Constants.userProfile.getGender().equals("female")))
                checkAndSet(gender_text, getResources().getString(R.string.woman));
            else
                checkAndSet(gender_text, getResources().getString(R.string.man));
        }catch (Exception ex){

        }
    }


    @Override
    public void someEvent(String s) {
        Log.d("photo uploaded", "true");
        // Only the exact text "photo uploaded" reloads the photo; other events are only logged.
        if (s.equals("photo uploaded")) {
            updateUserPhoto();
        }
    }

    public void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getActivity().getCurrentFocus();
        // Without a focused view there is no window token to pass, so the keyboard is left alone.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the LanguageActivity request started with code 1001, with RESULT_OK and a
        // true need_reload_main_screen extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null && data.getBooleanExtra("need_reload_main_screen", false)) {
            Prefs prefs = new Prefs(requireContext());
            Language language = prefs.getLang();
            // A missing stored language falls back to Russian.
            if (language == null) {
                language = Language.RUSSIAN;
            }
            presenter.setLanguage(language.getCode());
        }
    }

    @Override
    public void onSuccessLanguageSet() {
        // The recreate is skipped when the fragment no longer has an activity.
        if (getActivity() != null) {
            getActivity().recreate();
        }
    }
}
