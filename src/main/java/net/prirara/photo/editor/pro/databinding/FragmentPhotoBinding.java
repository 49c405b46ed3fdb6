/*
 * Binds the fragment_photo layout: a LinearLayout root holding a RecyclerView bound as rcvAlbum
 * and a LinearLayout bound as ivNoPhoto. inflate creates the tree and hands it to bind. bind
 * resolves both ids in order, and a missing one ends in a NullPointerException that names it.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, so the element with id iv_no_photo must be a LinearLayout or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivNoPhoto;

  @NonNull
  public final RecyclerView rcvAlbum;

  private FragmentPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivNoPhoto,
      @NonNull RecyclerView rcvAlbum) {
    this.rootView = rootView;
    this.ivNoPhoto = ivNoPhoto;
    this.rcvAlbum = rcvAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent,
    // and bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the missing view.
    int id;
    missingId: {
      id = R.id.iv_no_photo;
      LinearLayout ivNoPhoto = rootView.findViewById(id);
      if (ivNoPhoto == null) {
        break missingId;
      }

      id = R.id.rcv_album;
      RecyclerView rcvAlbum = rootView.findViewById(id);
      if (rcvAlbum == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root must also be a LinearLayout for
      // the cast to pass.
      return new FragmentPhotoBinding((LinearLayout) rootView, ivNoPhoto, rcvAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
