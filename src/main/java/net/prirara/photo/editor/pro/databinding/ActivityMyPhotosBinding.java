/*
 * Holds typed references to the views of the activity_my_photos layout. inflate builds the view
 * tree and hands it to bind. bind looks up six required ids in a fixed order and creates the
 * binding only if every one is found; otherwise it throws, naming the first id it could not find.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;

public final class ActivityMyPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllDelete;

  @NonNull
  public final ImageView ivBackMyPhotos;

  @NonNull
  public final FrameLayout simpleFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFav;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMyPhotosBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllDelete,
      @NonNull ImageView ivBackMyPhotos, @NonNull FrameLayout simpleFrameLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAll, @NonNull TextView tvFav) {
    this.rootView = rootView;
    this.ivAllDelete = ivAllDelete;
    this.ivBackMyPhotos = ivBackMyPhotos;
    this.simpleFrameLayout = simpleFrameLayout;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvFav = tvFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params written on the layout's root element are not applied to
    // the inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately below, so the returned root is
    // always the inflated view itself. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, which skips the constructor call at the end.
    missingId: {
      id = R.id.iv_all_delete;
      ImageView ivAllDelete = rootView.findViewById(id);
      if (ivAllDelete == null) {
        break missingId;
      }

      id = R.id.iv_back_my_photos;
      ImageView ivBackMyPhotos = rootView.findViewById(id);
      if (ivBackMyPhotos == null) {
        break missingId;
      }

      id = R.id.simpleFrameLayout;
      FrameLayout simpleFrameLayout = rootView.findViewById(id);
      if (simpleFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvFav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityMyPhotosBinding((LinearLayout) rootView, ivAllDelete, ivBackMyPhotos,
          simpleFrameLayout, toolbar, tvAll, tvFav);
    }
    // For example, if tvAll is absent, id equals R.id.tvAll here and the message ends with a name
    // of the form package:id/tvAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
