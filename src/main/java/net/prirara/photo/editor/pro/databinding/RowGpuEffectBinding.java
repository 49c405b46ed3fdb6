/*
 * Binds the row_gpu_effect layout, exposing a RoundedImageView found under the effect id inside a
 * LinearLayout root. inflate creates the tree, can add it to a parent, then calls bind. bind is
 * the only place instances are built, and it throws when the image view is absent.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import net.prirara.photo.editor.pro.R;

public final class RowGpuEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView effect;

  private RowGpuEffectBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView effect) {
    this.rootView = rootView;
    this.effect = effect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGpuEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGpuEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because addView below attaches the same root, and bind
    // must receive the row itself rather than the parent.
    View root = inflater.inflate(R.layout.row_gpu_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGpuEffectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.effect;
      // A view with this id whose class is not RoundedImageView fails the assignment with
      // ClassCastException.
      RoundedImageView effect = rootView.findViewById(id);
      if (effect == null) {
        break missingId;
      }

      return new RowGpuEffectBinding((LinearLayout) rootView, effect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
