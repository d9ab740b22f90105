// Stand-in for the QuickSDK channel SDK's Application: no channel is attached here.
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
