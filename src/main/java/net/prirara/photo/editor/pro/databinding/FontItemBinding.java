/*
 * Binds R.layout.font_item, a LinearLayout root holding one TextView, tvFontName, which is looked
 * up by R.id.tv_font_name. inflate creates the tree and delegates to bind. bind throws a
 * NullPointerException carrying the resource name when that view is absent.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;

public final class FontItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFontName;

    private FontItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFontName) {
        this.rootView = rootView;
        this.tvFontName = tvFontName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FontItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FontItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout itself. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.font_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FontItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.tv_font_name;
            TextView tvFontName = rootView.findViewById(R.id.tv_font_name);
            if (tvFontName == null) {
                break missingId;
            }

            // With a single lookup, id is always R.id.tv_font_name when the error path runs. The
            // root must be a LinearLayout for this cast.
            return new FontItemBinding((LinearLayout) rootView, tvFontName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
