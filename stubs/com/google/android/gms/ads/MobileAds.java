// Stand-in for Google Mobile Ads (see ads.standin.AdStandIn): initialisation, which succeeds.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
