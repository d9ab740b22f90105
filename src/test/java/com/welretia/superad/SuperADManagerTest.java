/*
 * Drives SuperADManager through the stub Unity activity and the stub Mimo workers. Each test
 * checks two things: what reaches the game, as UnitySendMessage lines under "Unity", and what the
 * manager logs under "ADManager". Every test starts from launch, so setListener, init,
 * loadVideo(1) and loadIns have already run; most tests clear the log after that so they see only
 * their own calls. Timed behaviour is driven by advancing the main looper's clock, not by
 * sleeping.
 */
package com.welretia.superad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;
import com.welretia.superad_xiaomi.HorizonInterstitialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

/** SuperADManager driven as the game drives it, from the launched main activity. */
@RunWith(RobolectricTestRunner.class)
public class SuperADManagerTest {
    /**
     * This is the same singleton instance that the activity's onCreate and buttons use.
     */
    private final SuperADManager ads = SuperADManager.getInstance();
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    /** The game's onCreate: setListener, init, loadVideo(1) and loadIns. */
    @Before
    public void launch() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
    }

    private static List<String> sent() {
        return ADApplicationTest.logs("Unity");
    }

    private static List<String> adLog() {
        return ADApplicationTest.logs("ADManager");
    }

    /**
     * Advances the main looper's clock by the given milliseconds and runs every posted task that
     * falls due by then.
     */
    private static void after(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void adSetUpGivesAFreshInterstitialWorkerAndVideoHolder() {
        // The worker made at launch is captured before init runs again, so the test can show that
        // init replaced it.
        HorizonInterstitialActivity loaded = SuperADManager.ins;
        ads.init(activity);
        assertNotSame(loaded, SuperADManager.ins);
        assertNotNull(SuperADManager.video);

        ShadowLog.clear();
        ads.Ins(activity);
        after(2500);
        // the fresh worker has not loaded: a load starts instead of a show
        assertTrue(adLog().contains("ad loaded"));
        assertFalse(adLog().contains("onAdPresent"));
    }

    @Test
    public void callbacksGoToTheListenerGameObject() {
        ads.setListener(activity, "Menu");
        ShadowLog.clear();
        ads.loadVideo(activity, 1);
        // Only the listener name changes, so the load success for slot 1 is now addressed to
        // "Menu" instead of "SDKManager".
        assertEquals(List.of("Menu.VideoAdsLoadSuccess()"), sent());
    }

    @Test
    public void rewardVideoLoadTellsTheGame() {
        assertEquals("sample_reward_video_slot", SuperADManager.Video_Key);
        // The log is not cleared here, so sent() holds the load from launch: slot 1 loaded and the
        // game was told.
        assertEquals(List.of("SDKManager.VideoAdsLoadSuccess()"), sent());
    }

    @Test
    public void aVideoSlotTheConfigLacksIsLoggedAndNothingLoads() {
        ShadowLog.clear();
        ads.loadVideo(activity, 2);
        assertTrue(sent().isEmpty());
        // Slot 2 has no key in the config, so nothing reaches the game and the manager logs its
        // fixed message instead.
        assertTrue(adLog().contains("\u6ca1\u6709\u8fd9\u4e2a\u5e7f\u544a\u4f4d"));
    }

    @Test
    public void withoutAConfigAVideoLoadDoesNothing() throws IOException {
        // Start-up is rerun with a context that has no config, and later calls see that state.
        ads.applicationOnCreate(ADApplicationTest.withConfig(null));
        ShadowLog.clear();
        ads.loadVideo(activity, 1);
        assertTrue(sent().isEmpty());
    }

    @Test
    public void rewardVideoShowsThenTellsTheGameWhenClosedAndAnotherShowLoads() {
        ShadowLog.clear();
        // The first call shows the ad loaded at launch. The stub plays it through synchronously,
        // so the game receives only the callback.
        ads.video(activity);
        assertEquals(List.of("SDKManager.VideoAdsCallBack()"), sent());

        ShadowLog.clear();
        // The show cleared the stub worker's ready flag, so this call gets only a new load and the
        // game hears only of that load.
        ads.video(activity);
        assertEquals(List.of("SDKManager.VideoAdsLoadSuccess()"), sent());
    }

    @Test
    public void interstitialLoadsItsSlot() {
        ShadowLog.clear();
        ads.loadIns(activity);
        assertTrue(adLog().contains("ad loaded"));
    }

    @Test
    public void interstitialShowsTwoAndAHalfSecondsLater() {
        ShadowLog.clear();
        ads.Ins(activity);
        // The show is scheduled 2500 ms ahead: at 2499 ms nothing has been presented, and one more
        // millisecond triggers both present and dismiss.
        after(2499);
        assertFalse(adLog().contains("onAdPresent"));
        after(1);
        assertTrue(adLog().contains("onAdPresent"));
        assertTrue(adLog().contains("onAdDismissed"));
    }

    @Test
    public void backWithNoChannelExitDialogTellsTheGame() {
        ShadowLog.clear();
        // The stub QuickSDK reports no channel exit dialog, so exit tells the game ExitWindows
        // instead.
        activity.onBackPressed();
        assertEquals(List.of("SDKManager.ExitWindows()"), sent());
    }

    @Test
    public void theGameIsToldToHideButtons() {
        ShadowLog.clear();
        ads.disableADBbutton();
        ads.disableShare();
        assertEquals(List.of("SDKManager.DisableADBbutton()", "SDKManager.DisableShare()"), sent());
    }

    @Test
    public void playTimeIsHandedToDataEye() {
        ShadowLog.clear();
        // Pausing and then resuming shows the manager forwarding each event to DataEye, in that
        // same order.
        controller.pause().resume();
        assertEquals(List.of("onPause com.unity3d.player.UnityPlayerActivity",
                "onResume com.unity3d.player.UnityPlayerActivity"), ADApplicationTest.logs("DataEye"));
    }

    @Test
    public void loginLogsOnly() {
        ShadowLog.clear();
        ads.login(activity);
        assertEquals(List.of("This is login"), adLog());
    }

    @Test
    public void afterAFailedAdSdkInitTheAdCallsDoNothing() throws IOException {
        // This config has slot keys but no app id, so the stub MimoSdk init fails; launch then
        // reruns the activity's calls under that failed state.
        ads.applicationOnCreate(ADApplicationTest.withConfig("XiaoMi_Inter_Key=ins\nXiaoMi_Video_Key.1=video\n"));
        ShadowLog.clear();
        launch();
        ads.video(activity);
        ads.Ins(activity);
        after(2500);
        assertTrue(sent().isEmpty());
        // Neither a load nor a show happened, and the game was never told anything.
        assertFalse(adLog().contains("ad loaded"));
        assertFalse(adLog().contains("onAdPresent"));
    }
}
