/*
 * Binds the background_row layout, a LinearLayout root with a single RoundedImageView child, ivBg.
 * Both inflate overloads inflate the layout and hand it to bind, which throws a
 * NullPointerException naming iv_bg when that view cannot be found.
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

public final class BackgroundRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivBg;

  /**
   * Private, so the only caller is bind, and ivBg is always non-null.
   */
  private BackgroundRowBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the row's own root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.background_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bg;
      RoundedImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after ivBg is found, so a root of another class
      // throws ClassCastException here.
      return new BackgroundRowBinding((LinearLayout) rootView, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
