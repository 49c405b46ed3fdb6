/*
 * Binds the activity_face layout, rooted at a ConstraintLayout, to six child views: an ImageView,
 * two LinearLayouts, a FrameLayout, a Toolbar and an FTextView. bind looks them up by id in order
 * and returns a binding only when all six are found. Otherwise it throws with the first missing
 * id's name. inflate gives bind a freshly inflated tree, and getRoot hands back that tree's root.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.view.FTextView;

public final class ActivityFaceBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout only after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutViewAdd;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout simpleFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as FTextView, so the view under tv_title in this layout must be that class. The facepip
   * binding below binds the same id as a plain TextView, so each layout fixes its own class.
   */
  @NonNull
  public final FTextView tvTitle;

  private ActivityFaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutViewAdd, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout simpleFrameLayout, @NonNull Toolbar toolbar, @NonNull FTextView tvTitle) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches by hand
    // when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById compares only the int, so each value must match the id used in the layout.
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

      // Looked up as a child by id. This differs from the facepip binding, where the field of the
      // same name is the root itself.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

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
      FTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFaceBinding((ConstraintLayout) rootView, ivClose, layoutViewAdd,
          linearLayout, simpleFrameLayout, toolbar, tvTitle);
    }
    // Turns the failing int id into its package:type/entry name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
