/*
 * Shows a form with old, new and repeated password fields, checks them on the main thread, and
 * sends them as a JSON body to mobileapi/password from an AsyncTask. The request is OAuth-signed
 * with the app's consumer key and secret, plus the token pair kept in default SharedPreferences
 * when both parts are present. The server's reply becomes an EditPasswordResponce, and its message
 * is shown in a long Toast. The views and prefs are fields set in onCreateView, so the click
 * handlers and the task rely on onCreateView having run first.
 */
package com.as.cargolink.fragments;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.utils.KeyboardUtil;
import com.rey.material.widget.EditText;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class EditPasswordFragment extends BaseFragmentOld {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_password, container, false);
        // prefs is read later by EditPasswordTask.doInBackground, so it must be set before any
        // save click can start a task.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        editOldPassword = (EditText) view.findViewById(R.id.old_password);
        editNewPassword = (EditText) view.findViewById(R.id.new_password);
        editRepeatPassword = (EditText) view.findViewById(R.id.repeat_password);
        saveButton = (Button) view.findViewById(R.id.save_btn);
        backButton = view.findViewById(R.id.back_btn);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String oldPassword = editOldPassword.getText().toString();
                String newPassword = editNewPassword.getText().toString();
                String repeatPassword = editRepeatPassword.getText().toString();
                // The request starts only when validateParams returns true, which means all three
                // fields are non-empty and the repeated password equals the new one.
                if (validateParams(oldPassword, newPassword, repeatPassword)) {
                    // A new task is built on every click because an AsyncTask instance can be
                    // executed only once.
                    new EditPasswordTask(oldPassword, newPassword, repeatPassword).execute();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        editOldPassword.requestFocus();
        // The keyboard target is a child view looked up inside the old-password field by its own
        // id, old_password_input.
        KeyboardUtil.showSoftKeyboardIfNeeded(getContext(), editOldPassword.findViewById(R.id.old_password_input));

    }

    /**
     * Checks every field instead of stopping at the first problem. Each empty field gets its own
     * error at once, and filled fields have their old error cleared. Returns false if any field is
     * empty or the repeated password differs from the new one.
     */
    private boolean validateParams(String oldPassword, String newPassword, String repeatPassword) {
        boolean isValid = true;
        if (TextUtils.isEmpty(oldPassword)) {
            editOldPassword.setError(getString(R.string.error_old_password));
            isValid = false;
        } else {
            editOldPassword.setError(null);
        }
        if (TextUtils.isEmpty(newPassword)) {
            editNewPassword.setError(getString(R.string.error_new_password));
            isValid = false;
        } else {
            editNewPassword.setError(null);
        }
        if (TextUtils.isEmpty(repeatPassword)) {
            editRepeatPassword.setError(getString(R.string.error_repeat_password));
            isValid = false;
        } else {
            editRepeatPassword.setError(null);
        }
        // The mismatch check runs only when both fields are filled, so an empty repeat field keeps
        // the "required" error. Example: new "abc" and repeat "abd" first have the error cleared
        // above, then get the mismatch error here, and the method returns false.
        if ((!TextUtils.isEmpty(newPassword)) && (!TextUtils.isEmpty(repeatPassword)) && (!TextUtils.equals(newPassword, repeatPassword))) {
            editRepeatPassword.setError(getString(R.string.error_passwords_not_equals));
            isValid = false;
        }
        return isValid;
    }

    /**
     * An inner, non-static class, so the task can reach the fragment's prefs and getString.
     */
    class EditPasswordTask extends AsyncTask<Void, Void, EditPasswordResponce> {
        String oldPassword;
        String newPassword;
        String repeatPassword;
        String succeedMessage;
        String unknownErrorMessage;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        public EditPasswordTask(String oldPassword, String newPassword, String repeatPassword) {
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
            this.repeatPassword = repeatPassword;
            // Both messages are looked up here on the main thread while the fragment is attached,
            // so doInBackground needs no Context.
            this.succeedMessage = getString(R.string.edit_password_succeed);
            this.unknownErrorMessage = getString(R.string.error_unknown);
        }

        @Override
        protected EditPasswordResponce doInBackground(Void... voids) {
            String CONSUMER_KEY = Constants.getOauthKey();
            String CONSUMER_SECRET = Constants.getOauthSecret();

            OAuthConsumer consumer = new CommonsHttpOAuthConsumer(CONSUMER_KEY, CONSUMER_SECRET);
            // The stored "token" and "tokenSecret" are used only as a pair; if either one is
            // missing, the request is signed with the consumer credentials alone.
            String token = prefs.getString("token", null);
            String tokenSecret = prefs.getString("tokenSecret", null);
            if (token != null && tokenSecret != null) {
                consumer.setTokenWithSecret(token, tokenSecret);
            }
            String url = Constants.url + "mobileapi/password";
            HttpPost request = new HttpPost(url);
            // This Accept value asks the server for version 2.0 of its JSON API media type.
            request.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");
            HttpClient httpclient = null;
            try {
                JSONObject params = new JSONObject();
                params.put("password", oldPassword);
                params.put("password_new", newPassword);
                params.put("password_repeat", repeatPassword);
                StringEntity str = new StringEntity(params.toString(), "UTF-8");
                str.setContentType("application/json; charset=UTF-8");
                request.setEntity(str);
                // Signing comes after the entity and headers are set, because signpost adds an
                // Authorization header that is computed for the finished request.
                consumer.sign(request);

                HttpParams httpParameters = new BasicHttpParams();
                httpParameters.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
                httpclient = new DefaultHttpClient(httpParameters);
                HttpResponse response = httpclient.execute(request);
                String result = EntityUtils.toString(response.getEntity());
                JSONObject responceJson = new JSONObject(result);
                // Success needs "result" to be present and true. Example:
                // {"result":false,"message":"X"} shows X. If "message" is missing, getString
                // throws, and the catch below shows the generic error instead.
                if (responceJson.has("result") && responceJson.getBoolean("result")) {
                    return new EditPasswordResponce(true, succeedMessage);
                }
                return new EditPasswordResponce(false, responceJson.getString("message"));
            } catch (Exception ex) {
                Log.i("exception:", ex.toString());
                return new EditPasswordResponce(false, unknownErrorMessage);
            } finally {
                if (httpclient != null) {
                    // A fresh client is made for each request, so its connection manager is shut
                    // down in finally whether the call succeeded or failed.
                    httpclient.getConnectionManager().shutdown();
                }
            }
        }

        @Override
        protected void onPostExecute(EditPasswordResponce responce) {
            super.onPostExecute(responce);
            // getActivity() can be null if the fragment was detached while the request ran; the
            // catch stops that from crashing the app.
            try {
                Toast.makeText(getActivity(), responce.message, Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Carries an outcome flag and the text to show from the background thread to onPostExecute.
     */
    private class EditPasswordResponce {
        boolean result;
        String message;

        public EditPasswordResponce(boolean result, String message) {
            this.result = result;
            this.message = message;
        }
    }

    private View backButton;
    private EditText editOldPassword;
    private EditText editNewPassword;
    private EditText editRepeatPassword;
    private Button saveButton;
    private SharedPreferences prefs;
}
