/*
 * Pre-order form for two items, with their quantities kept in count29 and count30. The contact
 * fields are prefilled from the global Constants.userProfile, and plus and minus buttons change
 * each count. When at least one count is positive, the send button logs the order as an analytics
 * event and layers MichelinConfirmFragment over the form.
 */
package com.as.cargolink.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.as.cargolink.analytics.EventLoggerInstance;
import com.as.cargolink.analytics.EventUtils;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;

import org.json.JSONObject;

public class MichelinFragment extends BaseFragmentOld {
    /**
     * Quantities change only in steps of 2 within 0..20, so they are always even. They live in the
     * instance, so a re-created view shows the current values.
     */
    private int count29 = 0;
    private int count30 = 0;

    public static MichelinFragment newInstance() {
        return new MichelinFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_michelin, container, false);

        final TextView count29tv = (TextView) view.findViewById(R.id.shina_29_count);
        final TextView count30tv = (TextView) view.findViewById(R.id.shina_30_count);

        final EditText name = (EditText) view.findViewById(R.id.name);
        final EditText phone = ((EditText) view.findViewById(R.id.phone));
        final EditText email = (EditText) view.findViewById(R.id.email);
        final EditText city = (EditText) view.findViewById(R.id.city);

        // Constants.userProfile must be non-null here, since its getters are called directly.
        name.setText(Constants.userProfile.getAccountName());
        phone.setText(Constants.userProfile.getPhone());
        email.setText(Constants.userProfile.getEmail());

        count29tv.setText(String.valueOf(count29));
        count30tv.setText(String.valueOf(count30));

        ((TextView) view.findViewById(R.id.shina_29_txt)).setText(Html.fromHtml(getString(R.string.shina_29_text)));
        ((TextView) view.findViewById(R.id.shina_30_txt)).setText(Html.fromHtml(getString(R.string.shina_30_text)));

        view.findViewById(R.id.shina_29_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps the count from going below zero: 2 becomes 0, and at 0 the press
                // is ignored.
                if (count29 > 0) {
                    count29 -= 2;
                    count29tv.setText(String.valueOf(count29));
                }
            }
        });
        view.findViewById(R.id.shina_29_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard caps the count at 20: 18 becomes 20, and at 20 further presses do
                // nothing.
                if (count29 < 20) {
                    count29 += 2;
                    count29tv.setText(String.valueOf(count29));
                }
            }
        });
        // The second item follows the same step-2, 0..20 rules.
        view.findViewById(R.id.shina_30_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count30 > 0) {
                    count30 -= 2;
                    count30tv.setText(String.valueOf(count30));
                }
            }
        });
        view.findViewById(R.id.shina_30_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count30 < 20) {
                    count30 += 2;
                    count30tv.setText(String.valueOf(count30));
                }
            }
        });

        view.findViewById(R.id.michelin_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send does nothing while both counts are zero. The text fields are not checked,
                // so empty strings are sent as they are.
                if (count29 > 0 || count30 > 0) {
                    sendRequest(count29, count30,
                            name.getText().toString(),
                            phone.getText().toString(),
                            email.getText().toString(),
                            city.getText().toString());
                    // The confirmation is added over the form and put on the back stack, so going
                    // back returns to the form with its counts intact. commitAllowingStateLoss
                    // lets the commit run even after state has been saved, but the change may then
                    // be lost on restore.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .add(R.id.fragment_container, MichelinConfirmFragment.newInstance())
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }
            }
        });

        return view;
    }

    /**
     * Packs the counts and contact fields into JSON under product-code keys, converts it with
     * EventUtils.jsonToMap, and logs it as the "send pre-order" event. Any exception, including
     * one from the CargolinkMaps cast or the JSON puts, is printed and dropped, so the caller
     * still shows the confirmation.
     */
    private void sendRequest(int count29, int count30, String name, String phone, String email, String city) {
        try {
            CargolinkMaps activity = (CargolinkMaps) getActivity();
            JSONObject jo = new JSONObject();
            jo.put("count_AGROSSCLIM", count29);
            jo.put("count_AGILIS51_PR6", count30);
            jo.put("name", name);
            jo.put("phone", phone);
            jo.put("email", email);
            jo.put("city", city);

            EventLoggerInstance.get(activity).log("send pre-order", EventUtils.jsonToMap(jo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
