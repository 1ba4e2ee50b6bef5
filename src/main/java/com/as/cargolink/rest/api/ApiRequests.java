package com.as.cargolink.rest.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.as.cargolink.constants.Constants;

import java.io.IOException;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * Runs one request against the cargolink mobile API the way the other rest classes do: the API
 * version header, an OAuth signature with the app's consumer key and the user's stored token (when
 * both parts are stored), HTTP/1.1. Blocking, so callers run it off the main thread.
 */
final class ApiRequests {

    private ApiRequests() {
    }

    /**
     * Returns the response body of a 2xx answer; any other status, or a 204, throws, so the
     * Observable built on it ends in onError.
     */
    static String execute(Context context, HttpRequestBase request) throws Exception {
        request.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");

        OAuthConsumer consumer = new CommonsHttpOAuthConsumer(Constants.getOauthKey(), Constants.getOauthSecret());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String token = prefs.getString("token", null);
        String tokenSecret = prefs.getString("tokenSecret", null);
        if (token != null && tokenSecret != null) {
            consumer.setTokenWithSecret(token, tokenSecret);
        }
        consumer.sign(request);

        HttpParams params = new BasicHttpParams();
        params.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
        DefaultHttpClient client = new DefaultHttpClient(params);
        try {
            HttpResponse response = client.execute(request);

            int code = response.getStatusLine().getStatusCode();
            if (code < 200 || code >= 300 || code == 204 || response.getEntity() == null) {
                if (response.getEntity() != null) {
                    response.getEntity().consumeContent();
                }
                throw new IOException("HTTP " + code + " for " + request.getURI());
            }
            return EntityUtils.toString(response.getEntity(), "UTF-8");
        } finally {
            client.getConnectionManager().shutdown();
        }
    }
}
