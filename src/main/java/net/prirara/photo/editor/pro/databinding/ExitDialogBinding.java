/*
 * Binds R.layout.exit_dialog, giving typed access to a FrameLayout root, three FTextViews named
 * cannel, content and exit, and an AdNativeView named nativeAd. inflate builds the view tree and
 * passes its root to bind, while bind alone serves a tree that already exists. Lookups run in
 * declaration order, so when several views are missing the error names only the first.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.adslibrary.natives.AdNativeView;
import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.view.FTextView;

public final class ExitDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FTextView cannel;

    @NonNull
    public final FTextView content;

    @NonNull
    public final FTextView exit;

    @NonNull
    public final AdNativeView nativeAd;

    private ExitDialogBinding(@NonNull FrameLayout rootView, @NonNull FTextView cannel,
            @NonNull FTextView content, @NonNull FTextView exit, @NonNull AdNativeView nativeAd) {
        this.rootView = rootView;
        this.cannel = cannel;
        this.content = content;
        this.exit = exit;
        this.nativeAd = nativeAd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, so the root has no container layout params and
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // When a lookup fails, getResourceName turns the stored int id into a name of the form
        // package:type/entry for the exception message, so the log shows the layout id rather than
        // a raw number.
        missingId: {
            id = R.id.cannel;
            FTextView cannel = rootView.findViewById(R.id.cannel);
            if (cannel == null) {
                break missingId;
            }

            id = R.id.content;
            FTextView content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.exit;
            FTextView exit = rootView.findViewById(R.id.exit);
            if (exit == null) {
                break missingId;
            }

            id = R.id.native_ad;
            AdNativeView nativeAd = rootView.findViewById(R.id.native_ad);
            if (nativeAd == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root, and the four children passed here were all
            // checked non-null above.
            return new ExitDialogBinding((FrameLayout) rootView, cannel, content, exit, nativeAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
