/*
 * Binds the item_photo1 layout, a CardView root holding a SquareImageView and a TextView. inflate
 * builds the tree and hands it to bind. bind resolves both ids in order and fails on the first one
 * absent, so the returned binding holds non-null references to both views and to the card.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.view.SquareImageView;

public final class ItemPhoto1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the project's SquareImageView, so the layout must use that class or a subclass under
   * iv_album_image.
   */
  @NonNull
  public final SquareImageView ivAlbumImage;

  @NonNull
  public final TextView tvAlbumName;

  private ItemPhoto1Binding(@NonNull CardView rootView, @NonNull SquareImageView ivAlbumImage,
      @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.ivAlbumImage = ivAlbumImage;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoto1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoto1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the CardView as the returned view. Passing parent still lets it
    // receive layout params that suit that parent.
    View root = inflater.inflate(R.layout.item_photo1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoto1Binding bind(@NonNull View rootView) {
    int id;
    // iv_album_image is checked before tv_album_name, so if both are missing only the first is
    // reported.
    missingId: {
      id = R.id.iv_album_image;
      SquareImageView ivAlbumImage = rootView.findViewById(id);
      if (ivAlbumImage == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a CardView, or ClassCastException is thrown
      // instead of the NullPointerException below.
      return new ItemPhoto1Binding((CardView) rootView, ivAlbumImage, tvAlbumName);
    }
    // The message carries the resolved resource name, not the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
