/*
 * Singleton bridge between the Unity game and the Android SDKs. applicationOnCreate reads
 * GameConfig.properties and starts TalkingData, DataEye and the Xiaomi Mimo SDK. Unity then calls
 * init to create the interstitial and rewarded-video helpers, followed by the load and show
 * methods. Those methods post their work to the UI thread and share static state: the properties,
 * the ad keys, the ready flag and the two helpers. Results go back to Unity through
 * UnitySendMessage, aimed at the object name registered with setListener.
 */
package com.welretia.superad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.welretia.superad_xiaomi.HorizonInterstitialActivity;
import com.welretia.superad_xiaomi.RewardVideoDemoActivity;
import com.dataeye.DCAgent;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;

import java.util.Properties;

/**
 * 超级广告管理器
 * 
 */
public class SuperADManager {
	
	/**
	 * Holder-class idiom: the JVM creates the singleton on the first getInstance call, and class
	 * initialisation makes that creation thread-safe.
	 */
	private static class ADManagerHolder {
		private static final SuperADManager sInstance = new SuperADManager();
	}
	
	private static final String TAG = "ADManager";
	/**
	 * Starts true, so init builds the helpers even before the Mimo init callback arrives, and it
	 * stays true unless onSdkInitFailed runs.
	 */
	static Boolean isReady = true;	//小米初始化 是否成功
	/**
	 * Overwritten by every loadVideo call with the key for the requested slot.
	 */
	static String Video_Key;
	static String Inter_Key;
	static Properties prop;
	/**
	 * Empty until setListener runs; every Unity callback below targets this name.
	 */
	static String objname = "";	//回调对象名称
	
	/**
	 * Both helpers stay null until init runs its UI-thread block with isReady true.
	 */
	static HorizonInterstitialActivity ins;
	static RewardVideoDemoActivity video;
	
	public static SuperADManager getInstance() {
		return ADManagerHolder.sInstance;
		
	}
	
	//在application中初始化相关数据
	public void applicationOnCreate(Context context) {
		//读取本地配置文件
		prop = ADTools.readProperties(context);

		// If the config could not be read, no SDK is initialised and prop stays null, which
		// loadVideo checks.
		if (prop != null) {
			//talkingData相关参数读取
			String TalkingDataAppId = prop.getProperty("TalkingData_APPID");
			//dataEye相关参数读取
			String DataEyeAppId = prop.getProperty("DataEye_APPID");
			//////////////////////////////////////////////////////////////
			//小米SDK APPID
			String XiaomiAppId = prop.getProperty("XiaoMi_APPID");
			//小米插屏广告位
			Inter_Key = prop.getProperty("XiaoMi_Inter_Key");
			//////////////////////////////////////////////////////////////
			
			
			/********* TalkingData初始化相关  *******/
		    //初始化TalkingData
			TalkingDataGA.init(context, TalkingDataAppId, "XiaoMi");
			//以设备ID设置匿名账户
			TDGAAccount.setAccount(TalkingDataGA.getDeviceId(context))
			.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
		    /********************************************/
		    
		    
		    /********* Dataeye初始化相关  *******/
		    DCAgent.initConfig(context, DataEyeAppId, "XiaoMi");
		    
		    /********* 小米SDK初始化 *******/
			MimoSdk.init(context, XiaomiAppId, "fake_app_key", "fake_app_token", new IMimoSdkListener(){
	            @Override
	            public void onSdkInitSuccess() {
	            		Log.d(TAG, "\u5c0f\u7c73SDK\u521d\u59cb\u5316\u6210\u529f!");
	            	isReady = true;
	            }

	            @Override
	            public void onSdkInitFailed() {
	            	Log.d(TAG, "\u5c0f\u7c73SDK\u521d\u59cb\u5316\u5931\u8d25!");
	            	isReady = false;
	            }});
            //关闭自动升级SDK提示
			MimoSdk.setEnableUpdate(false);
            
			Log.d(TAG, "Data InitSuccess!");
		}
		
	}

	//初始化广告实例
	public void init(final Activity activity){
		// Posts to the UI thread, so the helpers are created asynchronously after init returns.
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	Log.d(TAG, "This is init");
            	// Only the interstitial gets a worker here, from initIns; the rewarded-video
            	// worker is created later in loadVideo.
            	if(isReady){
            		//如果小米SDK初始化成功 实例化广告位 
            		ins = new HorizonInterstitialActivity();
            		video = new RewardVideoDemoActivity();
            		ins.initIns(activity);
            	}
            }
        });
	}
	
	//sdk登陆接口
	public void login(Activity activity) {
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	Log.d(TAG, "This is login");
            }
        });
	}

	//退出：渠道有退出框时调用渠道退出，否则通知Unity使用自身的退出窗口
	public void exit(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	Log.d(TAG, "This is exit");
            	// Uses the channel's own exit dialog when QuickSDK reports one; otherwise asks
            	// Unity to show the game's dialog through exitWindows.
            	if(QuickSDK.getInstance().isShowExitDialog()) {
            		Sdk.getInstance().exit(activity);
            		Log.d(TAG, "\u6e20\u9053\u6709\u9000\u51fa\u6846");
            	}else {
            		Log.d(TAG, "\u8c03\u7528\u81ea\u8eab\u5f39\u51fa\u6846");
            		exitWindows();
            	}
            }
        });
	}
	
	
