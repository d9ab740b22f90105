/*
 * Application subclass that runs the QuickSdkApplication setup in onCreate, then hands the
 * application context to the SuperADManager singleton to set up analytics and ads.
 */
package com.welretia.superad;

import android.content.Context;
import android.util.Log;

import com.quicksdk.QuickSdkApplication;

public class ADApplication  extends QuickSdkApplication {
	
	@Override
	public void onCreate() {
		
		Log.d("ADManager", "This is oncreate");
		super.onCreate();
		
		SuperADManager.getInstance().applicationOnCreate(this);
		
	}
	
	@Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        
        Log.d("ADManager", "Invoke SuperSDK attachBaseContext");
    }

}
