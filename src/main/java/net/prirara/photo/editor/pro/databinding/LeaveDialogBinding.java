/*
 * Binds the leave_dialog layout: a FrameLayout root with three FTextView views and an
 * AdNativeView. inflate creates the tree, and bind looks up cannel, content, exit and native_ad in
 * that order. bind throws a NullPointerException named after the first one absent, so code using
 * this binding can rely on all four views being present.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.adslibrary.natives.AdNativeView;
import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.view.FTextView;

public final class LeaveDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field and the id are both spelled cannel, and bind looks it up by R.id.cannel.
   */
  @NonNull
  public final FTextView cannel;

  @NonNull
  public final FTextView content;

  @NonNull
  public final FTextView exit;

  /**
   * Bound the same way as the text views, so a layout without native_ad fails bind just as a
   * missing label would.
   */
  @NonNull
  public final AdNativeView nativeAd;

  private LeaveDialogBinding(@NonNull FrameLayout rootView, @NonNull FTextView cannel,
      @NonNull FTextView content, @NonNull FTextView exit, @NonNull AdNativeView nativeAd) {
    this.rootView = rootView;
    this.cannel = cannel;
    this.content = content;
    this.exit = exit;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.leave_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup; on a break it identifies the view that was missing.
    int id;
    missingId: {
      // The order here fixes which id is reported when several are missing: cannel, then content,
      // exit and native_ad.
      id = R.id.cannel;
      FTextView cannel = rootView.findViewById(id);
      if (cannel == null) {
        break missingId;
      }

      id = R.id.content;
      FTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exit;
      FTextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.native_ad;
      AdNativeView nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LeaveDialogBinding((FrameLayout) rootView, cannel, content, exit, nativeAd);
    }
    // getResourceName gives the package:type/entry form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
