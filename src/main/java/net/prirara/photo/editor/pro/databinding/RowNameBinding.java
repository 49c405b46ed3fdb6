/*
 * Binds the row_name layout: a RelativeLayout root holding a RoundedImageView (iv_cake_image) and
 * a ProgressBar (progressBar). bind resolves the image first, then the progress bar. It either
 * builds the holder with both or throws with the resource name of the first id that found nothing.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import net.prirara.photo.editor.pro.R;

public final class RowNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivCakeImage;

  @NonNull
  public final ProgressBar progressBar;

  private RowNameBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivCakeImage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivCakeImage = ivCakeImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving the parent without attaching lets the root's layout params come from that parent;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.iv_cake_image;
      RoundedImageView ivCakeImage = rootView.findViewById(id);
      if (ivCakeImage == null) {
        break missingId;
      }

      // The progressBar id is also used by the pager_item binding, but findViewById searches only
      // this root and its descendants, so the match comes from this row.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new RowNameBinding((RelativeLayout) rootView, ivCakeImage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
