/*
 * Binds the row_bitmap layout, holding a LinearLayout root and one TextView under tv_custom_text1.
 * Both inflate overloads produce the tree and defer to bind. bind returns a binding only if that
 * TextView is found, and otherwise throws naming its id.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;

public final class RowBitmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomText1;

  private RowBitmapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomText1) {
    this.rootView = rootView;
    this.tvCustomText1 = tvCustomText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, giving a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_bitmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBitmapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    // With a single required view, id can only be tv_custom_text1 when control reaches the throw
    // below.
    missingId: {
      id = R.id.tv_custom_text1;
      TextView tvCustomText1 = rootView.findViewById(id);
      if (tvCustomText1 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new RowBitmapBinding((LinearLayout) rootView, tvCustomText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
