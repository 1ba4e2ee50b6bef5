/*
 * Fetches the signed-in user's profile from the server's mobileapi/profile endpoint with an
 * OAuth-signed GET. The request runs in the inner AsyncTask. It first publishes any profile cached
 * in preferences as JSON, then publishes the freshly parsed one, or on failure a profile rebuilt
 * from preferences. Each published profile goes into Constants.userProfile and to the instance
 * ProfileLoadListener on the main thread. When the task ends, the static ProfileLoaded listener is
 * called and the static profileLoaded flag is set. The one-argument constructor starts the task at
 * once; the two-argument one waits for execute() or getPr().
 */
package com.as.cargolink.rest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.as.cargolink.activity.BaseActivityOld;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.UserProfile;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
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

public class GetProfile {

    /**
     * Default shared preferences: source of the OAuth token pair, of the cached profile JSON under
     * userJson and of the separate profile fields used as a fallback.
     */
    public SharedPreferences prefs;
    Context context;
    /**
     * Static, so it is shared by every instance: false from onPreExecute until onPostExecute, then
     * true whether the request succeeded or not.
     */
    public static boolean profileLoaded;
    /**
     * Called once for each profile published, so it can run twice in one task: first with the
     * cached profile, then with the fresh or fallback one.
     */
    private ProfileLoadListener mProfileLoadListener;
    /**
     * Static, so one listener serves all instances; it is called once per finished task.
     */
    private static ProfileLoaded profileLoadedListener;

    /**
     * Starts a request immediately through AsyncTask.execute(), the default executor, unlike
     * execute() of this class, which uses the thread pool.
     */
    public GetProfile(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
        GetProfileFromServer task = new GetProfileFromServer();
        task.execute();
    }

    public void setProfileLoadListener(ProfileLoadListener listener) {
        mProfileLoadListener = listener;
    }

