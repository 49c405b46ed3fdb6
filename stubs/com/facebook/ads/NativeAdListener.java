// Stand-in for Audience Network (see ads.standin.AdStandIn): native ad events.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
