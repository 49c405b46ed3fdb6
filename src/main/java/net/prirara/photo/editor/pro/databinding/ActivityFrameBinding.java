/*
 * Binds the seven views of the activity_frame layout to final typed fields: two RelativeLayout
 * containers, two SpinKitView spinners, an ImageView, a RecyclerView and a Toolbar. inflate builds
 * the tree and passes its root to bind, which can also wrap a tree built elsewhere. bind checks
 * the ids in field order and throws at the first missing one, so an instance exists only when all
 * seven were found. getRoot returns the RelativeLayout that bind cast.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.prirara.photo.editor.pro.R;

public final class ActivityFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout effectProgress;

  @NonNull
  public final SpinKitView effectSpinKit;

  @NonNull
  public final ImageView ivBackAgain;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final RelativeLayout saveProgress;

  @NonNull
  public final SpinKitView saveSpinKit;

  @NonNull
  public final Toolbar toolbarTop;

  private ActivityFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout effectProgress, @NonNull SpinKitView effectSpinKit,
      @NonNull ImageView ivBackAgain, @NonNull RecyclerView rvSticker,
      @NonNull RelativeLayout saveProgress, @NonNull SpinKitView saveSpinKit,
      @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.effectProgress = effectProgress;
    this.effectSpinKit = effectSpinKit;
    this.ivBackAgain = ivBackAgain;
    this.rvSticker = rvSticker;
    this.saveProgress = saveProgress;
    this.saveSpinKit = saveSpinKit;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment is done by hand below so bind still
    // gets this layout's root.
    View root = inflater.inflate(R.layout.activity_frame, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.effect_progress;
      // findViewById searches rootView and its descendants; if two views share an id, the first
      // one reached is returned.
      RelativeLayout effectProgress = rootView.findViewById(R.id.effect_progress);
      if (effectProgress == null) {
        break missingId;
      }

      id = R.id.effect_spin_kit;
      SpinKitView effectSpinKit = rootView.findViewById(R.id.effect_spin_kit);
      if (effectSpinKit == null) {
        break missingId;
      }

      id = R.id.iv_back_again;
      ImageView ivBackAgain = rootView.findViewById(R.id.iv_back_again);
      if (ivBackAgain == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      RecyclerView rvSticker = rootView.findViewById(R.id.rv_sticker);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.save_progress;
      RelativeLayout saveProgress = rootView.findViewById(R.id.save_progress);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.save_spin_kit;
      SpinKitView saveSpinKit = rootView.findViewById(R.id.save_spin_kit);
      if (saveSpinKit == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      // toolbar_top is the same id name that activity_font uses, so both bindings look up the same
      // R.id constant.
      Toolbar toolbarTop = rootView.findViewById(R.id.toolbar_top);
      if (toolbarTop == null) {
        break missingId;
      }

      // The constructor is private and checks nothing itself, so this call, made only after every
      // lookup passed, is the only way an instance is created.
      return new ActivityFrameBinding((RelativeLayout) rootView, effectProgress, effectSpinKit,
          ivBackAgain, rvSticker, saveProgress, saveSpinKit, toolbarTop);
    }
    // Converts the numeric id into its full resource name so the message reads as package:id/entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
