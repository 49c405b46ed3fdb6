/*
 * Binds R.layout.fragment_favourite, a LinearLayout root holding llNoPhotos (a LinearLayout),
 * rcvImages (a RecyclerView) and rlMyPhotos (a RelativeLayout) as final fields. inflate builds the
 * tree and hands it to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first missing id, so every field of a returned binding is
 * non-null.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;

public final class FragmentFavouriteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoPhotos;

    @NonNull
    public final RecyclerView rcvImages;

    @NonNull
    public final RelativeLayout rlMyPhotos;

    private FragmentFavouriteBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNoPhotos, @NonNull RecyclerView rcvImages,
            @NonNull RelativeLayout rlMyPhotos) {
        this.rootView = rootView;
        this.llNoPhotos = llNoPhotos;
        this.rcvImages = rcvImages;
        this.rlMyPhotos = rlMyPhotos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with attach set to false so the returned view is the layout root that
        // bind expects. Attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavouriteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // For example, if ll_no_photos and rcv_images are found but rl_my_photos is not, id ends
        // as R.id.rl_my_photos and the message names that id.
        missingId: {
            id = R.id.ll_no_photos;
            LinearLayout llNoPhotos = rootView.findViewById(R.id.ll_no_photos);
            if (llNoPhotos == null) {
                break missingId;
            }

            id = R.id.rcv_images;
            RecyclerView rcvImages = rootView.findViewById(R.id.rcv_images);
            if (rcvImages == null) {
                break missingId;
            }

            id = R.id.rl_my_photos;
            RelativeLayout rlMyPhotos = rootView.findViewById(R.id.rl_my_photos);
            if (rlMyPhotos == null) {
                break missingId;
            }

            // findViewById returns its result through an unchecked generic cast, so a child of the
            // wrong type would already have thrown ClassCastException at its assignment above. The
            // root must be a LinearLayout for this cast to succeed.
            return new FragmentFavouriteBinding((LinearLayout) rootView, llNoPhotos, rcvImages,
                    rlMyPhotos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
