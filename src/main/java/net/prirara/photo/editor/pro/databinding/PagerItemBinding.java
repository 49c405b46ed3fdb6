/*
 * Binds the pager_item layout, pairing a TouchImageView (iv_my_photos) with a ProgressBar inside a
 * LinearLayout root. Callers either inflate, which creates the tree and can add it to a parent, or
 * pass an existing root to bind. Either way, bind is the only constructor path, and it throws if
 * either child is absent.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.share.TouchImageView;

public final class PagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView ivMyPhotos;

  @NonNull
  public final ProgressBar progressBar;

  private PagerItemBinding(@NonNull LinearLayout rootView, @NonNull TouchImageView ivMyPhotos,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivMyPhotos = ivMyPhotos;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.iv_my_photos;
      // findViewById searches the root and its descendants, and the assignment to TouchImageView
      // is checked at runtime, so a view of another class under this id throws ClassCastException.
      TouchImageView ivMyPhotos = rootView.findViewById(id);
      if (ivMyPhotos == null) {
        break missingId;
      }

      // This lookup comes second, so a missing image view is reported even when the progress bar
      // is missing too.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new PagerItemBinding((LinearLayout) rootView, ivMyPhotos, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
