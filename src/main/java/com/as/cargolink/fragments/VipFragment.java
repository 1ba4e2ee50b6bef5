/*
 * Shows the VIP subscription offer and leads the user into payment. Attaching starts PaymentsTask,
 * which fetches a payment link from the server in the background; pressing next opens the payment
 * web view at once if the link is known, otherwise shows a spinner, and the task's completion
 * opens the web view when that spinner is visible. A successful payment marks the shared profile
 * as VIP and persists it, and on destroy the listener learns whether a purchase succeeded.
 */
package com.as.cargolink.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.as.cargolink.analytics.EventLoggerInstance;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.google.gson.Gson;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class VipFragment extends BaseFragmentOld {

    private ImageView ivClose;
    private TextView tvHeader;
    private String paymentUrl;
    private ProgressBar progressBar;
    private VipFragmentListener listener;
    private LinearLayout btnNext;
    /**
     * Set only by a successful payment result and reported to the listener in onDestroy.
     */
    private boolean success = false;
    /**
     * Cleared when the task completes or is cancelled, and by onDetach after cancelling it.
     */
    private PaymentsTask task;

    public static VipFragment newInstance(VipFragmentListener listener){
        VipFragment vipFragment = new VipFragment();
        vipFragment.listener = listener;
        return vipFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        trackEvent("Show Vip Screen");


        View view = inflater.inflate(R.layout.fragment_vip, container, false);
        ivClose = view.findViewById(R.id.close_btn);
        tvHeader = view.findViewById(R.id.header_tv);
        btnNext = view.findViewById(R.id.next_btn);
        progressBar = view.findViewById(R.id.progress);

        // The header is formatted with the account name of the shared Constants.userProfile, which
        // must already be loaded when this view is created.
        tvHeader.setText(getString(R.string.vip_subscription_header, Constants.userProfile.getAccountName()));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackEvent("Click Vip Button");
                // The progress bar doubles as a pending-click flag: it is made visible here and
                // checked in onPostExecute, which opens the payment view once the link arrives.
                if (!TextUtils.isEmpty(paymentUrl)){
                    openPaymentFragment();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destruction path, whether close button, payment result or system back, so
        // any given listener receives the final success value.
        if (listener != null){
            listener.close(success);
        }
    }

    private void openPaymentFragment(){
        // Hides the spinner that marked a pending click.
        progressBar.setVisibility(View.GONE);
        PaymentWebViewFragment.PaymentResultCallback paymentResultCallback = new PaymentWebViewFragment.PaymentResultCallback() {
            @Override
            public void onPaymentResult(Result result) {
                // Any other result still closes the screen, leaving success false.
                if (result == Result.SUCCEED){
                    trackEvent("Success Purchased");
                    Constants.userProfile.setVip(true);
                    // The updated profile is saved as JSON under userJson with commit, which
                    // writes synchronously before close runs.
                    PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString("userJson", new Gson().toJson(Constants.userProfile)).commit();
                    success = true;
                }
                close();
            }
        };
        // A referrer query parameter is appended to the fetched link before it is handed to the
        // web view.
        PaymentWebViewFragment paymentWebViewFragment = PaymentWebViewFragment.newInstance(paymentUrl + "?referrer=https://shop.example/?payment=", paymentResultCallback);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(R.id.fragment_container, paymentWebViewFragment)
                .addToBackStack("PaymentWebViewFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onDetach() {
        // Cancelling with interruption stops a pending fetch; a cancelled AsyncTask calls
        // onCancelled instead of onPostExecute, so no payment view opens after detach.
        if (task != null){
            task.cancel(true);
            task = null;
        }
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fetch starts on each attach, before the view exists.
        task = new PaymentsTask();
        task.execute();
    }

    public class PaymentsTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... args0) {
            HttpClient httpClient = null;
            try {
                String url = Constants.url + "mobileapi/vip";

                OAuthConsumer consumer = new CommonsHttpOAuthConsumer(
                        Constants.getOauthKey(), Constants.getOauthSecret());
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(VipFragment.this.getContext());
                String token = sharedPreferences.getString("token", null);
                String tokenSecret = sharedPreferences.getString("tokenSecret", null);

                // The user token pair is added only when both parts are stored; otherwise the
                // request is signed with the consumer key and secret alone.
                if (token != null && tokenSecret != null) {
                    consumer.setTokenWithSecret(token, tokenSecret);
                }

                HttpGet request = new HttpGet(url);
                request.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");
                // Adds the OAuth signature to the request before it is sent.
                consumer.sign(request);

                HttpParams httpParameters = new BasicHttpParams();
                httpParameters.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
                httpClient = new DefaultHttpClient(httpParameters);
                HttpResponse response = httpClient.execute(request);

                String status = "" + response.getStatusLine().getStatusCode();
                HttpEntity httpEntity = response.getEntity();
                String json = EntityUtils.toString(httpEntity);
                // The body must be a JSON array; an object or malformed text throws and falls
                // through to the empty result.
                JSONArray jso = new JSONArray(json);

                if (jso.length() > 0) {
                    JSONObject jsObj = jso.optJSONObject(0);
                    if (status.equals("200") && jsObj.has("methods")) {
                        JSONArray methods = jsObj.optJSONArray("methods");
                        if (methods.length() > 0){
                            return methods.optJSONObject(0).optString("link", "");
                        }
                    }
                    Log.d("jso", jsObj.toString());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Shutting down the connection manager releases the connection after both success
                // and failure.
                if (httpClient != null) {
                    httpClient.getConnectionManager().shutdown();
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(final String success) {
            // Stores the link for later clicks, then opens the payment view right away if the user
            // already pressed next while waiting.
            paymentUrl = success;
            task = null;
            if (progressBar.getVisibility() == View.VISIBLE){
                openPaymentFragment();
            }
        }

        @Override
        protected void onCancelled() {
            task = null;
        }
    }


    private void trackEvent(String event){
          try {
            // Logging errors, including requireContext throwing when the fragment is detached, are
            // printed and ignored so analytics cannot break the screen.
            EventLoggerInstance.get(requireContext()).log(event);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void close(){
        // Pops the most recent entry of the activity's back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
