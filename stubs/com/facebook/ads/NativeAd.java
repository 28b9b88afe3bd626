// Stand-in for the second ad network's native ad (the ad network is not rebuilt).
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
    }
}