//	激励视频广告位加载
	public void loadVideo(final Activity activity, final int num){			//传入广告位序号
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	Log.d(TAG, "This is loadVideo \u5e7f\u544a\u4f4d" + num); 
            	if(isReady && prop != null) {
            		// The key is looked up per slot number; for example, num 2 reads the property
            		// "XiaoMi_Video_Key.2".
            		Video_Key = prop.getProperty("XiaoMi_Video_Key."+num);
            		if (Video_Key != null) {
            			// video.loadvideo方法(加载激励视屏广告)
            			try {
            				// Creates a fresh reward worker for this key; video must already
            				// exist, meaning init ran with isReady true.
            				video.loadvideo(activity, Video_Key);
            			} catch (Exception e) {
            				e.printStackTrace();
            			}
            		}else {
            			Log.d(TAG,"\u6ca1\u6709\u8fd9\u4e2a\u5e7f\u544a\u4f4d");
            		}
            		
            	}
            }
        });
	}
	
	// 展示激励视频广告
	public void video(final Activity activity){
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	Log.d(TAG, "This is video"); 
            	// Shows the video only if a worker is ready; otherwise the helper starts a load
            	// and nothing is shown on this call.
            	if(isReady) {
            		try {
            			// video.showvideo方法(展示激励视频广告)
            			video.showvideo(activity);
            		} catch (Exception e) {
            			e.printStackTrace();
            		}
            	}
            }
        });
	}
	
	//------------------------------------------------------------------
	//小米插屏广告位加载
	public void loadIns(final Activity activity){			
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	Log.d(TAG, "This is loadInsVideo");      
            	// Inter_Key is null when the config has no interstitial key or could not be read,
            	// and then loading is skipped.
            	if(isReady && Inter_Key != null) {
            		try {
            			// 加载插屏广告
            			ins.loadins(activity,Inter_Key);
            		} catch (Exception e) {
            			e.printStackTrace();
            		}
            	}
            }
        });
	}
	
	//小米插屏广告位显示
	public void Ins(final Activity activity){
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	Log.d(TAG, "This is Insvideo");
            	// The helper waits 2500 ms before checking readiness, so the ad appears after that
            	// delay, or a load starts instead.
            	if(isReady && Inter_Key != null) {
            		try {
            			// showins方法为展示插屏广告
            			ins.showins(activity,Inter_Key);
            		} catch (Exception e) {
            			e.printStackTrace();
            		}
            	}
            }
        });
	}
	
	//-------------------------------------------------回调------------------------
	//Unity注册回调
	public void setListener(Activity activity,final  String objname){
		// Stored statically, so one Unity object receives every callback until setListener is
		// called again.
		SuperADManager.objname = objname;
		Log.d(TAG, "\u8bbe\u7f6e\u56de\u8c03\u5bf9\u8c61\u4e3a"+objname);
	}
	
//	回调_激励视频广告调用
	public void callBcakUnity(){
		Log.e(TAG, "\u89c2\u770b\u5b8c\u6210_\u56de\u8c03\u5bf9\u8c61\u540d\u4e3a:"+objname);
		// Calls method VideoAdsCallBack on the registered Unity object with an empty message;
		// RewardVideoDemoActivity invokes this when the rewarded video is dismissed.
		UnityPlayer.UnitySendMessage(objname, "VideoAdsCallBack", "");
	}
	
//	回调_视频缓存完成
	public void videoCanShow(){
		Log.e(TAG, "\u89c6\u9891\u7f13\u5b58\u5b8c\u6210_\u56de\u8c03\u5bf9\u8c61\u540d\u4e3a:"+objname);
		// Invoked from the reward helper's onAdLoaded, so Unity can enable its video button.
		UnityPlayer.UnitySendMessage(objname, "VideoAdsLoadSuccess", "");
	}
	
//	回调_渠道无激励视频  隐藏按钮
	public void disableADBbutton(){
		Log.e(TAG, "\u6e20\u9053\u65e0\u6fc0\u52b1\u89c6\u9891 \u9690\u85cf\u6309\u94ae");
		UnityPlayer.UnitySendMessage(objname, "DisableADBbutton", "");
	}

//	回调_渠道不支持分享
	public void disableShare(){
		Log.e(TAG, "\u6e20\u9053\u4e0d\u652f\u6301\u5206\u4eab\uff0c\u5c4f\u853d\u5206\u4eab\u6309\u94ae");
		UnityPlayer.UnitySendMessage(objname, "DisableShare", "");
	}

//	回调_渠道无退出窗口
	public void exitWindows(){
		Log.e(TAG, "\u6e20\u9053\u65e0\u9000\u51fa\u7a97\u53e3 \u6e38\u620f\u4f7f\u7528\u81ea\u5df1\u7684\u9000\u51fa\u7a97\u53e3 ");
		UnityPlayer.UnitySendMessage(objname, "ExitWindows", "");
	}

	// -------------dataeye部分 游戏内使用----------
	// 上报监听统计应用运行时长,在主程序onResume()事件里调用
	public void onResume(Context context) {
		Log.e(TAG, "onResume");
		// DCAgent.onResume and onPause are meant to be called in pairs so that DataEye can measure
		// session time.
		DCAgent.onResume(context);
	}

	// 上报监听统计应用运行时长,在主程序onPause()事件里调用
	public void onPause(Context context) {
		Log.e(TAG, "onPause");
		DCAgent.onPause(context);
	}
}
