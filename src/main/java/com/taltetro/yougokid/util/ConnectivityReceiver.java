/*
 * Connectivity checks in two forms. The broadcast receiver pushes each change to the single static
 * listener, while the static methods query ConnectivityManager on demand. isConnected reaches the
 * system service through the application instance, so it needs no Context. isConnectedFast also
 * ranks the link by network type and mobile subtype.
 */
package com.taltetro.yougokid.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.taltetro.yougokid.YouGoKidApplication;

/**
 * Tells the registered listener when the network comes or goes, and answers whether the device is
 * online now.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Because the field is static, only one listener is told at a time: setting a new one replaces
     * the old, and null silences the callback.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public ConnectivityReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network reads as offline, while a network that is still connecting counts as
        // online.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    /**
     * This runs the same test as onReceive, but through YouGoKidApplication, so that instance must
     * exist first.
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) YouGoKidApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * @return true on WiFi or a fast mobile network (3G and later); false when offline or slow
     */
    public static boolean isConnectedFast(Context cntxt) {
        ConnectivityManager cm = (ConnectivityManager) cntxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Unlike isConnected, a network that is still connecting counts as not connected here.
        if (info == null || !info.isConnected()) {
            return false;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        // Any type that is neither WiFi nor mobile returns false.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        // For example, EDGE or GPRS returns false, while LTE falls to default and returns true, as
        // does any subtype not listed.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return false;
            default:
                return true;
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
