/*
 * Binds the activity_editor layout, which has a LinearLayout root, to six typed child fields: five
 * ImageViews and one RelativeLayout. inflate creates the tree and hands it to bind. bind finds
 * each id on the root in a fixed order and stops at the first one missing, throwing with its
 * resource name. Otherwise it passes all six views to the private constructor, so every field is
 * non-null.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;

public final class ActivityEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBokeh;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivPipcamera;

  @NonNull
  public final ImageView ivPixel;

  @NonNull
  public final ImageView ivShattering;

  /**
   * This must be a descendant, not the root, because the root is cast to LinearLayout while this
   * id must resolve to a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  private ActivityEditorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBokeh,
      @NonNull ImageView ivColor, @NonNull ImageView ivPipcamera, @NonNull ImageView ivPixel,
      @NonNull ImageView ivShattering, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.ivBokeh = ivBokeh;
    this.ivColor = ivColor;
    this.ivPipcamera = ivPipcamera;
    this.ivPixel = ivPixel;
    this.ivShattering = ivShattering;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, container, true) uses container for LayoutParams, adds the root
    // to container, then binds. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bokeh;
      ImageView ivBokeh = rootView.findViewById(id);
      if (ivBokeh == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_pipcamera;
      ImageView ivPipcamera = rootView.findViewById(id);
      if (ivPipcamera == null) {
        break missingId;
      }

      id = R.id.iv_pixel;
      ImageView ivPixel = rootView.findViewById(id);
      if (ivPixel == null) {
        break missingId;
      }

      id = R.id.iv_shattering;
      ImageView ivShattering = rootView.findViewById(id);
      if (ivShattering == null) {
        break missingId;
      }

      // This is the last lookup. If only main_layout is missing, the five image views were found,
      // but the exception still names main_layout and no binding is made.
      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Five of them share the ImageView type, so a swap
      // would compile yet bind fields to the wrong views.
      return new ActivityEditorBinding((LinearLayout) rootView, ivBokeh, ivColor, ivPipcamera,
          ivPixel, ivShattering, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
