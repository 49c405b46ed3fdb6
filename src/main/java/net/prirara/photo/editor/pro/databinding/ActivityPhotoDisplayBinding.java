/*
 * Holds typed references to the thirty-four views of the activity_photo_display layout, among them
 * custom view classes from this app and an ad banner from the ads library. inflate builds the view
 * tree and passes it to bind. bind looks up each required id in field order and constructs the
 * binding only when every lookup succeeds. The first lookup that returns null ends the search, and
 * bind throws a NullPointerException naming that id, so a layout that drops or renames any listed
 * id fails at bind time. getRoot hands back the RelativeLayout root that bind received.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.prirara.adslibrary.banner.AdBannerView;
import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.normal.pip.StickerViewPip.StickerViewPip;
import net.prirara.photo.editor.pro.share.TouchImageView;
import net.prirara.photo.editor.pro.view.FTextView;
import net.prirara.photo.editor.pro.view.MaskableFrameLayout;

public final class ActivityPhotoDisplayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its type comes from the ads library, so the layout must declare that same view class under
   * this id, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AdBannerView adbanner;

  @NonNull
  public final LinearLayout allMenuWithBg;

  @NonNull
  public final ImageView background;

  /**
   * Both this field and imageDisplay are TouchImageView instances, found separately under the ids
   * bg_image_display and image_display.
   */
  @NonNull
  public final TouchImageView bgImageDisplay;

  @NonNull
  public final RelativeLayout centerImageLayout01;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final RelativeLayout frame01Watch;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final LinearLayout frameWatchLayout;

  @NonNull
  public final HorizontalScrollView hvScrollBgEffect;

  @NonNull
  public final HorizontalScrollView hvScrollForegroundEffect;

  @NonNull
  public final HorizontalScrollView hvScrollFrames;

  @NonNull
  public final HorizontalScrollView hvScrollSticker;

  @NonNull
  public final TouchImageView imageDisplay;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite its prefix this field is a RelativeLayout. The layout must use that class for this id,
   * since bind assigns the lookup result to this type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivCancel;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivNoEffectBackground;

  @NonNull
  public final ImageView ivNoEffectForeground;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llRowBgEffect;

  @NonNull
  public final LinearLayout llRowForegroundEffect;

  @NonNull
  public final LinearLayout llRowFrames;

  @NonNull
  public final LinearLayout llRowSticker;

  /**
   * MaskableFrameLayout, StickerViewPip and FTextView are imported project view classes; this
   * binding only stores them and calls none of their methods.
   */
  @NonNull
  public final MaskableFrameLayout maskableLayout01;

  @NonNull
  public final ImageView option;

  @NonNull
  public final ImageView pip;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final StickerViewPip stickerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FTextView tvTitle;

  @NonNull
  public final ImageView watchImg;

  /**
   * Arguments arrive in the same order as the fields are declared and as bind looks them up; bind
   * calls this only after checking each one for null.
   */
  private ActivityPhotoDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull AdBannerView adbanner, @NonNull LinearLayout allMenuWithBg,
      @NonNull ImageView background, @NonNull TouchImageView bgImageDisplay,
      @NonNull RelativeLayout centerImageLayout01, @NonNull ImageView foreground,
      @NonNull RelativeLayout frame01Watch, @NonNull FrameLayout frameLayout1,
      @NonNull LinearLayout frameWatchLayout, @NonNull HorizontalScrollView hvScrollBgEffect,
      @NonNull HorizontalScrollView hvScrollForegroundEffect,
      @NonNull HorizontalScrollView hvScrollFrames, @NonNull HorizontalScrollView hvScrollSticker,
      @NonNull TouchImageView imageDisplay, @NonNull ImageView ivBack,
      @NonNull RelativeLayout ivCancel, @NonNull ImageView ivDone,
      @NonNull ImageView ivNoEffectBackground, @NonNull ImageView ivNoEffectForeground,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llRowBgEffect, @NonNull LinearLayout llRowForegroundEffect,
      @NonNull LinearLayout llRowFrames, @NonNull LinearLayout llRowSticker,
      @NonNull MaskableFrameLayout maskableLayout01, @NonNull ImageView option,
      @NonNull ImageView pip, @NonNull RelativeLayout rlBackground, @NonNull ImageView sticker,
      @NonNull StickerViewPip stickerView, @NonNull Toolbar toolbar, @NonNull FTextView tvTitle,
      @NonNull ImageView watchImg) {
    this.rootView = rootView;
    this.adbanner = adbanner;
    this.allMenuWithBg = allMenuWithBg;
    this.background = background;
    this.bgImageDisplay = bgImageDisplay;
    this.centerImageLayout01 = centerImageLayout01;
    this.foreground = foreground;
    this.frame01Watch = frame01Watch;
    this.frameLayout1 = frameLayout1;
    this.frameWatchLayout = frameWatchLayout;
    this.hvScrollBgEffect = hvScrollBgEffect;
    this.hvScrollForegroundEffect = hvScrollForegroundEffect;
    this.hvScrollFrames = hvScrollFrames;
    this.hvScrollSticker = hvScrollSticker;
    this.imageDisplay = imageDisplay;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivDone = ivDone;
    this.ivNoEffectBackground = ivNoEffectBackground;
    this.ivNoEffectForeground = ivNoEffectForeground;
    this.linearLayout = linearLayout;
    this.llMenu = llMenu;
    this.llRowBgEffect = llRowBgEffect;
    this.llRowForegroundEffect = llRowForegroundEffect;
    this.llRowFrames = llRowFrames;
    this.llRowSticker = llRowSticker;
    this.maskableLayout01 = maskableLayout01;
    this.option = option;
    this.pip = pip;
    this.rlBackground = rlBackground;
    this.sticker = sticker;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.watchImg = watchImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the layout's root element that depend on a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than
    // parent, which is what bind needs. Passing parent still lets the inflater build layout params
    // for that root.
    View root = inflater.inflate(R.layout.activity_photo_display, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id being
    // looked up, so the code after the block knows which one failed. Reaching the return inside
    // the block means all thirty-four lookups succeeded.
    missingId: {
      id = R.id.adbanner;
      // findViewById searches rootView and its descendants and returns the first match, so if the
      // layout repeats an id, the first view found is the one bound.
      AdBannerView adbanner = rootView.findViewById(id);
      if (adbanner == null) {
        break missingId;
      }

      id = R.id.all_menu_with_bg;
      LinearLayout allMenuWithBg = rootView.findViewById(id);
      if (allMenuWithBg == null) {
        break missingId;
      }

      // Ids here are read from the app's and the ads library's R classes. Each must equal the id
      // set in the inflated layout, or the lookup returns null and bind() throws.
      id = net.prirara.adslibrary.R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bg_image_display;
      TouchImageView bgImageDisplay = rootView.findViewById(id);
      if (bgImageDisplay == null) {
        break missingId;
      }

      id = R.id.center_image_layout_01;
      RelativeLayout centerImageLayout01 = rootView.findViewById(id);
      if (centerImageLayout01 == null) {
        break missingId;
      }

      id = R.id.foreground;
      ImageView foreground = rootView.findViewById(id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.frame_01_watch;
      RelativeLayout frame01Watch = rootView.findViewById(id);
      if (frame01Watch == null) {
        break missingId;
      }

      id = R.id.frame_layout1;
      FrameLayout frameLayout1 = rootView.findViewById(id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frame_watch_layout;
      LinearLayout frameWatchLayout = rootView.findViewById(id);
      if (frameWatchLayout == null) {
        break missingId;
      }

      id = R.id.hv_scroll_bg_effect;
      HorizontalScrollView hvScrollBgEffect = rootView.findViewById(id);
      if (hvScrollBgEffect == null) {
        break missingId;
      }

      id = R.id.hv_scroll_foreground_effect;
      HorizontalScrollView hvScrollForegroundEffect = rootView.findViewById(id);
      if (hvScrollForegroundEffect == null) {
        break missingId;
      }

      id = R.id.hv_scroll_frames;
      HorizontalScrollView hvScrollFrames = rootView.findViewById(id);
      if (hvScrollFrames == null) {
        break missingId;
      }

      id = R.id.hv_scroll_sticker;
      HorizontalScrollView hvScrollSticker = rootView.findViewById(id);
      if (hvScrollSticker == null) {
        break missingId;
      }

      id = R.id.image_display;
      TouchImageView imageDisplay = rootView.findViewById(id);
      if (imageDisplay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      RelativeLayout ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_no_effect_background;
      ImageView ivNoEffectBackground = rootView.findViewById(id);
      if (ivNoEffectBackground == null) {
        break missingId;
      }

      id = R.id.iv_no_effect_foreground;
      ImageView ivNoEffectForeground = rootView.findViewById(id);
      if (ivNoEffectForeground == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_row_bg_effect;
      LinearLayout llRowBgEffect = rootView.findViewById(id);
      if (llRowBgEffect == null) {
        break missingId;
      }

      id = R.id.ll_row_foreground_effect;
      LinearLayout llRowForegroundEffect = rootView.findViewById(id);
      if (llRowForegroundEffect == null) {
        break missingId;
      }

      id = R.id.ll_row_frames;
      LinearLayout llRowFrames = rootView.findViewById(id);
      if (llRowFrames == null) {
        break missingId;
      }

      id = R.id.ll_row_sticker;
      LinearLayout llRowSticker = rootView.findViewById(id);
      if (llRowSticker == null) {
        break missingId;
      }

      id = R.id.maskable_layout01;
      MaskableFrameLayout maskableLayout01 = rootView.findViewById(id);
      if (maskableLayout01 == null) {
        break missingId;
      }

      id = R.id.option;
      ImageView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.pip;
      ImageView pip = rootView.findViewById(id);
      if (pip == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = rootView.findViewById(id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerViewPip stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      // This is the androidx Toolbar, so the layout must use that class for this id rather than
      // the platform Toolbar, or the assignment throws ClassCastException.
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

      id = R.id.watch_img;
      ImageView watchImg = rootView.findViewById(id);
      if (watchImg == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The cast requires the layout's root element to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityPhotoDisplayBinding((RelativeLayout) rootView, adbanner, allMenuWithBg,
          background, bgImageDisplay, centerImageLayout01, foreground, frame01Watch, frameLayout1,
          frameWatchLayout, hvScrollBgEffect, hvScrollForegroundEffect, hvScrollFrames,
          hvScrollSticker, imageDisplay, ivBack, ivCancel, ivDone, ivNoEffectBackground,
          ivNoEffectForeground, linearLayout, llMenu, llRowBgEffect, llRowForegroundEffect,
          llRowFrames, llRowSticker, maskableLayout01, option, pip, rlBackground, sticker,
          stickerView, toolbar, tvTitle, watchImg);
    }
    // Turns the numeric id into its full resource name. For example, if sticker_view were missing,
    // id would equal R.id.sticker_view here and the name would have the form
    // package:id/sticker_view. Because the search stops at the first failure, ids later in the
    // order are not checked, so restoring one missing id can expose another on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which keeps its NonNull return annotation true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
