/*
 * Splash screen on a white background that, when the splash stops, starts the game activity and
 * closes itself.
 */
package com.welretia.superad;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        //闪屏结束，进入游戏
		Intent gameIntent = new Intent();
        // The target class name comes from a string resource named "MainActivity" in this package,
        // so the game activity is set in resources rather than in code.
        gameIntent.setClassName(this, getString(this.getResources().getIdentifier("MainActivity", "string", this.getPackageName())));
		startActivity(gameIntent);
		finish();
    }
}
