/*
 * Binds the loading_effect_dialog layout, a RelativeLayout root holding a SpinKitView. inflate
 * builds the tree and passes it to bind. bind requires effect_spin_kit and otherwise throws a
 * NullPointerException naming it. The only other field is the root itself.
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

public final class LoadingEffectDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView effectSpinKit;

  /**
   * Not a child view: bind sets it to the root view, so saveProgress and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout saveProgress;

  private LoadingEffectDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SpinKitView effectSpinKit, @NonNull RelativeLayout saveProgress) {
    this.rootView = rootView;
    this.effectSpinKit = effectSpinKit;
    this.saveProgress = saveProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingEffectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingEffectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the RelativeLayout root that bind needs.
    View root = inflater.inflate(R.layout.loading_effect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingEffectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so id holds R.id.effect_spin_kit whenever the error path runs.
      id = R.id.effect_spin_kit;
      SpinKitView effectSpinKit = rootView.findViewById(id);
      if (effectSpinKit == null) {
        break missingId;
      }

      // No lookup and no change to id, since the root itself serves as saveProgress. The cast
      // fails with ClassCastException if the top element is not a RelativeLayout.
      RelativeLayout saveProgress = (RelativeLayout) rootView;

      return new LoadingEffectDialogBinding((RelativeLayout) rootView, effectSpinKit, saveProgress);
    }
    // Converts the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
