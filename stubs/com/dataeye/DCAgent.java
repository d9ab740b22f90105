// Stand-in for DataEye's analytics agent: it logs what it is given.
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {
    public static final String TAG = "DataEye";

    public static void initConfig(Context context, String appId, String channel) {
        Log.i(TAG, "initConfig appId=" + appId + " channel=" + channel);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName());
    }
}
