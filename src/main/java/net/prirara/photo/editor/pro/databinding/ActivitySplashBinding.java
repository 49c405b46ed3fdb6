/*
 * Binds the activity_splash layout, whose root must be a RelativeLayout, and holds its one
 * required child, saveSpinKit, a SpinKitView from a library. Both inflate overloads end in bind,
 * which throws a NullPointerException naming save_spin_kit if that view is absent.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView saveSpinKit;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull SpinKitView saveSpinKit) {
    this.rootView = rootView;
    this.saveSpinKit = saveSpinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which appears on screen only once something adds it to a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.save_spin_kit;
      SpinKitView saveSpinKit = rootView.findViewById(R.id.save_spin_kit);
      if (saveSpinKit == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means saveSpinKit exists; the root cast still
      // fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, saveSpinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
