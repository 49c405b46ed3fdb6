/*
 * Binds the background_color_row layout, a LinearLayout holding a plain ImageView and a
 * RoundedImageView from a library. Both inflate overloads pass the inflated root to bind. bind
 * looks up iv_color_circle first and then iv_color_select and fails on the first absent one, so
 * each instance holds both views.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import net.prirara.photo.editor.pro.R;

public final class BackgroundColorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColorCircle;

  @NonNull
  public final RoundedImageView ivColorSelect;

  private BackgroundColorRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColorCircle, @NonNull RoundedImageView ivColorSelect) {
    this.rootView = rootView;
    this.ivColorCircle = ivColorCircle;
    this.ivColorSelect = ivColorSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundColorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, inflation uses it only for layout params; adding to it waits for
   * attachToParent, and a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static BackgroundColorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.background_color_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundColorRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_color_circle;
      ImageView ivColorCircle = rootView.findViewById(R.id.iv_color_circle);
      if (ivColorCircle == null) {
        break missingId;
      }

      id = R.id.iv_color_select;
      // A view that exists under iv_color_select but has another class fails the inferred cast
      // here with ClassCastException instead of breaking out.
      RoundedImageView ivColorSelect = rootView.findViewById(R.id.iv_color_select);
      if (ivColorSelect == null) {
        break missingId;
      }

      return new BackgroundColorRowBinding((LinearLayout) rootView, ivColorCircle, ivColorSelect);
    }
    // If iv_color_circle is absent, the second lookup never runs, so the message names only that
    // first id even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
