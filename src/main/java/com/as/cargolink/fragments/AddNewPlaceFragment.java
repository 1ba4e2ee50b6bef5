/*
 * Inflates a page with a WebView that loads the suggest-a-place address, with JavaScript and DOM
 * storage enabled so the web form can run and keep its state. No fields are kept, and both close
 * buttons share one listener that calls the activity's back handling.
 */
package com.as.cargolink.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.cargolink.databinding.FragmentAddNewPlaceBinding;

/**
 * Web page for suggesting a new place to the CargoLink team, shown inside the app. Links stay in
 * the page's WebView; Back and the dashboard button close the page.
 */
public class AddNewPlaceFragment extends Fragment {

    private static final String ADD_PLACE_URL = "https://freight-app.example";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAddNewPlaceBinding binding = FragmentAddNewPlaceBinding.inflate(inflater, container, false);
        binding.title.setText(R.string.add_new_place_title);

        WebView webView = binding.webView;
        // Without a WebViewClient, link taps would be handed to an external browser; the default
        // client keeps navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Loaded after the settings above, so the first page already runs with JavaScript and DOM
        // storage.
        webView.loadUrl(ADD_PLACE_URL);

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks after the fragment has left its activity are ignored.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        };
        binding.backBtn.setOnClickListener(close);
        binding.btnDashboard.setOnClickListener(close);
        return binding.getRoot();
    }
}
