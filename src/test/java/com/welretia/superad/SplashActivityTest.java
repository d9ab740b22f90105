/*
 * Checks that the splash screen starts nothing at first. Once the main looper's delayed tasks run,
 * it starts Unity's main activity and finishes. The test then launches that activity from the same
 * intent and checks that the ad manager's init ran.
 */
package com.welretia.superad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void afterItsDelayTheSplashStartsTheMainActivityAndFinishes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // This runs the splash stub's delayed onSplashStop callback, posted 1500 ms ahead, without
        // any real waiting.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.unity3d.player.UnityPlayerActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // the main activity starts as the system would start it from that intent
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        // The stub main activity's onCreate calls SuperADManager.init, which is what this log line
        // proves.
        assertTrue(ADApplicationTest.logs("ADManager").contains("This is init"));
    }
}
