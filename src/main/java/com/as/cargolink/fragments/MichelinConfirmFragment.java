/*
 * Confirmation screen shown after a pre-order is sent. Its single button calls the host's
 * onBackPressed, which pops this fragment because MichelinFragment adds it to the back stack.
 */
package com.as.cargolink.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.as.cargolink.cargolink.R;

public class MichelinConfirmFragment extends BaseFragmentOld {
    /**
     * Takes no arguments; the layout alone defines the content.
     */
    public static MichelinConfirmFragment newInstance() {
        return new MichelinConfirmFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.michelin_confirm, container, false);

        view.findViewById(R.id.michelin_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        return view;
    }
}
