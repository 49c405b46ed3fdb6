/*
 * Binds the activity_facepip layout, rooted at a LinearLayout, to an ImageView, a LinearLayout, a
 * FrameLayout, a Toolbar and a TextView, each found by id. The linearLayout field is not looked
 * up: bind assigns it the root itself, so linearLayout and getRoot return the same object. inflate
 * hands a new tree to bind, which either throws with the first missing id's name or builds the
 * binding.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;

public final class ActivityFacepipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutViewAdd;

  /**
   * This is the same object as rootView, so changes made through either reference affect the one
   * root view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout simpleFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain TextView, so any TextView subclass under tv_title satisfies bind.
   */
  @NonNull
  public final TextView tvTitle;

  private ActivityFacepipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutViewAdd, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout simpleFrameLayout, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutViewAdd = layoutViewAdd;
    this.linearLayout = linearLayout;
    this.simpleFrameLayout = simpleFrameLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacepipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacepipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned even when a parent is given. Attaching
    // is left to the branch below.
    View root = inflater.inflate(R.layout.activity_facepip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacepipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutViewAdd;
      LinearLayout layoutViewAdd = rootView.findViewById(id);
      if (layoutViewAdd == null) {
        break missingId;
      }

      // There is no id check here, so this step cannot fail by lookup. The cast throws a
      // ClassCastException at once if the root is not a LinearLayout, before the later ids are
      // checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.simpleFrameLayout;
      FrameLayout simpleFrameLayout = rootView.findViewById(id);
      if (simpleFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, first as rootView and then as linearLayout, matching the
      // constructor's parameter order.
      return new ActivityFacepipBinding((LinearLayout) rootView, ivClose, layoutViewAdd,
          linearLayout, simpleFrameLayout, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
