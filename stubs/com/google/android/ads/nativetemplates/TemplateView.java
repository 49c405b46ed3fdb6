// Stand-in for Google's native templates (never published; see ads.standin.AdStandIn): shows a
// native ad as the placeholder box, on the style's background.
package com.google.android.ads.nativetemplates;

import ads.standin.AdStandIn;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        if (styles.getMainBackgroundColor() != null) setBackground(styles.getMainBackgroundColor());
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        AdStandIn.showPlaceholder(this, Color.rgb(52, 168, 83));
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
