/*
 * Binds the new_exit layout, exposing the two LinearLayout children under the btn_no and btn_yes
 * ids alongside the LinearLayout root. Inflation always goes through bind, which resolves btn_no
 * before btn_yes and returns a holder only when both exist.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;

public final class NewExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNo;

  @NonNull
  public final LinearLayout btnYes;

  private NewExitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnNo,
      @NonNull LinearLayout btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExitBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root gets no parent-derived layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    // When a lookup fails, id still holds the last id tried, so a layout that has btn_no but lacks
    // btn_yes reports btn_yes.
    missingId: {
      id = R.id.btn_no;
      LinearLayout btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      LinearLayout btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      return new NewExitBinding((LinearLayout) rootView, btnNo, btnYes);
    }
    // getResourceName gives the full name, with package, type and entry, so the message ends with
    // id/btn_no or id/btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
