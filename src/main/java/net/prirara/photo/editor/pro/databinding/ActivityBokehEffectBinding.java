/*
 * Gives typed, non-null access to the 38 child views of the bokeh-effect layout plus its
 * RelativeLayout root. Either inflate overload builds the tree from R.layout.activity_bokeh_effect
 * and passes its root to bind. bind looks up every child by ID in a fixed order and constructs the
 * binding only when all 38 are found; otherwise it throws with the name of the first absent ID.
 * The object holds no state beyond these references, and getRoot returns the same root that was
 * bound.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.prirara.adslibrary.banner.AdBannerView;
import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.normal.boken.StickerView.StickerView;
import net.prirara.photo.editor.pro.normal.boken.share.CustomImageView;

public final class ActivityBokehEffectBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so the ViewBinding interface is how callers obtain
   * the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the library's own view class, so the layout must place that class or a subclass
   * at R.id.adbanner for the typed lookup in bind to succeed.
   */
  @NonNull
  public final AdBannerView adbanner;

  @NonNull
  public final HorizontalScrollView hvScrollColorEffect;

  @NonNull
  public final HorizontalScrollView hvScrollEffect;

  @NonNull
  public final CustomImageView imgEffect;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgRotated;

  @NonNull
  public final ImageView ivColorEffect;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final ImageView ivMyAlbums;

  @NonNull
  public final ImageView ivNoColorEffect;

  @NonNull
  public final ImageView ivNoEffect;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout layColorEffect;

  @NonNull
  public final LinearLayout layEffect;

  @NonNull
  public final LinearLayout laySticker;

  @NonNull
  public final LinearLayout layText;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llMainLinearlayout;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llRowColorEffect;

  @NonNull
  public final LinearLayout llRowEffect;

  @NonNull
  public final LinearLayout llRowSticker;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlOpacity;

  /**
   * Typed as a RelativeLayout, unlike rvSticker; the view at R.id.rv_main must be one, and
   * changing only the layout or only this type makes bind fail.
   */
  @NonNull
  public final RelativeLayout rvMain;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final AppCompatSeekBar sbOpacity;

  @NonNull
  public final LinearLayout seeklayout;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView txtbokeh;

  @NonNull
  public final TextView txteffect;

  @NonNull
  public final TextView txtsticker;

  @NonNull
  public final TextView txttext;

  /**
   * Private, so instances come only from bind, which has already found every argument; the body
   * just stores each reference in the field of the same name.
   */
  private ActivityBokehEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull AdBannerView adbanner, @NonNull HorizontalScrollView hvScrollColorEffect,
      @NonNull HorizontalScrollView hvScrollEffect, @NonNull CustomImageView imgEffect,
      @NonNull ImageView imgMain, @NonNull ImageView imgRotated, @NonNull ImageView ivColorEffect,
      @NonNull ImageView ivEffect, @NonNull ImageView ivMyAlbums, @NonNull ImageView ivNoColorEffect,
      @NonNull ImageView ivNoEffect, @NonNull ImageView ivSave, @NonNull ImageView ivSticker,
      @NonNull ImageView ivText, @NonNull LinearLayout layColorEffect,
      @NonNull LinearLayout layEffect, @NonNull LinearLayout laySticker,
      @NonNull LinearLayout layText, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llMainLinearlayout, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llRowColorEffect, @NonNull LinearLayout llRowEffect,
      @NonNull LinearLayout llRowSticker, @NonNull RelativeLayout rlBackground,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlOpacity,
      @NonNull RelativeLayout rvMain, @NonNull RecyclerView rvSticker,
      @NonNull AppCompatSeekBar sbOpacity, @NonNull LinearLayout seeklayout,
      @NonNull StickerView stickerView, @NonNull Toolbar toolbarTop, @NonNull TextView tvOpacity,
      @NonNull TextView txtbokeh, @NonNull TextView txteffect, @NonNull TextView txtsticker,
      @NonNull TextView txttext) {
    this.rootView = rootView;
    this.adbanner = adbanner;
    this.hvScrollColorEffect = hvScrollColorEffect;
    this.hvScrollEffect = hvScrollEffect;
    this.imgEffect = imgEffect;
    this.imgMain = imgMain;
    this.imgRotated = imgRotated;
    this.ivColorEffect = ivColorEffect;
    this.ivEffect = ivEffect;
    this.ivMyAlbums = ivMyAlbums;
    this.ivNoColorEffect = ivNoColorEffect;
    this.ivNoEffect = ivNoEffect;
    this.ivSave = ivSave;
    this.ivSticker = ivSticker;
    this.ivText = ivText;
    this.layColorEffect = layColorEffect;
    this.layEffect = layEffect;
    this.laySticker = laySticker;
    this.layText = layText;
    this.llCancel = llCancel;
    this.llMainLinearlayout = llMainLinearlayout;
    this.llMenu = llMenu;
    this.llRowColorEffect = llRowColorEffect;
    this.llRowEffect = llRowEffect;
    this.llRowSticker = llRowSticker;
    this.rlBackground = rlBackground;
    this.rlMain = rlMain;
    this.rlOpacity = rlOpacity;
    this.rvMain = rvMain;
    this.rvSticker = rvSticker;
    this.sbOpacity = sbOpacity;
    this.seeklayout = seeklayout;
    this.stickerView = stickerView;
    this.toolbarTop = toolbarTop;
    this.tvOpacity = tvOpacity;
    this.txtbokeh = txtbokeh;
    this.txteffect = txteffect;
    this.txtsticker = txtsticker;
    this.txttext = txttext;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so no layout params are
   * generated from a parent for the root.
   */
  @NonNull
  public static ActivityBokehEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBokehEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent while still returning the inflated root; passing true would return parent, which is
    // not the bound layout.
    View root = inflater.inflate(R.layout.activity_bokeh_effect, parent, false);
    // Attaching by hand keeps the returned root correct; parent must be non-null here, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the alphabetical order of the ID names, not their position in the layout, so
   * when several views are absent only the alphabetically first is reported. Each typed local
   * infers the type parameter of findViewById, so a view of the wrong class surfaces as
   * ClassCastException at that assignment instead of as the missing-view exception.
   */
  @NonNull
  public static ActivityBokehEffectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // First in the order: if R.id.adbanner is absent, the message names it and none of the other
      // 37 lookups run.
      id = R.id.adbanner;
      AdBannerView adbanner = rootView.findViewById(id);
      if (adbanner == null) {
        break missingId;
      }

      // hv_scroll_color_effect sorts before hv_scroll_effect, which is why this scroll view is
      // checked first.
      id = R.id.hv_scroll_color_effect;
      HorizontalScrollView hvScrollColorEffect = rootView.findViewById(id);
      if (hvScrollColorEffect == null) {
        break missingId;
      }

      id = R.id.hv_scroll_effect;
      HorizontalScrollView hvScrollEffect = rootView.findViewById(id);
      if (hvScrollEffect == null) {
        break missingId;
      }

      // The layout must hold CustomImageView or a subclass at img_effect; a plain ImageView there
      // would fail the typed assignment.
      id = R.id.img_effect;
      CustomImageView imgEffect = rootView.findViewById(id);
      if (imgEffect == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_rotated;
      ImageView imgRotated = rootView.findViewById(id);
      if (imgRotated == null) {
        break missingId;
      }

      id = R.id.iv_color_effect;
      ImageView ivColorEffect = rootView.findViewById(id);
      if (ivColorEffect == null) {
        break missingId;
      }

      id = R.id.iv_effect;
      ImageView ivEffect = rootView.findViewById(id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.iv_my_albums;
      ImageView ivMyAlbums = rootView.findViewById(id);
      if (ivMyAlbums == null) {
        break missingId;
      }

      id = R.id.iv_no_color_effect;
      ImageView ivNoColorEffect = rootView.findViewById(id);
      if (ivNoColorEffect == null) {
        break missingId;
      }

      id = R.id.iv_no_effect;
      ImageView ivNoEffect = rootView.findViewById(id);
      if (ivNoEffect == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = rootView.findViewById(id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = rootView.findViewById(id);
      if (ivText == null) {
        break missingId;
      }

      // The four lay_* containers come next, ahead of the ll_* group, because lay sorts before ll.
      id = R.id.lay_color_effect;
      LinearLayout layColorEffect = rootView.findViewById(id);
      if (layColorEffect == null) {
        break missingId;
      }

      id = R.id.lay_effect;
      LinearLayout layEffect = rootView.findViewById(id);
      if (layEffect == null) {
        break missingId;
      }

      id = R.id.lay_sticker;
      LinearLayout laySticker = rootView.findViewById(id);
      if (laySticker == null) {
        break missingId;
      }

      id = R.id.lay_text;
      LinearLayout layText = rootView.findViewById(id);
      if (layText == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_main_linearlayout;
      LinearLayout llMainLinearlayout = rootView.findViewById(id);
      if (llMainLinearlayout == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_row_color_effect;
      LinearLayout llRowColorEffect = rootView.findViewById(id);
      if (llRowColorEffect == null) {
        break missingId;
      }

      id = R.id.ll_row_effect;
      LinearLayout llRowEffect = rootView.findViewById(id);
      if (llRowEffect == null) {
        break missingId;
      }

      id = R.id.ll_row_sticker;
      LinearLayout llRowSticker = rootView.findViewById(id);
      if (llRowSticker == null) {
        break missingId;
      }

      // Three RelativeLayout lookups start here, followed by rv_main, which is also bound as a
      // RelativeLayout.
      id = R.id.rl_background;
      RelativeLayout rlBackground = rootView.findViewById(id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_opacity;
      RelativeLayout rlOpacity = rootView.findViewById(id);
      if (rlOpacity == null) {
        break missingId;
      }

      // Same RelativeLayout typing as rlMain; if the layout changes rv_main to another container
      // class, this local and its field must change with it.
      id = R.id.rv_main;
      RelativeLayout rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      // Example: if rv_sticker and txttext are both missing, the exception names rv_sticker, the
      // 29th lookup, and txttext is never checked.
      id = R.id.rv_sticker;
      RecyclerView rvSticker = rootView.findViewById(id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.sb_opacity;
      AppCompatSeekBar sbOpacity = rootView.findViewById(id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.seeklayout;
      LinearLayout seeklayout = rootView.findViewById(id);
      if (seeklayout == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      // The view at toolbar_top must be an instance of the AppCompat Toolbar or a subclass, since
      // that class is distinct from the framework android.widget.Toolbar.
      id = R.id.toolbar_top;
      Toolbar toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.tv_opacity;
      TextView tvOpacity = rootView.findViewById(id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.txtbokeh;
      TextView txtbokeh = rootView.findViewById(id);
      if (txtbokeh == null) {
        break missingId;
      }

      id = R.id.txteffect;
      TextView txteffect = rootView.findViewById(id);
      if (txteffect == null) {
        break missingId;
      }

      id = R.id.txtsticker;
      TextView txtsticker = rootView.findViewById(id);
      if (txtsticker == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 38 views were found.
      id = R.id.txttext;
      TextView txttext = rootView.findViewById(id);
      if (txttext == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new ActivityBokehEffectBinding((RelativeLayout) rootView, adbanner,
          hvScrollColorEffect, hvScrollEffect, imgEffect, imgMain, imgRotated, ivColorEffect,
          ivEffect, ivMyAlbums, ivNoColorEffect, ivNoEffect, ivSave, ivSticker, ivText,
          layColorEffect, layEffect, laySticker, layText, llCancel, llMainLinearlayout, llMenu,
          llRowColorEffect, llRowEffect, llRowSticker, rlBackground, rlMain, rlOpacity, rvMain,
          rvSticker, sbOpacity, seeklayout, stickerView, toolbarTop, tvOpacity, txtbokeh,
          txteffect, txtsticker, txttext);
    }
    // This local String does not collide with the missingId block label, since Java keeps labels
    // in their own namespace; getResourceName yields the full package:type/entry form, such as one
    // ending in id/txttext.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that lacks a required ID fail at once, rather than
    // handing callers a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
