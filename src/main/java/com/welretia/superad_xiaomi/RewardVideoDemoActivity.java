/*
 * Rewarded-video helper that also acts as the Mimo listener for its own worker. loadvideo creates
 * the worker for a slot key and starts loading it. showvideo plays the video if it is ready, or
 * reloads it. Two listener events forward to SuperADManager: onAdLoaded tells Unity the video can
 * be shown, and onAdDismissed grants the reward.
 */
package com.welretia.superad_xiaomi;

import android.app.Activity;
import android.util.Log;

import com.welretia.superad.SuperADManager;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

//激励视频广告代码
public class RewardVideoDemoActivity implements MimoRewardVideoListener{
    private static final String TAG = "ADManager";

    /**
     * Null until the first loadvideo call; showvideo relies on it having been set.
     */
    IRewardVideoAdWorker mLandscapeVideoAdWorker;

    public void initvideo(Activity activity) {
	}

    public void loadvideo(Activity activity, final String Video_Key) throws Exception{
        // A new worker is created on every call, so the slot key can change between loads. The
        // previous worker is recycled first.
        if (mLandscapeVideoAdWorker != null) {
            mLandscapeVideoAdWorker.recycle();
        }
        mLandscapeVideoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(activity, Video_Key, AdType.AD_REWARDED_VIDEO);
        mLandscapeVideoAdWorker.setListener(this);

        // Loads only if the new worker is not already ready.
        if (!mLandscapeVideoAdWorker.isReady()) {
            mLandscapeVideoAdWorker.load();
        }
        Log.e(TAG, "\u52a0\u8f7d\u6fc0\u52b1\u89c6\u9891");
    }
    
    public void showvideo(Activity activity) throws Exception{
        if (mLandscapeVideoAdWorker.isReady()) {
            mLandscapeVideoAdWorker.show();
            Log.e(TAG, "\u5c55\u793a\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a");
        } else {
            // A video that is not ready is reloaded rather than shown; onAdLoaded later notifies
            // Unity.
            mLandscapeVideoAdWorker.load();
            Log.e(TAG, "\u89c6\u9891\u672a\u51c6\u5907\u597d \u52a0\u8f7d\u4e2d");
        }
    }

    @Override
    public void onStimulateSuccess() {
   
    }

    @Override
    public void onAdPresent() {

    }

    @Override
    public void onAdClick() {
  
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onAdDismissed() {
    	Log.e(TAG, "onAdDismissed");
    	// The reward callback fires on dismissal, not on onVideoComplete, so closing the ad
    	// triggers VideoAdsCallBack in Unity.
    	SuperADManager.getInstance().callBcakUnity();
    }

    @Override
    public void onAdFailed(String s) {
    	Log.e(TAG, "onAdFailed" + s);
    }

    @Override
    public void onAdLoaded(int i) {
    	Log.e(TAG, "onAdLoaded" + i);
    	// The loaded count is logged only; Unity receives VideoAdsLoadSuccess with an empty
    	// message.
    	SuperADManager.getInstance().videoCanShow();
    }
}
