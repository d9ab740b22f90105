/*
 * Checks application start-up under Robolectric: the app reads GameConfig.properties from its
 * assets and starts the analytics and ad SDKs with the values it finds, and with no config file it
 * starts none of them. Every check reads what the SDK stubs write to the log, grouped by tag
 * through ShadowLog. withConfig builds a throwaway APK holding one asset and wraps the application
 * context so that getAssets returns it. The other test classes reuse both helpers.
 */
package com.welretia.superad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ADApplicationTest {

    static List<String> logs(String tag) {
        // Keeps only the message text of each entry for the tag, in the order it was logged, so
        // tests can compare plain strings.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The application's context, but with assets that hold the given GameConfig.properties, or none. */
    static Context withConfig(String properties) throws IOException {
        File apk = File.createTempFile("config", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            // With null, an unrelated asset is written instead, so the archive is still a valid
            // zip but holds no config file.
            out.putNextEntry(new ZipEntry(properties == null ? "assets/other.txt" : "assets/GameConfig.properties"));
            out.write(properties == null ? new byte[0] : properties.getBytes("UTF-8"));
        }
        // This manager sees only the temporary APK, so the app's own GameConfig.properties is not
        // visible through the returned context.
        final AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        // Only getAssets is overridden; every other call goes to the real application.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }

    @Test
    public void appStartReadsTheConfigAndStartsTheSdks() {
        // Robolectric creates the application before the test runs, so the logs already hold the
        // start-up output that these lines check.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ADApplication);
        assertEquals("init appId=SAMPLE_TALKINGDATA_APPID channel=XiaoMi", logs("TalkingData").get(0));
        // The third TalkingData entry must come from setAccountType, the only stub call that logs
        // a type, after init and setAccount.
        assertTrue(logs("TalkingData").get(2).endsWith(" ANONYMOUS"));
        assertEquals("initConfig appId=SAMPLE_DATAEYE_APPID channel=XiaoMi", logs("DataEye").get(0));
        assertEquals("init appId=2882303761517000000", logs("MimoSdk").get(0));
        assertTrue(SuperADManager.isReady);
        assertTrue(logs("ADManager").contains("Data InitSuccess!"));
    }

    @Test
    public void withoutAConfigNothingIsStarted() throws IOException {
        // The log is cleared first because the real application's start-up output is already in
        // it.
        ShadowLog.clear();
        SuperADManager.getInstance().applicationOnCreate(withConfig(null));
        assertTrue(logs("TalkingData").isEmpty());
        assertTrue(logs("MimoSdk").isEmpty());
        assertFalse(logs("ADManager").contains("Data InitSuccess!"));
    }
}
