/*
 * Passes connectivity broadcasts on to a static list of listeners. onReceive reads the active
 * network, reduces it to a single connected flag and hands that flag to each registered listener
 * in list order. The list is shared by every receiver instance, so a registration lasts until it
 * is removed or until that listener throws during a notification.
 */
package com.as.cargolink.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private static ArrayList<OnNetworkChangeListener> sOnNetworkChangeListeners = new ArrayList<>();

    public NetworkChangeReceiver() {

    }

    public static void addOnNetworkChangeListner(OnNetworkChangeListener onNetworkChangeListener) {
        // The contains check, which uses equals, keeps each listener in the list at most once.
        if (!sOnNetworkChangeListeners.contains(onNetworkChangeListener)) {
            sOnNetworkChangeListeners.add(onNetworkChangeListener);
        }
    }

    public static void removeOnNetworkChangeListener(OnNetworkChangeListener onNetworkChangeListener) {
        sOnNetworkChangeListeners.remove(onNetworkChangeListener);
    }

    private static void notifyAllListener(boolean hasNetwork) {
        for (int i = 0; i < sOnNetworkChangeListeners.size(); i++) {
            try {
                sOnNetworkChangeListeners.get(i).onNetworkChange(hasNetwork);
            } catch (Exception e) {
                e.printStackTrace();
                // A listener that throws is dropped. Stepping i back makes the listener that
                // shifted into slot i get its call instead of being skipped.
                sOnNetworkChangeListeners.remove(i);
                i--;
            }
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // An active network counts only once it is connected.
        boolean hasInternetConnection = activeNetwork != null && activeNetwork.isConnected();
        notifyAllListener(hasInternetConnection);
    }

    public interface OnNetworkChangeListener {
        void onNetworkChange(boolean hasNetworkConnection);
    }
}
