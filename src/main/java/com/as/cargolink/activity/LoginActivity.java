/*
 * Signs a user in with email and password and, on success, opens the geo screen. A click on the
 * login button validates both fields, then runs UserLoginTask: it shows progress on the UI thread,
 * posts a JSON body signed with OAuth in the background, and returns to the UI thread to hide
 * progress. After that the task either continues to GeoActivity or shows an error dialog. The task
 * and the activity share the default SharedPreferences, where a successful response's OAuth token,
 * token secret and a login flag are stored for later requests.
 */
package com.as.cargolink.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.as.cargolink.analytics.AmplitudeEventLoggerInstance;
import com.as.cargolink.analytics.EventLoggerInstance;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.newdesign.data.prefs.Prefs;
import com.as.cargolink.newdesign.mvp.geo.GeoActivity;
import com.as.cargolink.presentation.activity.RecoveryPasswordActivity;
import com.as.cargolink.rest.GetProfile;
import com.as.cargolink.utils.KeyboardUtil;
import com.as.cargolink.utils.StringUtils;
import com.rey.material.widget.EditText;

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
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import rx.Subscription;

/**
 * A login screen that offers login via email/password.
 */
public class LoginActivity extends BaseActivityOld  {

    private UserLoginTask mAuthTask = null;

    // UI references.
    EditText mEmailEdit;
    EditText mPasswordEdit;
    Button mLoginButton;
    RelativeLayout mBackButton;
    TextView mRecoveryButton;
    ProgressBar mLoginProgress;
    private boolean mIsLoggedFlag;
    /**
     * Default app preferences; the background task writes the token, the token secret and the
     * "login" flag here.
     */
    private SharedPreferences prefs;

    private Subscription mLoginSubscription;

    /**
     * Intent extra key under which the typed email is handed to the password recovery screen.
     */
    public static String EMAIL_KEY = "email";
    public static String PASSWORD_KEY = "password";

    /**
     * Checks both fields on every call, so both error messages can appear at once, and clears an
     * error as soon as its field passes; returns true only when neither check failed.
     */
    private boolean validateParams(String email, String password) {
        boolean valid = true;
        if (!StringUtils.isValidEmail(email) || TextUtils.isEmpty(email)) {
            mEmailEdit.setError(getString(R.string.error_email));
            valid = false;
        } else {
            mEmailEdit.clearError();
        }
        if (TextUtils.isEmpty(password)) {
            mPasswordEdit.setError(getString(R.string.error_password));
            valid = false;
        } else {
            mPasswordEdit.clearError();
        }
        return valid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any caller waiting for a result sees RESULT_CANCELED, since nothing in this class sets
        // another result.
        setResult(Activity.RESULT_CANCELED);
        setContentView(R.layout.activity_login);

        prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());

        // Set up the login form.
        mEmailEdit = findViewById(R.id.email);
        mPasswordEdit = findViewById(R.id.password);

