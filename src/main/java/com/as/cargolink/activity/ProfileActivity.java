/*
 * Hosts ProfileFragment in R.id.fragmentContainer, adding it only on first creation.
 */
package com.as.cargolink.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.fragments.ProfileFragment;

public class ProfileActivity extends BaseActivityOld {
    Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the existing fragment, so checking first
        // prevents a second ProfileFragment from being added.
        fragment = fm.findFragmentById(R.id.fragmentContainer);
        if (fragment == null) {
            fragment = new ProfileFragment();
            fm.beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .commit();
        }
    }
}
