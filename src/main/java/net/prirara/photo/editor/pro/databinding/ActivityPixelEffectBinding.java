/*
 * Binds the views of the activity_pixel_effect layout to typed final fields, so callers reach them
 * without their own findViewById calls. Instances come only from bind. It can be called on an
 * already inflated view, or through the two inflate overloads, which inflate the layout and then
 * hand its root to bind. bind looks up thirty-three child views by id in a fixed order and stops
 * at the first one that is absent. If all are found, the private constructor stores them with the
 * root, which must be a RelativeLayout. The fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.prirara.adslibrary.banner.AdBannerView;
import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.normal.pixel.stickerview.StickerView;

/**
 * Implements ViewBinding so code written against that interface can take this binding and reach
 * its root through getRoot.
 */
public final class ActivityPixelEffectBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to RelativeLayout; it is the only view field kept
   * private and is exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdBannerView adbanner;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final HorizontalScrollView hvScrollColor;

  @NonNull
  public final HorizontalScrollView hvScrollFrame;

  @NonNull
  public final ImageView imgMain;

  /**
   * Declared as a RelativeLayout, so the view with id iv_cancel must be a RelativeLayout (or
   * subclass), or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivCancel;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivMyAlbums;

  @NonNull
  public final ImageView ivPixelEffect;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout layColor;

  @NonNull
  public final LinearLayout layPixelEffect;

  @NonNull
  public final LinearLayout laySticker;

  @NonNull
  public final LinearLayout layText;

  @NonNull
  public final LinearLayout llMainLinearlayout;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llRowColor;

  @NonNull
  public final LinearLayout llRowFrame;

  @NonNull
  public final LinearLayout llRowSticker;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Declared as a RelativeLayout, so the view with id rv_main must be one; a view of another class
   * there fails in bind with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rvMain;

  @NonNull
  public final RecyclerView rvSticker;

  /**
   * The layout's view with id stickerView must be this app's StickerView class or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView txtcolor;

  @NonNull
  public final TextView txteffect;

  @NonNull
  public final TextView txtgallery;

  @NonNull
  public final TextView txtsticker;

  @NonNull
  public final TextView txttext;

  private ActivityPixelEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull AdBannerView adbanner, @NonNull Button btnRetry,
      @NonNull HorizontalScrollView hvScrollColor, @NonNull HorizontalScrollView hvScrollFrame,
      @NonNull ImageView imgMain, @NonNull RelativeLayout ivCancel, @NonNull ImageView ivColor,
      @NonNull ImageView ivGallery, @NonNull ImageView ivMyAlbums, @NonNull ImageView ivPixelEffect,
      @NonNull ImageView ivSave, @NonNull ImageView ivSticker, @NonNull ImageView ivText,
      @NonNull LinearLayout layColor, @NonNull LinearLayout layPixelEffect,
      @NonNull LinearLayout laySticker, @NonNull LinearLayout layText,
      @NonNull LinearLayout llMainLinearlayout, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llRowColor, @NonNull LinearLayout llRowFrame,
      @NonNull LinearLayout llRowSticker, @NonNull RelativeLayout rlBackground,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rvMain,
      @NonNull RecyclerView rvSticker, @NonNull StickerView stickerView,
      @NonNull Toolbar toolbarTop, @NonNull TextView txtcolor, @NonNull TextView txteffect,
      @NonNull TextView txtgallery, @NonNull TextView txtsticker, @NonNull TextView txttext) {
    this.rootView = rootView;
    this.adbanner = adbanner;
    this.btnRetry = btnRetry;
    this.hvScrollColor = hvScrollColor;
    this.hvScrollFrame = hvScrollFrame;
    this.imgMain = imgMain;
    this.ivCancel = ivCancel;
    this.ivColor = ivColor;
    this.ivGallery = ivGallery;
    this.ivMyAlbums = ivMyAlbums;
    this.ivPixelEffect = ivPixelEffect;
    this.ivSave = ivSave;
    this.ivSticker = ivSticker;
    this.ivText = ivText;
    this.layColor = layColor;
    this.layPixelEffect = layPixelEffect;
    this.laySticker = laySticker;
    this.layText = layText;
    this.llMainLinearlayout = llMainLinearlayout;
    this.llMenu = llMenu;
    this.llRowColor = llRowColor;
    this.llRowFrame = llRowFrame;
    this.llRowSticker = llRowSticker;
    this.rlBackground = rlBackground;
    this.rlMain = rlMain;
    this.rvMain = rvMain;
    this.rvSticker = rvSticker;
    this.stickerView = stickerView;
    this.toolbarTop = toolbarTop;
    this.txtcolor = txtcolor;
    this.txteffect = txteffect;
    this.txtgallery = txtgallery;
    this.txtsticker = txtsticker;
    this.txttext = txttext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, which is valid because bind casts
    // the root before construction.
    return rootView;
  }

  @NonNull
  public static ActivityPixelEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root gets no layout params from a container
    // and stays detached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixelEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root, not
    // the parent, which is what bind needs; a non-null parent still supplies matching layout
    // params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pixel_effect, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent makes this call throw
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixelEffectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks to the code after the block, while a full pass
    // returns from inside it, so that code runs only on failure. The first absent id in this order
    // is the one reported. For example, if both txtcolor and txttext are missing, the message
    // names txtcolor.
    missingId: {
      id = R.id.adbanner;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view with this id but an incompatible class throws ClassCastException
      // here instead of being reported as missing.
      AdBannerView adbanner = rootView.findViewById(R.id.adbanner);
      if (adbanner == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = rootView.findViewById(R.id.btn_retry);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.hv_scroll_color;
      HorizontalScrollView hvScrollColor = rootView.findViewById(R.id.hv_scroll_color);
      if (hvScrollColor == null) {
        break missingId;
      }

      id = R.id.hv_scroll_frame;
      HorizontalScrollView hvScrollFrame = rootView.findViewById(R.id.hv_scroll_frame);
      if (hvScrollFrame == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = rootView.findViewById(R.id.img_main);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      RelativeLayout ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = rootView.findViewById(R.id.iv_color);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = rootView.findViewById(R.id.iv_gallery);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_my_albums;
      ImageView ivMyAlbums = rootView.findViewById(R.id.iv_my_albums);
      if (ivMyAlbums == null) {
        break missingId;
      }

      id = R.id.iv_pixel_effect;
      ImageView ivPixelEffect = rootView.findViewById(R.id.iv_pixel_effect);
      if (ivPixelEffect == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(R.id.iv_save);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = rootView.findViewById(R.id.iv_sticker);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = rootView.findViewById(R.id.iv_text);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.lay_color;
      LinearLayout layColor = rootView.findViewById(R.id.lay_color);
      if (layColor == null) {
        break missingId;
      }

      id = R.id.lay_pixel_effect;
      LinearLayout layPixelEffect = rootView.findViewById(R.id.lay_pixel_effect);
      if (layPixelEffect == null) {
        break missingId;
      }

      id = R.id.lay_sticker;
      LinearLayout laySticker = rootView.findViewById(R.id.lay_sticker);
      if (laySticker == null) {
        break missingId;
      }

      id = R.id.lay_text;
      LinearLayout layText = rootView.findViewById(R.id.lay_text);
      if (layText == null) {
        break missingId;
      }

      id = R.id.ll_main_linearlayout;
      LinearLayout llMainLinearlayout = rootView.findViewById(R.id.ll_main_linearlayout);
      if (llMainLinearlayout == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(R.id.ll_menu);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_row_color;
      LinearLayout llRowColor = rootView.findViewById(R.id.ll_row_color);
      if (llRowColor == null) {
        break missingId;
      }

      id = R.id.ll_row_frame;
      LinearLayout llRowFrame = rootView.findViewById(R.id.ll_row_frame);
      if (llRowFrame == null) {
        break missingId;
      }

      id = R.id.ll_row_sticker;
      LinearLayout llRowSticker = rootView.findViewById(R.id.ll_row_sticker);
      if (llRowSticker == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = rootView.findViewById(R.id.rl_background);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(R.id.rl_main);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RelativeLayout rvMain = rootView.findViewById(R.id.rv_main);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      // Only the presence and type of the RecyclerView are checked here; no adapter or layout
      // manager is set, so that setup is left to whoever uses the binding.
      RecyclerView rvSticker = rootView.findViewById(R.id.rv_sticker);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = rootView.findViewById(R.id.stickerView);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = rootView.findViewById(R.id.toolbar_top);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txtcolor;
      TextView txtcolor = rootView.findViewById(R.id.txtcolor);
      if (txtcolor == null) {
        break missingId;
      }

      id = R.id.txteffect;
      TextView txteffect = rootView.findViewById(R.id.txteffect);
      if (txteffect == null) {
        break missingId;
      }

      id = R.id.txtgallery;
      TextView txtgallery = rootView.findViewById(R.id.txtgallery);
      if (txtgallery == null) {
        break missingId;
      }

      id = R.id.txtsticker;
      TextView txtsticker = rootView.findViewById(R.id.txtsticker);
      if (txtsticker == null) {
        break missingId;
      }

      id = R.id.txttext;
      TextView txttext = rootView.findViewById(R.id.txttext);
      if (txttext == null) {
        break missingId;
      }

      // The root cast runs only after all thirty-three children were found, so a root that is not
      // a RelativeLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivityPixelEffectBinding((RelativeLayout) rootView, adbanner, btnRetry,
          hvScrollColor, hvScrollFrame, imgMain, ivCancel, ivColor, ivGallery, ivMyAlbums,
          ivPixelEffect, ivSave, ivSticker, ivText, layColor, layPixelEffect, laySticker, layText,
          llMainLinearlayout, llMenu, llRowColor, llRowFrame, llRowSticker, rlBackground, rlMain,
          rvMain, rvSticker, stickerView, toolbarTop, txtcolor, txteffect, txtgallery, txtsticker,
          txttext);
    }
    // getResourceName turns the numeric id recorded before the failed lookup into its
    // package:type/entry form, for example a name ending in id/txttext, so the message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a null field; since construction
    // happens only on a full pass, nothing is partly built when a view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
