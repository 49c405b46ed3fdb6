/*
 * Binds R.layout.dialog_progress, whose RelativeLayout root must contain a ProgressBar and a
 * TextView, and exposes both as final fields. inflate creates the tree and passes its root to
 * bind. bind looks up the two children and throws a NullPointerException naming the first one it
 * cannot find.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;

public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView text;

    private DialogProgressBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.progress = progress;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs. If
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            // The progress bar is found by the framework id android.R.id.progress rather than an
            // app id, so the layout must declare it with the android namespace id.
            id = android.R.id.progress;
            ProgressBar progress = rootView.findViewById(android.R.id.progress);
            if (progress == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with a different root type fails
            // here with ClassCastException.
            return new DialogProgressBinding((RelativeLayout) rootView, progress, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
