// Stand-in for Audience Network (see ads.standin.AdStandIn): an ad.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
