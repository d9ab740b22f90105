/*
 * Wraps one Mimo interstitial worker for SuperADManager. initIns creates the worker and attaches
 * it to the activity's decor view, with a listener that only logs events. loadins and showins both
 * need initIns to have run first. showins waits 2.5 seconds, then shows the ad if it is ready, or
 * otherwise starts a load.
 */
package com.welretia.superad_xiaomi;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

//插屏广告代码
public class HorizonInterstitialActivity {
    public static final String TAG = "ADManager";
    private IAdWorker mAdWorker;

    public void initIns(final Activity activity) {
    	try {
            // The decor view is the container the interstitial is drawn into; if creation throws,
            // mAdWorker stays null.
            mAdWorker = AdWorkerFactory.getAdWorker(activity, (ViewGroup) activity.getWindow().getDecorView(), new MimoAdListener() {
                @Override
                public void onStimulateSuccess() {

                }

                @Override
                public void onAdPresent() {
                	
                    Log.e(TAG, "onAdPresent");
                }

                @Override
                public void onAdClick() {

                    Log.e(TAG, "onAdClick");
                }

                @Override
                public void onAdDismissed() {

                    Log.e(TAG, "onAdDismissed");
                }

                @Override
                public void onAdFailed(String s) {

                    Log.e(TAG, "onAdFailed" + s);
                }

                @Override
                public void onAdLoaded(int i) {
                	
                    Log.e(TAG, "ad loaded");
                }
            }, AdType.AD_INTERSTITIAL);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // load方法为加载插屏广告
    public void loadins(final Activity activity, final String Inter_Key) throws Exception {

        // Requires initIns to have created mAdWorker; the key names the ad slot to fill.
        mAdWorker.load(Inter_Key);
        Log.e(TAG, "\u52a0\u8f7d\u5e7f\u544a");
    }

    //show方法为展示插屏广告
    public void showins(final Activity activity, final String Inter_Key) throws Exception {

        // The Handler uses the calling thread's looper, which is the UI thread when called through
        // SuperADManager.Ins, so the check runs there 2500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mAdWorker.isReady()) {
                        mAdWorker.show();
                        Log.e(TAG, "\u5c55\u793a\u5e7f\u544a");
                    } else {
                    	// A failed readiness check only starts a load; a later showins call is
                    	// needed to display the ad.
                    	mAdWorker.load(Inter_Key);
                        Log.e(TAG, "\u5e7f\u544a\u672a\u52a0\u8f7d\u597d \u7f13\u5b58\u4e2d");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2500);

    }
}
