/*
 * Requests the same OAuth-signed profile endpoint as GetProfile, but synchronously, on the
 * caller's thread, inside the inner class constructor. A successful response is parsed into a
 * smaller set of fields, stored in Constants.userProfile, and three of its values are saved to
 * preferences. The one-argument constructor and getPr() both run the request; the two-argument
 * constructor does not. Non-2xx responses and exceptions leave Constants.userProfile as it was,
 * and callers get no result besides that field.
 */
package com.as.cargolink.rest;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.as.cargolink.activity.BaseActivityOld;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.UserProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class GetProfileForRegistration {

    /**
     * Supplies the OAuth token pair and receives the three saved profile values.
     */
    public SharedPreferences prefs;
    Context context;
    public static boolean profileLoaded;
    private static ProfileLoaded profileLoadedListener;

    /**
     * Does not return until the network request has finished, because the work runs in
     * GetProfileFromServer's constructor.
     */
    public GetProfileForRegistration(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
        new GetProfileFromServer();
    }

    /**
     * Only prepares prefs and context; nothing is fetched.
     */
    public GetProfileForRegistration(Context context, boolean someFlag) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
    }

    /**
     * Runs the request on the calling thread and returns "" whatever the outcome; callers must
     * read Constants.userProfile afterwards.
     */
    public String getPr() {
        try {
            new GetProfileFromServer();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * All work happens in the constructor; instances keep no state and use the outer prefs and
     * context.
     */
    class GetProfileFromServer {

        // Loads the profile synchronously on construction
        GetProfileFromServer() {
            // The user token is added only when both token and secret are stored; otherwise only
            // the app key pair signs the request.
            OAuthConsumer consumer = new CommonsHttpOAuthConsumer(
                    Constants.getOauthKey(),
                    Constants.getOauthSecret()
            );
            String token = prefs.getString("token", null);
            String tokenSecret = prefs.getString("tokenSecret", null);
            if (token != null && tokenSecret != null) {
                consumer.setTokenWithSecret(token, tokenSecret);
            }

            // A fresh UUID as an empty-valued query parameter makes each request URL distinct.
            String randOne = "?" + UUID.randomUUID().toString() + "=";
            String url = Constants.url + "mobileapi/profile/" + randOne;
            HttpGet request = new HttpGet(url);
            request.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");
            HttpClient httpclient = null;
            try {
                consumer.sign(request);
                HttpParams params = new BasicHttpParams();
                params.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
                httpclient = new DefaultHttpClient(params);
                HttpResponse response = httpclient.execute(request);

                int status = response.getStatusLine().getStatusCode();
                String message = response.getStatusLine().getReasonPhrase();
                // A 204 or any non-2xx status returns silently without changing the profile;
                // finally still shuts down the client.
                if (status == 204) {
                    return;
                }
                if (status < 200 || status >= 300) {
                    return;
                }

                InputStream data = response.getEntity().getContent();

                // A body that is not a JSON object throws here; the exception is only logged.
                if (data != null) {
                    String content = convertInputStreamToString(data);
                    convertJSONToUserProfile(new JSONObject(content));
                }
            } catch (Exception e) {
                Log.i("MyAuth exception:", e.toString());
            } finally {
                if (httpclient != null) {
                    httpclient.getConnectionManager().shutdown();
                }
            }
        }

        /* convertInputStreamToString takes in InputStream and converts to String */
        private String convertInputStreamToString(InputStream inputStream) throws IOException {
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream));
            String line = "";
            String result = "";
            while ((line = bufferedReader.readLine()) != null)
                result += line;

            inputStream.close();

            return result;
        }

        /* convertJSONToUserProfile decomposes JSONObject and saves info to UserProfile object */
        private void convertJSONToUserProfile(JSONObject data) {
            UserProfile userProfile = new UserProfile();
            try {
                userProfile.setAccountId(getFromJSON(data, "account_id"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setUserId(getFromJSON(data, "userId"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setAccountName(getFromJSON(data, "accountName"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setCallsign(getFromJSON(data, "callsign"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setCar(getFromJSON(data, "car"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setPlacework(getFromJSON(data, "placework"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setPhone(getFromJSON(data, "phone"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setEmail(getFromJSON(data, "email"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setUserLocation(getFromJSON(data, "userLocation"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setUserLocationId(getFromJSON(data, "userLocationId"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setPhotoPath(getFromJSON(data, "avatar"));
            } catch (Exception ex) {
                // Keeps the photo path non-null when reading avatar fails.
                userProfile.setPhotoPath("");
            }
            try {
                userProfile.setGender(getFromJSON(data, "gender"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setBirthday(getFromJSON(data, "birthday"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setToken(getFromJSON(data, "token"));
            } catch (Exception ex) {
            }
            // No listener is notified; the new profile is visible only through this static field.
            Constants.userProfile = userProfile;
            // Works only when context is a BaseActivityOld; otherwise the ClassCastException is
            // swallowed.
            try {
                ((BaseActivityOld) context).updateAmplitudeInfo();
            } catch (Exception ex) {
            }
            try {

                // Only these three keys are written, and userJson is not, so the JSON that
                // GetProfile reads first keeps its previous content.
                prefs.edit().putString("userId", Constants.userProfile.getUserId()).commit();
                prefs.edit().putString("accountName", Constants.userProfile.getAccountName()).commit();
                prefs.edit().putString("userPhoto", Constants.userProfile.getPhotoPath()).commit();
            } catch (Exception ex) {
            }
        }

        /* Get Element from JSONObject given an attribute string in param */
        private String getFromJSON(JSONObject _json, String _param) {
            String r = "";
            if (_json.has(_param)) {
                try {
                    r = r + _json.getString(_param);
                } catch (JSONException e) {
                }
            }
            return r;
        }

    }

    /**
     * Static: one listener is shared by all instances, and a new one replaces the old.
     */
    public static void setProfileLoadedListener(ProfileLoaded someCLass) {
        profileLoadedListener = someCLass;
    }

    /**
     * Clears the shared listener.
     */
    public static void dismisProfileLoadedListener() {
        profileLoadedListener = null;
    }

    public interface ProfileLoaded {
        public void someEvent(String s);
    }

}
