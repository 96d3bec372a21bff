/*
 * Thin wrappers that write a debug log line under the given tag, or show a short toast in the
 * given context.
 */
package com.taltetro.yougokid.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * This class is responsible for displaying logs or Toasts
 *
 */

public class Logger {

    public static void doLog(String TAG, String message){
        Log.d(TAG,message);
    }

    public static void doToast(Context cntxt, String message){
        Toast.makeText(cntxt,message, Toast.LENGTH_SHORT).show();
    }
}
