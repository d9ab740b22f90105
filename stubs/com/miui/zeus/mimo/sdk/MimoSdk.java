// Stand-in for the Xiaomi ad SDK: init fails when no app id is given, and succeeds otherwise.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {
    public static final String TAG = "MimoSdk";

    public static void init(Context context, String appId, String appKey, String appToken, IMimoSdkListener listener) {
        Log.i(TAG, "init appId=" + appId);
        if (appId == null || appId.isEmpty()) {
            listener.onSdkInitFailed();
        } else {
            listener.onSdkInitSuccess();
        }
    }

    public static void setEnableUpdate(boolean enable) {
        Log.i(TAG, "setEnableUpdate " + enable);
    }
}
