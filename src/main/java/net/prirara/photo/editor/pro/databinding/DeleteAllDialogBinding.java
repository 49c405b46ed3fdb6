/*
 * Wraps a dialog layout whose root is a FrameLayout and exposes its three FTextView children and
 * one AdNativeView as final fields. Callers get an instance from inflate, which builds the view
 * tree from R.layout.delete_all_dialog and hands its root to bind, or from bind directly on a tree
 * inflated elsewhere. bind looks up the four children by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so a constructed instance never holds a
 * null view.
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

public final class DeleteAllDialogBinding implements ViewBinding {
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

    private DeleteAllDialogBinding(@NonNull FrameLayout rootView, @NonNull FTextView cannel,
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
    public static DeleteAllDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteAllDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned View the layout's own root; with true,
        // LayoutInflater would return the parent instead and bind would search the wrong view.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.delete_all_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteAllDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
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

            // The cast needs the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new DeleteAllDialogBinding((FrameLayout) rootView, cannel, content, exit,
                    nativeAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
