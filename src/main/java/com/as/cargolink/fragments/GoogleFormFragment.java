/*
 * Shows a web form inside a WebView, with the URL fixed when the fragment is built. newInstance
 * appends the user's account name, email and phone as query parameters that prefill the form, and
 * stores the result in the arguments bundle. onCreate reads it back into mUrl, and onCreateView
 * then loads it. A progress bar stays visible until the WebViewClient reports a finished page, and
 * the back button removes the fragment directly through a transaction.
 */
package com.as.cargolink.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

public class GoogleFormFragment extends Fragment {

    public static final String TAG = "GoogleFormFragment";

    private static final String URL_KEY = "url";

    /**
     * Form address that callers can pass as the url argument of newInstance; the user parameters
     * are appended after it.
     */
    public static final String URL_MY_RESUME_FORM = "https://docs.google.com/forms/d/e/" +
            "1FAIpQLScmaWNY1V9o0nYL5l8BUcxCUluSQX0FZSEfJGYobT2M6xY_hw/viewform";

    /**
     * Final URL including the prefill query. It is set in onCreate and read afterwards by
     * onCreateView, which relies on that lifecycle order.
     */
    private String mUrl;
    private ProgressBar mProgressBar;

    public GoogleFormFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_google_form, container, false);
        WebView webView = (WebView) view.findViewById(R.id.web_view);
        mProgressBar = (ProgressBar) view.findViewById(R.id.web_view_progress);

        webView.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new Client());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        // Built-in zoom with the on-screen controls hidden leaves pinch gestures as the only way
        // to zoom the wide-viewport page.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);

        webView.loadUrl(mUrl);

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes this fragment without touching the back stack, so the system back button
                // cannot bring it back.
                getActivity().getSupportFragmentManager().beginTransaction().remove(GoogleFormFragment.this).commit();
            }
        });

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing url argument fails fast with a RuntimeException, so a fragment made with the
        // bare constructor instead of newInstance crashes in onCreate rather than loading a null
        // URL.
        if (getArguments() != null && getArguments().containsKey(URL_KEY)) {
            mUrl = getArguments().getString(URL_KEY);
        } else {
            throw new RuntimeException("Missing arg: " + URL_KEY);
        }
    }

    public static GoogleFormFragment newInstance(String url, UserProfile user) {
        GoogleFormFragment fragment = new GoogleFormFragment();
        Bundle args = new Bundle();
        // The URL is built only once, here. user must be non-null because createUrlWithUserParams
        // calls its getters unguarded.
        args.putString(URL_KEY, createUrlWithUserParams(url, user));
        fragment.setArguments(args);
        return fragment;
    }

    // Pre-fills the form fields with the user's data
    private static String createUrlWithUserParams(String url, UserProfile user) {
        List<String> urlParams = new ArrayList<>();
        if (!TextUtils.isEmpty(user.getAccountName())) {
            urlParams.add("entry.884518566=" + Uri.encode(user.getAccountName()));
        }
        if (!TextUtils.isEmpty(user.getEmail())) {
            urlParams.add("entry.300138830=" + Uri.encode(user.getEmail()));
        }
        if (!TextUtils.isEmpty(user.getPhone())) {
            urlParams.add("entry.1101279700=" + Uri.encode(user.getPhone()));
        }
        // With no pairs the base URL comes back unchanged. With two pairs, say the name Ann Lee
        // and a phone, the result is url?<name key>=Ann%20Lee&<phone key>=…; the base URL is
        // expected to carry no query, since "?" is always prepended.
        if (!urlParams.isEmpty()) {
            url += "?" + TextUtils.join("&", urlParams);
        }
        return url;
    }

    /**
     * Hides the progress bar when a page finishes loading. The isAdded guard skips touching views
     * once the fragment has been removed while the WebView is still loading. Nothing here shows
     * the bar again, so later navigation inside the form runs without it.
     */
    private class Client extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (isAdded()) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }

}
