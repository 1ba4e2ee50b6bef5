/*
 * Lists parking history entries passed in as a serializable "data" extra, using
 * ParkingHistoryListAdapter. An empty placeholder view shows when the list has no entries, and the
 * back button closes the screen.
 */
package com.as.cargolink.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.as.cargolink.adapters.ParkingHistoryListAdapter;
import com.as.cargolink.cargolink.R;

import java.util.ArrayList;

public class ParkingHistoryActivity extends BaseActivityOld {
    ListView parking_history_list;
    ParkingHistoryListAdapter parkingHistoryListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_history);

        parking_history_list = findViewById(R.id.parking_history_list);
        // The ListView shows R.id.empty instead of rows whenever the adapter reports no items.
        parking_history_list.setEmptyView(findViewById(R.id.empty));
        parkingHistoryListAdapter = new ParkingHistoryListAdapter(this,(ArrayList) getIntent().getSerializableExtra("data"));
        try {
            parking_history_list.setAdapter(parkingHistoryListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Entries are display-only and not clickable.
        parking_history_list.setClickable(false);

        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
