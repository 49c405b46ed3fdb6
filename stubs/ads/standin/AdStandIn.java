// Shared behaviour of the ad SDK stand-ins (Google Mobile Ads, Audience Network, Unity Ads): ad
// services are not rebuilt here. Every load answers later on the main thread, never inside the load
// call, and fills unless a test sets failLoads. Filled views show a plain coloured box with "Ad".
package ads.standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdStandIn {
    /** Set only by tests: every load then fails with an error. */
    public static volatile boolean failLoads = false;

    public static final String NO_FILL = "No fill";

    private AdStandIn() {
    }

    /** Runs the answer on the main thread after the current call has returned. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Puts the placeholder into an ad view. */
    public static void showPlaceholder(ViewGroup parent, int color) {
        Context context = parent.getContext();
        TextView box = new TextView(context);
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.WHITE);
        box.setBackgroundColor(color);
        parent.removeAllViews();
        parent.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
    }
}
