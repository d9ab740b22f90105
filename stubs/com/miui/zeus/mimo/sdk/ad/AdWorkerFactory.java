// Stand-in for the Xiaomi ad SDK: its workers serve a blank placeholder ad, with no network.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

    /**
     * Context, container and ad type are ignored, so either factory method gives the same
     * placeholder kind of worker, whereas the real SDK builds a worker for the given type.
     */
    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        return new PlaceholderWorker(null, listener);
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String slotKey, AdType type) {
        return new PlaceholderWorker(slotKey, null);
    }

    private static class PlaceholderWorker implements IAdWorker, IRewardVideoAdWorker {
        private String slotKey;
        private MimoAdListener listener;
        private boolean ready;

        PlaceholderWorker(String slotKey, MimoAdListener listener) {
            this.slotKey = slotKey;
            this.listener = listener;
        }

        @Override
        public void setListener(MimoRewardVideoListener listener) {
            this.listener = listener;
        }

        @Override
        public void load(String slotKey) {
            this.slotKey = slotKey;
            load();
        }

        @Override
        public void load() {
            if (listener == null) {
                return; // recycled
            }
            if (slotKey == null || slotKey.isEmpty()) {
                listener.onAdFailed("no slot key");
                return;
            }
            ready = true;
            listener.onAdLoaded(1);
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void show() {
            if (!ready) {
                listener.onAdFailed("not ready");
                return;
            }
            ready = false;
            // All callbacks fire at once inside show(), where the real SDK reports them as the ad
            // plays.
            listener.onAdPresent();
            if (listener instanceof MimoRewardVideoListener) {
                ((MimoRewardVideoListener) listener).onVideoStart();
                ((MimoRewardVideoListener) listener).onVideoComplete();
            }
            listener.onAdDismissed();
        }

        @Override
        public void recycle() {
            ready = false;
            listener = null;
        }
    }
}
