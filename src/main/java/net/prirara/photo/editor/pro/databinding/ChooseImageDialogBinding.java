/*
 * Binds the choose_image_dialog layout, a RelativeLayout with two ImageViews and an FTextView from
 * this app's view package. Either inflate overload builds the layout and passes its root to bind.
 * bind checks the three ids and returns a binding only when all are present, otherwise throwing a
 * NullPointerException.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.view.FTextView;

public final class ChooseImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraSelect;

  @NonNull
  public final ImageView photoSelect;

  @NonNull
  public final FTextView title;

  /**
   * Private, so each instance comes from bind with all three views non-null. cameraSelect and
   * photoSelect share a type, so swapping those two arguments would still compile.
   */
  private ChooseImageDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cameraSelect,
                                   @NonNull ImageView photoSelect, @NonNull FTextView title) {
    this.rootView = rootView;
    this.cameraSelect = cameraSelect;
    this.photoSelect = photoSelect;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so LayoutInflater has no parent from which to build layout
    // params for the root, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseImageDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseImageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups run camera_select, then photo_select, then title, and the first one missing is
    // named in the exception. Each id must belong to a view under rootView.
    missingId: {
      id = R.id.camera_select;
      ImageView cameraSelect = rootView.findViewById(R.id.camera_select);
      if (cameraSelect == null) {
        break missingId;
      }

      id = R.id.photo_select;
      ImageView photoSelect = rootView.findViewById(R.id.photo_select);
      if (photoSelect == null) {
        break missingId;
      }

      id = R.id.title;
      // title is typed as FTextView, so a view of another class under this id fails the cast with
      // ClassCastException instead of taking the null branch.
      FTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ChooseImageDialogBinding((RelativeLayout) rootView, cameraSelect, photoSelect,
              title);
    }
    // Example: when photo_select is absent, cameraSelect is found, id becomes R.id.photo_select,
    // the break skips the title lookup, and the message names photo_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
