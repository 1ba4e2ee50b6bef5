/*
 * Sends each launch on to another screen and closes itself at once. A launch through onCreate
 * opens CheckInListActivity when CargolinkMaps.sContext is set, and otherwise opens StartActivity
 * with the "goToChat" extra set to true. A new intent delivered to an existing instance always
 * goes to StartActivity with that extra.
 */
package com.as.cargolink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.as.cargolink.cargolink.CargolinkMaps;

public class ActionActivity extends BaseActivityOld {
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("QDWDW", "S\nD\nQ\nS\nD\nQ\nW\nD");
        Intent intentStart = new Intent(getApplicationContext(), StartActivity.class).putExtra("goToChat", true);
        startActivity(intentStart);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            if (CargolinkMaps.sContext != null) {
                Log.e("QDWDW", "A\nD\nQ\nS\nD\nQ\nW\nD");
                Intent intent = new Intent(CargolinkMaps.sContext, CheckInListActivity.class);
                startActivity(intent);
            } else {
                Log.e("QDWDW", "D\nD\nQ\nS\nD\nQ\nW\nD");
                Intent intent2Start = new Intent(getApplicationContext(), StartActivity.class).putExtra("goToChat", true);
                startActivity(intent2Start);
            }
        } else {
            Intent intentStart2 = new Intent(getApplicationContext(), StartActivity.class).putExtra("goToChat", true);
            startActivity(intentStart2);
            Log.e("QDWDW", "C\nD\nQ\nS\nD\nQ\nW\nD");
        }
        // Runs on every branch, so this activity never stays open after forwarding.
        finish();
    }
}
