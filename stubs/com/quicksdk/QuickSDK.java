// Stand-in for the QuickSDK channel SDK: no channel is attached, so there is no channel exit dialog.
package com.quicksdk;

public class QuickSDK {
    private static final QuickSDK INSTANCE = new QuickSDK();

    public static QuickSDK getInstance() {
        return INSTANCE;
    }

    public boolean isShowExitDialog() {
        return false;
    }
}
