/*
 * Binds the fragment_my_photo layout: a LinearLayout root holding a RecyclerView, a LinearLayout
 * bound as llNoPhotos and a RelativeLayout. inflate builds the tree and passes it to bind. bind
 * looks up the three ids in order and throws, naming the first one absent, so every field of a
 * returned instance is non-null.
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

public final class FragmentMyPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoPhotos;

  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final RelativeLayout rlMyPhotos;

  /**
   * Private; bind is the only caller and has already null-checked each argument.
   */
  private FragmentMyPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoPhotos,
      @NonNull RecyclerView rcvImages, @NonNull RelativeLayout rlMyPhotos) {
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
  public static FragmentMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match the
    // parent. It also keeps the returned view as the layout root, which bind's LinearLayout cast
    // needs.
    View root = inflater.inflate(R.layout.fragment_my_photo, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPhotoBinding bind(@NonNull View rootView) {
    // Written before each lookup so the error path can report the id that failed.
    int id;
    missingId: {
      id = R.id.ll_no_photos;
      LinearLayout llNoPhotos = rootView.findViewById(id);
      if (llNoPhotos == null) {
        break missingId;
      }

      id = R.id.rcv_images;
      RecyclerView rcvImages = rootView.findViewById(id);
      if (rcvImages == null) {
        break missingId;
      }

      id = R.id.rl_my_photos;
      RelativeLayout rlMyPhotos = rootView.findViewById(id);
      if (rlMyPhotos == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the NullPointerException below, if the
      // layout's top element is not a LinearLayout.
      return new FragmentMyPhotoBinding((LinearLayout) rootView, llNoPhotos, rcvImages,
          rlMyPhotos);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
