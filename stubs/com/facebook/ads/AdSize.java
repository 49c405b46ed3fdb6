// Stand-in for Audience Network (see ads.standin.AdStandIn): banner sizes.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
