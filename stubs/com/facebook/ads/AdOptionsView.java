// Stand-in for Audience Network (see ads.standin.AdStandIn): the ad-choices view.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    /**
     * The ad and layout are ignored here, unlike Audience Network, which shows AdChoices for that
     * ad.
     */
    public AdOptionsView(Context context, AdBase ad, NativeAdLayout layout) {
        super(context);
        setText("i");
    }
}
