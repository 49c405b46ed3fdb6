/*
 * Binds the create_photo_item layout, a LinearLayout root holding one SquareImageView, createImg,
 * from this app's view package. Both inflate overloads finish in bind, which returns a binding
 * only when create_img is found and otherwise throws a NullPointerException naming it.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.view.SquareImageView;

public final class CreatePhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView createImg;

  private CreatePhotoItemBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView createImg) {
    this.rootView = rootView;
    this.createImg = createImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_photo_item, parent, false);
    if (attachToParent) {
      // Precondition: with attachToParent true, parent must be non-null, since addView is called
      // on it; bind still receives the row's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.create_img;
      SquareImageView createImg = rootView.findViewById(R.id.create_img);
      if (createImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, even though the
      // lookup succeeded.
      return new CreatePhotoItemBinding((LinearLayout) rootView, createImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