    /**
     * Only prepares prefs and context; no request starts until execute() or getPr() is called.
     */
    public GetProfile(Context context, boolean someFlag) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
    }

    /**
     * Blocks the calling thread in get() until doInBackground returns its string (the body, "No
     * content" or "Did not work!"); any exception while waiting yields "".
     */
    public String getPr() {
        try {
            GetProfileFromServer task = new GetProfileFromServer();
            return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Does not wait for the result: callers learn the outcome only through the listeners and
     * Constants.userProfile.
     */
    public void execute() {
        GetProfileFromServer task = new GetProfileFromServer();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    class GetProfileFromServer extends AsyncTask<Void, UserProfile, String> {

        /**
         * Runs on the main thread before the background work, so the flag reads false while a
         * request is in flight.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            profileLoaded = false;
        }

        @Override
        protected String doInBackground(Void... unused) {
            String content = "No content";
            // Publishing the cached profile first lets the listener show data before the network
            // answers.
            String _profileJson = prefs.getString("userJson", null);
            if (_profileJson != null) {
                Constants.userProfile = new Gson().fromJson(_profileJson, UserProfile.class);
                publishProgress(Constants.userProfile);
            }

            // Signed with the app key pair alone; the user token is added only when both token and
            // secret are stored.
            OAuthConsumer consumer = new CommonsHttpOAuthConsumer(
                    Constants.getOauthKey(),
                    Constants.getOauthSecret()
            );
            String token = prefs.getString("token", null);
            String tokenSecret = prefs.getString("tokenSecret", null);
            if (token != null && tokenSecret != null) {
                consumer.setTokenWithSecret(token, tokenSecret);
            }

            // A fresh UUID used as an empty-valued query parameter makes every request URL
            // distinct, for example profile/?<uuid>=.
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
                // A 204 leaves the profile untouched, so the cached one published earlier stays in
                // place; finally still shuts down the client.
                if (status == 204) {
                    return "No content";
                }
                // Any other non-2xx status becomes an IOException, so it takes the same fallback
                // path as network errors.
                if (status < 200 || status >= 300) {
                    throw new IOException(status + " " + message);
                }

                InputStream data = response.getEntity().getContent();

                if (data != null) {
                    // A body that is not a JSON object throws JSONException here and goes to the
                    // fallback path.
                    content = convertInputStreamToString(data);
                    convertJSONToUserProfile(new JSONObject(content));
                } else {
                    //здесь при возвращении данных из OAuth что-то пошло не так!
                    content = "Did not work!";
                }
            } catch (Exception e) {
                // Fallback for any failure in signing, sending or parsing. The separate keys, with
                // -1 defaults for counts, are replaced wholesale by userJson when it exists, so
                // they matter only when no JSON is cached.
                Log.i("MyAuth exception:", e.toString());
                try {
                    UserProfile us = new UserProfile();
                    us.setUserId(prefs.getString("userId", null));
                    us.setAccountName(prefs.getString("accountName", null));
                    us.setPhotoPath(prefs.getString("userPhoto", null));
                    us.setAccountId(prefs.getString("accountId", null));
                    us.setEmail(prefs.getString("email", null));
                    us.setGender(prefs.getString("gender", null));
                    us.setPlace_id(prefs.getString("place_id", null));
                    us.setStopsCount(prefs.getInt("stops_count", -1));
                    us.setSignsCount(prefs.getInt("signs_count", -1));
                    us.setCommentsCount(prefs.getInt("comments_count", -1));
                    us.setCountPhotos(prefs.getInt("count_photos", -1));
                    us.setTotalScore(prefs.getFloat("total_score", -1));
                    us.setRatingPosition(prefs.getInt("rating_position", -1));
                    String _profileJson1 = prefs.getString("userJson", null);
                    if (_profileJson1 != null) {
                        us = new Gson().fromJson(_profileJson1, UserProfile.class);
                    }
                    // The fallback profile is published again, so the listener can receive the
                    // same cached profile twice.
                    Constants.userProfile = us;
                    publishProgress(us);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } finally {
                // Runs on every path, including the early 204 return, so the connection manager is
                // always released.
                if (httpclient != null) {
                    httpclient.getConnectionManager().shutdown();
                }
            }

            // Holds the body when it was read, even if parsing then failed; "No content" if an
            // exception came before reading; "Did not work!" when no stream was returned.
            return content;
        }

        @Override
        protected void onProgressUpdate(UserProfile... values) {
            super.onProgressUpdate(values);
            if (mProfileLoadListener != null) {
                mProfileLoadListener.onProfileLoaded(values[0]);
            }
        }

        /**
         * Runs after success and failure alike; the static listener is called before the flag is
         * set, so it still reads profileLoaded as false.
         */
        protected void onPostExecute(String result) {

            //do stuff with the callback
            Log.d("loading_profile", "true");
            if (profileLoadedListener != null)
                profileLoadedListener.someEvent("profile loaded");
            profileLoaded = true;
            super.onPostExecute(result);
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
                // Only a value that parses as a positive long is stored: "0" is skipped, and "" or
                // text throw NumberFormatException, which the catch absorbs.
                Long birthday = Long.valueOf(getFromJSON(data, "birthday"));
                if (birthday > 0) userProfile.setBirthday(getFromJSON(data, "birthday"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setPlace_id(getFromJSON(data, "place_id"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setToken(getFromJSON(data, "token"));
            } catch (Exception ex) {
            }
            try {
                // Absent or non-boolean values give false.
                userProfile.setVip(data.optBoolean("vip", false));
            } catch (Exception ex) {
            }
            try {
                userProfile.setStopsCount(getIntFromJSON(data, "stops_count"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setSignsCount(getIntFromJSON(data, "signs_count"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setCommentsCount(getIntFromJSON(data, "comments_count"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setCountPhotos(getIntFromJSON(data, "count_photos"));
            } catch (Exception ex) {
            }
            try {
                // getFloatFromJSON can throw NumberFormatException for non-numeric text; it is
                // caught here and total score stays unset.
                userProfile.setTotalScore(getFloatFromJSON(data, "total_score"));
            } catch (Exception ex) {
            }
            try {
                userProfile.setRatingPosition(getIntFromJSON(data, "rating_position"));
            } catch (Exception ex) {
            }
            try {
                // A date in the form year-month-day hour:minute:second is parsed in the device's
                // default time zone into epoch milliseconds; an empty or absent value is skipped,
                // and one that does not parse throws ParseException, which is caught.
                String dateString = data.optString("date_register", "");
                if (!TextUtils.isEmpty(dateString)) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = format.parse(dateString);
                    userProfile.setDateReg(date.getTime());
                }
            } catch (Exception ex) {
            }
            // Publishing from the background thread hands the fresh profile to onProgressUpdate on
            // the main thread, replacing the cached one shown earlier.
            Constants.userProfile = userProfile;
            publishProgress(Constants.userProfile);

            // Only works when context is a BaseActivityOld; any other context throws
            // ClassCastException, which is swallowed.
            try {
                ((BaseActivityOld) context).updateAmplitudeInfo();
            } catch (Exception ex) {
            }

            try {
                // Each value is committed separately and synchronously on this background thread;
                // missing counts are saved as -1, the same default the fallback reads back.
                prefs.edit().putString("userId", Constants.userProfile.getUserId()).commit();
                prefs.edit().putString("accountName", Constants.userProfile.getAccountName()).commit();
                prefs.edit().putString("userPhoto", Constants.userProfile.getPhotoPath()).commit();
                prefs.edit().putString("accountId", Constants.userProfile.getAccountId()).commit();
                prefs.edit().putString("email", Constants.userProfile.getEmail()).commit();
                prefs.edit().putString("gender", Constants.userProfile.getGender()).commit();
                prefs.edit().putString("place_id", Constants.userProfile.getPlace_id()).commit();
                prefs.edit().putInt("stops_count", Constants.userProfile.getStopsCount()).commit();
                prefs.edit().putInt("signs_count", Constants.userProfile.getSignsCount()).commit();
                prefs.edit().putInt("comments_count", Constants.userProfile.getCommentsCount()).commit();
                prefs.edit().putInt("count_photos", Constants.userProfile.getCountPhotos()).commit();
                prefs.edit().putFloat("total_score", Constants.userProfile.getTotalScore()).commit();
                prefs.edit().putInt("rating_position", Constants.userProfile.getRatingPosition()).commit();
                // The whole profile as JSON, read first on the next run and by the fallback path.
                prefs.edit().putString("userJson", new Gson().toJson(Constants.userProfile)).commit();
            } catch (Exception ex) {
                Log.e("JAAS", ex.getMessage());
                ex.printStackTrace();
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

        /**
         * Returns -1 when the key is absent or its value cannot be read as an int.
         */
        private int getIntFromJSON(JSONObject _json, String _param) {
            int r = -1;
            if (_json.has(_param)) {
                try {
                    return _json.getInt(_param);
                } catch (JSONException e) {
                }
            }
            return r;
        }

        /**
         * Reads the value as text before parsing, so both numbers and numeric strings work;
         * non-numeric text throws NumberFormatException out of this method.
         */
        private float getFloatFromJSON(JSONObject _json, String _param) {
            float r = -1;
            if (_json.has(_param)) {
                try {
                    return Float.parseFloat(_json.getString(_param));
                } catch (JSONException e) {
                }
            }
            return r;
        }

    }

    /**
     * Replaces any previous listener for all instances.
     */
    public static void setProfileLoadedListener(ProfileLoaded someCLass) {
        profileLoadedListener = someCLass;
    }

    /**
     * After this, tasks that finish call no listener.
     */
    public static void dismisProfileLoadedListener() {
        profileLoadedListener = null;
    }

    /**
     * Called from onPostExecute with the text "profile loaded".
     */
    public interface ProfileLoaded {
        public void someEvent(String s);
    }

    /**
     * Receives each profile passed to publishProgress, on the main thread.
     */
    public interface ProfileLoadListener {
        public void onProfileLoaded(UserProfile profile);
    }

}
