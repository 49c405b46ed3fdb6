/*
 * Holds typed references to the sticker image and progress bar of the more_sticker_row layout,
 * whose root is a LinearLayout. Both inflate overloads lead into bind. bind looks each child up by
 * id in order, then either builds the immutable holder or throws, naming the first id it could not
 * find.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;

public final class MoreStickerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStickerRow;

  @NonNull
  public final ProgressBar progressBar1;

  private MoreStickerRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStickerRow,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.ivStickerRow = ivStickerRow;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreStickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreStickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from the parent's layout params, while
    // false defers attaching until attachToParent asks for it; a true flag with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.more_sticker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreStickerRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    // Lookups run in field order, so when both views are absent the error names iv_sticker_row,
    // the first one checked.
    missingId: {
      id = R.id.iv_sticker_row;
      ImageView ivStickerRow = rootView.findViewById(id);
      if (ivStickerRow == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new MoreStickerRowBinding((LinearLayout) rootView, ivStickerRow, progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
