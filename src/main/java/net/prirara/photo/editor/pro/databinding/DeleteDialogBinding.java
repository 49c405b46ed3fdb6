/*
 * Binds the views of R.layout.delete_dialog: a FrameLayout root plus the cannel, content and exit
 * FTextViews and a nativeAd AdNativeView, all kept in final public fields. inflate creates the
 * tree and delegates to bind, and bind can also be used on a tree inflated elsewhere. A missing
 * child makes bind throw instead of returning, so each field of a returned instance comes from a
 * successful lookup.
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

public final class DeleteDialogBinding implements ViewBinding {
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

    private DeleteDialogBinding(@NonNull FrameLayout rootView, @NonNull FTextView cannel,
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
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params during inflation. Attaching is
        // done separately below, so root stays the inflated layout rather than the parent.
        View root = inflater.inflate(R.layout.delete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Any failed lookup breaks out of this block past the return, leaving id set to the view
        // that was not found. For example, if exit is absent, cannel and content succeed, id
        // becomes R.id.exit, and the error names that id.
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

            // The root must be a FrameLayout for this cast, and all four children have been
            // checked non-null above.
            return new DeleteDialogBinding((FrameLayout) rootView, cannel, content, exit, nativeAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
