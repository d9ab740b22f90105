// Stand-in for the Xiaomi ad SDK: the kinds of ad a worker serves.
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_INTERSTITIAL,
    AD_REWARDED_VIDEO
}
