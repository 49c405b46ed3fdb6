/*
 * Binds the activity_create_photos layout. inflate turns the layout resource into a view tree,
 * bind finds the five required children by id, and the private constructor stores them with the
 * root. A lookup that returns null ends bind with an exception naming that id, so a returned
 * binding holds no null view.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.prirara.adslibrary.banner.AdBannerView;
import net.prirara.photo.editor.pro.R;

public final class ActivityCreatePhotosBinding implements ViewBinding {
    @NonNull
    public final AdBannerView adbanner;
    @NonNull
    public final ImageView ivAllDelete;
    @NonNull
    public final ImageView ivBackMyPhotos;
    @NonNull
    public final RecyclerView rcvImages;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Called only from bind after all five null checks, so it stores references without checking
     * them.
     */
    private ActivityCreatePhotosBinding(@NonNull RelativeLayout rootView, @NonNull AdBannerView adbanner, @NonNull ImageView ivAllDelete, @NonNull ImageView ivBackMyPhotos, @NonNull RecyclerView rcvImages, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adbanner = adbanner;
        this.ivAllDelete = ivAllDelete;
        this.ivBackMyPhotos = ivBackMyPhotos;
        this.rcvImages = rcvImages;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatePhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind needs.
        // parent only supplies LayoutParams and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_create_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreatePhotosBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress: if rcv_images is absent, id is R.id.rcv_images
        // when the chain stops, and toolbar is never searched.
        int id;
        {
            id = R.id.adbanner;
            AdBannerView adbanner = rootView.findViewById(R.id.adbanner);
            if (adbanner != null) {
                id = R.id.iv_all_delete;
                ImageView ivAllDelete = rootView.findViewById(R.id.iv_all_delete);
                if (ivAllDelete != null) {
                    id = R.id.iv_back_my_photos;
                    ImageView ivBackMyPhotos = rootView.findViewById(R.id.iv_back_my_photos);
                    if (ivBackMyPhotos != null) {
                        id = R.id.rcv_images;
                        RecyclerView rcvImages = rootView.findViewById(R.id.rcv_images);
                        if (rcvImages != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
                            if (toolbar != null) {
                                // The cast requires the root to be a RelativeLayout and runs only
                                // after all five lookups succeed.
                                return new ActivityCreatePhotosBinding((RelativeLayout) rootView, adbanner, ivAllDelete, ivBackMyPhotos, rcvImages, toolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
