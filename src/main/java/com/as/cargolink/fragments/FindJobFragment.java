/*
 * Shows a screen with send and back buttons. Send adds a GoogleFormFragment, built from a fixed
 * form URL and Constants.userProfile, on top of fragment_container and records it on the back
 * stack as "GoogleFormFragment". Back removes this fragment directly.
 */
package com.as.cargolink.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;

public class FindJobFragment extends BaseFragmentOld {

    public static final String TAG = "FindJobFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_job, container, false);
        final View sendBtn = view.findViewById(R.id.send_btn);
        View backBtn = view.findViewById(R.id.btn_back);

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGoogleFormFragment();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFragment();
            }
        });
        return view;
    }

    private void openGoogleFormFragment() {
        // Uses add rather than replace, so this fragment stays underneath, and the back stack
        // entry lets Back return to it.
        getFragmentManager().beginTransaction().add(
                R.id.fragment_container,
                GoogleFormFragment.newInstance(
                        "https://docs.google.com/forms/d/e/1FAIpQLScmaWNY1V9o0nYL5l8BUcxCUluSQX0FZSEfJGYobT2M6xY_hw/viewform",
                Constants.userProfile)).addToBackStack("GoogleFormFragment").commit();
    }

    private void closeFragment() {
        // This removal is not added to the back stack, so pressing Back cannot bring the fragment
        // back.
        getFragmentManager().beginTransaction().remove(FindJobFragment.this).commit();
    }
}