        mLoginButton = findViewById(R.id.email_sign_in_button);
        mBackButton = findViewById(R.id.back_btn);
        mRecoveryButton = findViewById(R.id.recovery_button);
        mLoginProgress = findViewById(R.id.login_progress);

        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLoginClick();
            }
        });
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackButtonClick();
            }
        });
        mRecoveryButton.setText(getString(R.string.recovery_password_html));
        mRecoveryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecoveryClick();
            }
        });
        AmplitudeEventLoggerInstance.get(this).log("login started");
    }

    void onBackButtonClick() {
        finish();
    }

    void onLoginClick() {
        // The email is trimmed before validation and sending, but the password is sent exactly as
        // typed, spaces included.
        String email = mEmailEdit.getText().toString().trim();
        String password = mPasswordEdit.getText().toString();
        if (validateParams(email, password)) {
            new UserLoginTask(email, password).execute();
        }

    }

    /**
     * Disabling the button while a request is in flight stops repeated taps from starting parallel
     * login tasks.
     */
    private void showLoading() {
        mLoginButton.setEnabled(false);
        mLoginProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        mLoginButton.setEnabled(true);
        mLoginProgress.setVisibility(View.GONE);
    }

    void onRecoveryClick() {
        Intent intent = new Intent(this, RecoveryPasswordActivity.class);
        String email = mEmailEdit.getText().toString().trim();
        // The email may be empty or invalid here; it is passed through as typed (trimmed) so the
        // recovery screen can prefill it.
        intent.putExtra(EMAIL_KEY, email);
        startActivity(intent);
    }

    /**
     * Represents an asynchronous login task used to authenticate
     * the user.
     */
    public class UserLoginTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Credentials captured when the task is created; message is later overwritten with the
         * HTTP status code as text, e.g. "200" or "400".
         */
        String email;
        String password;
        String message = "";

        UserLoginTask(String email, String password) {
            this.email = email;
            this.password = password;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the progress bar is already visible
            // when the network call starts.
            showLoading();
            EventLoggerInstance.get(LoginActivity.this).log("sign_in");
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean isLoggedInFlag = false;
            DefaultHttpClient httpClient = null;
            try {
                // The consumer holds the application's OAuth key and secret; no user token exists
                // yet at this point.
                OAuthConsumer mConsumer = new CommonsHttpOAuthConsumer(Constants.getOauthKey(), Constants.getOauthSecret());
                HttpPost request = new HttpPost(Constants.url + "mobileapi/authorize");
                request.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("email", email);
                jsonObject.put("password", password);
                StringEntity jsonEntity = new StringEntity(jsonObject.toString(), "UTF-8");
                jsonEntity.setContentType("application/json; charset=UTF-8");
                request.setEntity(jsonEntity);
                // Signing adds the OAuth authorization to the request built above, so it must come
                // after the URL, headers and body are set and before execute.
                mConsumer.sign(request);
                final HttpParams httpParams = new BasicHttpParams();
                httpParams.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
                httpClient = new DefaultHttpClient(httpParams);
                HttpResponse response = httpClient.execute(request);

                message = response.getStatusLine().getStatusCode() + "";

                // The body is parsed before the status check, so a response whose body is not JSON
                // throws, lands in the catch block and yields false whatever its status.
                JSONObject jso = new JSONObject(EntityUtils.toString(response.getEntity()));
                // Status 400 always counts as a failed login; any other status succeeds only if
                // the body carries a token.
                if (message.equals("400")) {
                    isLoggedInFlag = false;
                } else {
                    // Example: {"oauth_token":"a","oauth_token_secret":"b"} stores both values and
                    // sets login to true. If the secret key is absent, getString throws before any
                    // put runs, so nothing is saved and the result stays false.
                    if (jso.has("oauth_token") && !jso.isNull("oauth_token")) {
                        String token = jso.getString("oauth_token");
                        String tokenSecret = jso.getString("oauth_token_secret");
                        // commit() writes synchronously, which is acceptable here because this
                        // runs on the background thread; each value is saved before the method
                        // returns true.
                        prefs.edit().putString("token", token).commit();
                        prefs.edit().putString("tokenSecret", tokenSecret).commit();
                        prefs.edit().putBoolean("login", true).commit();
                        isLoggedInFlag = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs for success and failure alike, releasing the client's connections;
                // httpClient is null when an exception came before it was created.
                if (httpClient != null) {
                    httpClient.getConnectionManager().shutdown();
                }
            }


            return isLoggedInFlag;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Runs on the UI thread after doInBackground; the button is re-enabled on both
            // outcomes.
            mAuthTask = null;
            hideLoading();

            if (success) {
                EventLoggerInstance.get(LoginActivity.this).log(getResources().getString(R.string.mp_login));
                // Success path: logs the event and constructs GetProfile and Prefs with this
                // activity before moving on.
                new GetProfile(LoginActivity.this);
                new Prefs(LoginActivity.this);
                Intent intent = new Intent(LoginActivity.this, GeoActivity.class);
                intent.putExtra("startDb", true);
                // The login activity is not finished here, so it stays below GeoActivity on the
                // back stack.
                startActivity(intent);

            } else {
                // The dialog is shown only while the activity is still alive, so no dialog is
                // attached to a closing window; the check is repeated inside the posted runnable.
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {

                        public void run() {
                            if (!isFinishing()) {
                                AmplitudeEventLoggerInstance.get(LoginActivity.this).log("login failed");
                                new AlertDialog.Builder(LoginActivity.this)
                                        .setMessage(LoginActivity.this.getString(R.string.error_message_login))
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).create().show();
                            }
                        }
                    });
                }
            }
        }

        @Override
        protected void onCancelled() {
            // On cancellation onPostExecute is not called, so the same cleanup is repeated here to
            // restore the button and hide progress.
            mAuthTask = null;
            hideLoading();
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden while the focused view still exists, before the activity is torn
        // down.
        KeyboardUtil.hideSoftKeyboard(this, getCurrentFocus());
        super.finish();
    }
}
