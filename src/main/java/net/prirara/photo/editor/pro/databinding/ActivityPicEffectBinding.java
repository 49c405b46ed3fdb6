/*
 * Holds typed references to the views of the activity_pic_effect layout: an ad banner and six
 * image views. inflate builds the view tree and passes it to bind. bind looks up the seven ids in
 * field order and constructs the binding only if all are found; otherwise it throws with the name
 * of the first missing id.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.prirara.adslibrary.banner.AdBannerView;
import net.prirara.photo.editor.pro.R;

public final class ActivityPicEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdBannerView adbanner;

  @NonNull
  public final ImageView bokenEffect;

  @NonNull
  public final ImageView colorEffect;

  @NonNull
  public final ImageView effectTitle;

  @NonNull
  public final ImageView pipEffect;

  @NonNull
  public final ImageView pixelEffect;

  @NonNull
  public final ImageView shatterEffect;

  /**
   * Private; bind is the only caller and passes each view after its null check.
   */
  private ActivityPicEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull AdBannerView adbanner, @NonNull ImageView bokenEffect,
      @NonNull ImageView colorEffect, @NonNull ImageView effectTitle, @NonNull ImageView pipEffect,
      @NonNull ImageView pixelEffect, @NonNull ImageView shatterEffect) {
    this.rootView = rootView;
    this.adbanner = adbanner;
    this.bokenEffect = bokenEffect;
    this.colorEffect = colorEffect;
    this.effectTitle = effectTitle;
    this.pipEffect = pipEffect;
    this.pixelEffect = pixelEffect;
    this.shatterEffect = shatterEffect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated root and the separate addView
    // below does the attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pic_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicEffectBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id holding the failed id. For example, if pixel_effect is
    // missing, the five lookups before it succeed and id equals R.id.pixel_effect after the block.
    missingId: {
      id = R.id.adbanner;
      // AdBannerView is a class from the ads library. The layout must declare that class under
      // this id, or the typed assignment fails with ClassCastException.
      AdBannerView adbanner = rootView.findViewById(id);
      if (adbanner == null) {
        break missingId;
      }

      id = R.id.boken_effect;
      ImageView bokenEffect = rootView.findViewById(id);
      if (bokenEffect == null) {
        break missingId;
      }

      id = R.id.color_effect;
      ImageView colorEffect = rootView.findViewById(id);
      if (colorEffect == null) {
        break missingId;
      }

      id = R.id.effect_title;
      ImageView effectTitle = rootView.findViewById(id);
      if (effectTitle == null) {
        break missingId;
      }

      id = R.id.pip_effect;
      ImageView pipEffect = rootView.findViewById(id);
      if (pipEffect == null) {
        break missingId;
      }

      id = R.id.pixel_effect;
      ImageView pixelEffect = rootView.findViewById(id);
      if (pixelEffect == null) {
        break missingId;
      }

      id = R.id.shatter_effect;
      ImageView shatterEffect = rootView.findViewById(id);
      if (shatterEffect == null) {
        break missingId;
      }

      // The root element of activity_pic_effect must be a RelativeLayout for this cast to succeed.
      return new ActivityPicEffectBinding((RelativeLayout) rootView, adbanner, bokenEffect,
          colorEffect, effectTitle, pipEffect, pixelEffect, shatterEffect);
    }
    // getResourceName gives a string of the form package:id/entry, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
