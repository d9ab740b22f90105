// Stand-in for the Xiaomi ad SDK: an interstitial worker.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void load(String slotKey);

    boolean isReady();

    void show();
}
