/*
 * Binds the save_image_dialog layout, a RelativeLayout root holding a SpinKitView under
 * save_spin_kit. bind exposes the root twice, through getRoot and as saveProgress. Only the
 * spinner is looked up, so a missing spinner is the only missing-view error.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.prirara.photo.editor.pro.R;

public final class SaveImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView saveSpinKit;

  @NonNull
  public final RelativeLayout saveProgress;

  /**
   * saveProgress comes before the spinner here, unlike the field order, and bind passes the root
   * for both layout arguments.
   */
  private SaveImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout saveProgress, @NonNull SpinKitView saveSpinKit) {
    this.rootView = rootView;
    this.saveProgress = saveProgress;
    this.saveSpinKit = saveSpinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveImageDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      // The root is taken as saveProgress without a lookup, so getRoot() and saveProgress return
      // the same object; a root that is not a RelativeLayout throws ClassCastException here,
      // before any lookup.
      RelativeLayout saveProgress = (RelativeLayout) rootView;

      id = R.id.save_spin_kit;
      SpinKitView saveSpinKit = rootView.findViewById(id);
      if (saveSpinKit == null) {
        break missingId;
      }

      return new SaveImageDialogBinding((RelativeLayout) rootView, saveProgress, saveSpinKit);
    }
    // Reached only when save_spin_kit is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
