/*
 * Builds the about screen in onCreateView from a view binding. It shows fixed texts and the
 * version name and code read from the package manager. A link opens in an external app, and a
 * button starts SendFeedbackActivity. No fields are kept: the binding is used only inside
 * onCreateView, and both close buttons share one listener that forwards to the activity's back
 * handling.
 */
package com.as.cargolink.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.cargolink.databinding.FragmentAboutBinding;
import com.as.cargolink.presentation.activity.SendFeedbackActivity;

/**
 * "About" page of the side menu (CargolinkMaps' fragment slot 4): app name, version and build,
 * a link to the project site and a way to send feedback. Back and the dashboard button close it.
 */
public class AboutFragment extends Fragment {

    /**
     * Used both as the visible link text and as the address opened on tap, so the two cannot
     * differ.
     */
    private static final String SITE_URL = "https://freight-app.example";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAboutBinding binding = FragmentAboutBinding.inflate(inflater, container, false);

        binding.title.setText(R.string.about_title);
        binding.subTitle.setText(R.string.app_name);

        try {
            // Flag 0 requests no extra package data; only versionName and versionCode are read.
            PackageInfo info = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            // versionName can be null; the empty fallback keeps the formatted string from showing
            // "null".
            binding.appVersion.setText(getString(R.string.about_app_version, info.versionName != null ? info.versionName : ""));
            binding.buildVersion.setText(getString(R.string.about_build_version, info.versionCode));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as NameNotFoundException, hides both version lines instead of
            // leaving unfilled format text.
            binding.appVersion.setVisibility(View.GONE);
            binding.buildVersion.setVisibility(View.GONE);
        }
        // The number of points is not known on this screen.
        binding.pointCount.setVisibility(View.GONE);

        binding.linkText.setText(SITE_URL);
        binding.linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // With no app to handle ACTION_VIEW, startActivity throws
                    // ActivityNotFoundException; it is logged and the tap does nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE_URL)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        binding.feedback.setText(R.string.about_feedback);
        binding.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback runs as a separate activity, so this fragment stays underneath and is
                // visible again when that activity finishes.
                startActivity(new Intent(requireContext(), SendFeedbackActivity.class));
            }
        });

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() returns null once the fragment is detached, so a late click is
                // ignored.
                if (getActivity() != null) {
                    // Goes through the activity so closing follows the same back-stack path as the
                    // system Back key.
                    getActivity().onBackPressed();
                }
            }
        };
        binding.backBtn.setOnClickListener(close);
        binding.btnDashboard.setOnClickListener(close);
        return binding.getRoot();
    }
}
