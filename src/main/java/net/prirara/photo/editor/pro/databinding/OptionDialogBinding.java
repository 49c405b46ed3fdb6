/*
 * Binds the option_dialog layout: a LinearLayout root holding three Buttons, reached through
 * cancelOption, changeBg and changeFg. bind checks cancel_option, change_bg and change_fg in that
 * order and stops at the first missing one. The inflate overloads only create the view tree and
 * hand it to bind.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;

/**
 * Instances are only made by bind, so all three button fields are non-null once a binding exists.
 */
public final class OptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelOption;

  @NonNull
  public final Button changeBg;

  @NonNull
  public final Button changeFg;

  private OptionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelOption,
      @NonNull Button changeBg, @NonNull Button changeFg) {
    this.rootView = rootView;
    this.cancelOption = cancelOption;
    this.changeBg = changeBg;
    this.changeFg = changeFg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_dialog, parent, false);
    // addView runs after inflation, which was done without attaching, so bind sees the finished
    // tree either way; calling with attachToParent true and a null parent throws at this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.cancel_option;
      Button cancelOption = rootView.findViewById(id);
      if (cancelOption == null) {
        break missingId;
      }

      id = R.id.change_bg;
      Button changeBg = rootView.findViewById(id);
      if (changeBg == null) {
        break missingId;
      }

      id = R.id.change_fg;
      Button changeFg = rootView.findViewById(id);
      if (changeFg == null) {
        break missingId;
      }

      // A root of any other layout type makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new OptionDialogBinding((LinearLayout) rootView, cancelOption, changeBg, changeFg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
