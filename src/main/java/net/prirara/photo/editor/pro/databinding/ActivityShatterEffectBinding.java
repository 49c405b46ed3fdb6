/*
 * Binds the views of the activity_shatter_effect layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required view by id in field order and stops at the first absent one, throwing a
 * NullPointerException that names it. Only bind can call the private constructor, so an instance
 * exists only when every view was found, and its fields never change afterwards.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.warkiz.widget.IndicatorSeekBar;

import net.prirara.adslibrary.banner.AdBannerView;
import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.normal.shatter.stickerView.StickerView;

public final class ActivityShatterEffectBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is the same object bind received, cast to RelativeLayout, and
   * it stays private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and marked non-null; that promise holds because bind passes
   * each view to the constructor only after checking it against null.
   */
  @NonNull
  public final LinearLayout Shatteroption;

  @NonNull
  public final AdBannerView adbanner;

  @NonNull
  public final ImageView addtext;

  @NonNull
  public final LinearLayout bottomoptions;

  @NonNull
  public final ImageView completeEdit;

  @NonNull
  public final RelativeLayout effectView;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView frameimage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCubebackcolor;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final ImageView imgThreerotate;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout layAddtext;

  @NonNull
  public final LinearLayout layFrame;

  @NonNull
  public final LinearLayout laySticker;

  @NonNull
  public final LinearLayout layTools;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llRowSticker;

  @NonNull
  public final LinearLayout rotateLayout;

  @NonNull
  public final RelativeLayout rvMain;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final IndicatorSeekBar seekbarcount;

  @NonNull
  public final IndicatorSeekBar seekbarx;

  @NonNull
  public final LinearLayout setheightlayout;

  @NonNull
  public final ImageView shatterImage;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final LinearLayout threedRotateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tools;

  @NonNull
  public final TextView txtframe;

  @NonNull
  public final TextView txtsticker;

  @NonNull
  public final TextView txttext;

  @NonNull
  public final TextView txttools;

  /**
   * Private, so bind is the only caller and every argument arrives already null-checked. The
   * parameter order must match the argument order in bind, because swapping two views of the same
   * type, such as two ImageView parameters, still compiles but binds the wrong views.
   */
  private ActivityShatterEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Shatteroption, @NonNull AdBannerView adbanner,
      @NonNull ImageView addtext, @NonNull LinearLayout bottomoptions,
      @NonNull ImageView completeEdit, @NonNull RelativeLayout effectView,
      @NonNull ImageView frame, @NonNull ImageView frameimage, @NonNull ImageView imgBack,
      @NonNull ImageView imgCubebackcolor, @NonNull ImageView imgRotate,
      @NonNull ImageView imgThreerotate, @NonNull ImageView ivCancel,
      @NonNull LinearLayout layAddtext, @NonNull LinearLayout layFrame,
      @NonNull LinearLayout laySticker, @NonNull LinearLayout layTools, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llRowSticker, @NonNull LinearLayout rotateLayout,
      @NonNull RelativeLayout rvMain, @NonNull RecyclerView rvSticker,
      @NonNull IndicatorSeekBar seekbarcount, @NonNull IndicatorSeekBar seekbarx,
      @NonNull LinearLayout setheightlayout, @NonNull ImageView shatterImage,
      @NonNull ImageView sticker, @NonNull StickerView stickerView,
      @NonNull LinearLayout threedRotateLayout, @NonNull Toolbar toolbar, @NonNull ImageView tools,
      @NonNull TextView txtframe, @NonNull TextView txtsticker, @NonNull TextView txttext,
      @NonNull TextView txttools) {
    this.rootView = rootView;
    this.Shatteroption = Shatteroption;
    this.adbanner = adbanner;
    this.addtext = addtext;
    this.bottomoptions = bottomoptions;
    this.completeEdit = completeEdit;
    this.effectView = effectView;
    this.frame = frame;
    this.frameimage = frameimage;
    this.imgBack = imgBack;
    this.imgCubebackcolor = imgCubebackcolor;
    this.imgRotate = imgRotate;
    this.imgThreerotate = imgThreerotate;
    this.ivCancel = ivCancel;
    this.layAddtext = layAddtext;
    this.layFrame = layFrame;
    this.laySticker = laySticker;
    this.layTools = layTools;
    this.llMenu = llMenu;
    this.llRowSticker = llRowSticker;
    this.rotateLayout = rotateLayout;
    this.rvMain = rvMain;
    this.rvSticker = rvSticker;
    this.seekbarcount = seekbarcount;
    this.seekbarx = seekbarx;
    this.setheightlayout = setheightlayout;
    this.shatterImage = shatterImage;
    this.sticker = sticker;
    this.stickerView = stickerView;
    this.threedRotateLayout = threedRotateLayout;
    this.toolbar = toolbar;
    this.tools = tools;
    this.txtframe = txtframe;
    this.txtsticker = txtsticker;
    this.txttext = txttext;
    this.txttools = txttools;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and must be added
   * to a window or parent, for example through setContentView, before it appears.
   */
  @NonNull
  public static ActivityShatterEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because the method calls
   * parent.addView on it.
   */
  @NonNull
  public static ActivityShatterEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only lets LayoutInflater build layout
    // params of the parent's type for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_shatter_effect, parent, false);
    // Adding the root after inflation keeps the returned value the inflated root rather than the
    // parent, which LayoutInflater returns when it attaches by itself, so bind always receives the
    // layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, as long as it is a RelativeLayout whose subtree
   * holds every listed id. findViewById also checks rootView itself and returns the first match in
   * depth-first order, so when ids are duplicated only the first view is bound.
   */
  @NonNull
  public static ActivityShatterEffectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block replaces nested ifs: any failed lookup breaks out to the throw after the
    // block, while success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // Each id must belong to a view inside rootView, because findViewById searches rootView and
      // its descendants and returns null otherwise.
      id = R.id.Shatteroption;
      // findViewById takes its type from the variable, so a view with this id that is not a
      // LinearLayout raises ClassCastException here rather than the NullPointerException below.
      LinearLayout Shatteroption = rootView.findViewById(R.id.Shatteroption);
      if (Shatteroption == null) {
        break missingId;
      }

      id = R.id.adbanner;
      AdBannerView adbanner = rootView.findViewById(R.id.adbanner);
      if (adbanner == null) {
        break missingId;
      }

      id = R.id.addtext;
      ImageView addtext = rootView.findViewById(R.id.addtext);
      if (addtext == null) {
        break missingId;
      }

      id = R.id.bottomoptions;
      LinearLayout bottomoptions = rootView.findViewById(R.id.bottomoptions);
      if (bottomoptions == null) {
        break missingId;
      }

      id = R.id.completeEdit;
      ImageView completeEdit = rootView.findViewById(R.id.completeEdit);
      if (completeEdit == null) {
        break missingId;
      }

      id = R.id.effectView;
      RelativeLayout effectView = rootView.findViewById(R.id.effectView);
      if (effectView == null) {
        break missingId;
      }

      // Example: if the layout lacks the id frame, the six lookups before it succeed, id is set to
      // R.id.frame, and the null check breaks out. The message then names the resource ending in
      // ":id/frame", and the views after frame are never looked up.
      id = R.id.frame;
      ImageView frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameimage;
      ImageView frameimage = rootView.findViewById(R.id.frameimage);
      if (frameimage == null) {
        break missingId;
      }

      // Ids with underscores become camel-case field names, here img_back to imgBack, while ids
      // without underscores such as Shatteroption keep their spelling.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cubebackcolor;
      ImageView imgCubebackcolor = rootView.findViewById(R.id.img_cubebackcolor);
      if (imgCubebackcolor == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      ImageView imgRotate = rootView.findViewById(R.id.img_rotate);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.img_threerotate;
      ImageView imgThreerotate = rootView.findViewById(R.id.img_threerotate);
      if (imgThreerotate == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.lay_addtext;
      LinearLayout layAddtext = rootView.findViewById(R.id.lay_addtext);
      if (layAddtext == null) {
        break missingId;
      }

      id = R.id.lay_frame;
      LinearLayout layFrame = rootView.findViewById(R.id.lay_frame);
      if (layFrame == null) {
        break missingId;
      }

      id = R.id.lay_sticker;
      LinearLayout laySticker = rootView.findViewById(R.id.lay_sticker);
      if (laySticker == null) {
        break missingId;
      }

      id = R.id.lay_tools;
      LinearLayout layTools = rootView.findViewById(R.id.lay_tools);
      if (layTools == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(R.id.ll_menu);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_row_sticker;
      LinearLayout llRowSticker = rootView.findViewById(R.id.ll_row_sticker);
      if (llRowSticker == null) {
        break missingId;
      }

      id = R.id.rotateLayout;
      LinearLayout rotateLayout = rootView.findViewById(R.id.rotateLayout);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RelativeLayout rvMain = rootView.findViewById(R.id.rv_main);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      RecyclerView rvSticker = rootView.findViewById(R.id.rv_sticker);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.seekbarcount;
      IndicatorSeekBar seekbarcount = rootView.findViewById(R.id.seekbarcount);
      if (seekbarcount == null) {
        break missingId;
      }

      id = R.id.seekbarx;
      IndicatorSeekBar seekbarx = rootView.findViewById(R.id.seekbarx);
      if (seekbarx == null) {
        break missingId;
      }

      id = R.id.setheightlayout;
      LinearLayout setheightlayout = rootView.findViewById(R.id.setheightlayout);
      if (setheightlayout == null) {
        break missingId;
      }

      id = R.id.shatter_image;
      ImageView shatterImage = rootView.findViewById(R.id.shatter_image);
      if (shatterImage == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = rootView.findViewById(R.id.sticker);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = rootView.findViewById(R.id.stickerView);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.threed_rotateLayout;
      LinearLayout threedRotateLayout = rootView.findViewById(R.id.threed_rotateLayout);
      if (threedRotateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type is the AndroidX appcompat one from the imports, so a platform
      // android.widget.Toolbar under this id would fail the cast.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tools;
      ImageView tools = rootView.findViewById(R.id.tools);
      if (tools == null) {
        break missingId;
      }

      id = R.id.txtframe;
      TextView txtframe = rootView.findViewById(R.id.txtframe);
      if (txtframe == null) {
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

      id = R.id.txttools;
      // Last lookup; passing its check means all 35 views were found, and control reaches the
      // return.
      TextView txttools = rootView.findViewById(R.id.txttools);
      if (txttools == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after every lookup, so a root of another class
      // passes all checks and then fails here with ClassCastException.
      return new ActivityShatterEffectBinding((RelativeLayout) rootView, Shatteroption, adbanner,
          addtext, bottomoptions, completeEdit, effectView, frame, frameimage, imgBack,
          imgCubebackcolor, imgRotate, imgThreerotate, ivCancel, layAddtext, layFrame, laySticker,
          layTools, llMenu, llRowSticker, rotateLayout, rvMain, rvSticker, seekbarcount, seekbarx,
          setheightlayout, shatterImage, sticker, stickerView, threedRotateLayout, toolbar, tools,
          txtframe, txtsticker, txttext, txttools);
    }
    // Reached only through a break, when id still holds the resource id of the first missing view;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object
    // and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
