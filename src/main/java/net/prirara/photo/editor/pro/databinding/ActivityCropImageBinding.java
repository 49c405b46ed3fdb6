/*
 * Wraps the view tree of the activity_crop_image layout in one object whose public fields give
 * typed, non-null access to its named child views. Both inflate methods build the tree and hand it
 * to bind. bind looks up every required id on the root in a fixed order and calls the private
 * constructor only after all of them are found, so a binding never exists with a missing view. If
 * an id is absent, bind stops at the first one and throws with that id's name. getRoot returns the
 * same view bind received, cast to RelativeLayout.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.isseiaoki.simplecropview.CropImageView;

import net.prirara.adslibrary.banner.AdBannerView;
import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.view.FTextView;

/**
 * Holds references only and does no further lookups, so each final field keeps pointing at the
 * view found when bind ran, even if the tree changes later.
 */
public final class ActivityCropImageBinding implements ViewBinding {
  /**
   * This is the view passed to bind, exposed through getRoot. It must be a RelativeLayout, or the
   * cast in bind throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null by construction: bind passes each field a view it has already checked against null,
   * so callers can use these without null checks.
   */
  @NonNull
  public final AdBannerView adbanner;

  /**
   * Found under the id button1_1. Several field names here drop the underscores of their ids, so
   * search the layout by the id shown in bind, not by the field name.
   */
  @NonNull
  public final LinearLayout button11;

  @NonNull
  public final LinearLayout button169;

  @NonNull
  public final LinearLayout button34;

  @NonNull
  public final LinearLayout button43;

  @NonNull
  public final LinearLayout button916;

  @NonNull
  public final LinearLayout buttonCircle;

  @NonNull
  public final LinearLayout buttonCustom;

  @NonNull
  public final ImageButton buttonDone;

  @NonNull
  public final FTextView buttonFitImage;

  @NonNull
  public final FTextView buttonFree;

  @NonNull
  public final ImageButton buttonRotateLeft;

  @NonNull
  public final ImageButton buttonRotateRight;

  /**
   * bind assigns the findViewById result to this type, so the view under cropImageView must be
   * this library class, or that assignment throws a ClassCastException.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView img169;

  @NonNull
  public final ImageView img34;

  @NonNull
  public final ImageView img43;

  @NonNull
  public final ImageView img77;

  @NonNull
  public final ImageView img916;

  @NonNull
  public final ImageView imgcircle;

  @NonNull
  public final ImageView imgsquare;

  /**
   * This must be a descendant rather than the root itself, because the root is cast to
   * RelativeLayout while this id has to resolve to a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FTextView tvBack;

  @NonNull
  public final FTextView txt169;

  @NonNull
  public final FTextView txt34;

  @NonNull
  public final FTextView txt43;

  @NonNull
  public final FTextView txt77;

  @NonNull
  public final FTextView txt916;

  @NonNull
  public final FTextView txtcircle;

  @NonNull
  public final FTextView txtsquare;

  /**
   * Private, so the only way to build a binding is through bind, which checks every argument
   * first. The parameter order must match the argument order in bind's final new call, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityCropImageBinding(@NonNull RelativeLayout rootView, @NonNull AdBannerView adbanner,
      @NonNull LinearLayout button11, @NonNull LinearLayout button169, @NonNull LinearLayout button34,
      @NonNull LinearLayout button43, @NonNull LinearLayout button916, @NonNull LinearLayout buttonCircle,
      @NonNull LinearLayout buttonCustom, @NonNull ImageButton buttonDone, @NonNull FTextView buttonFitImage,
      @NonNull FTextView buttonFree, @NonNull ImageButton buttonRotateLeft,
      @NonNull ImageButton buttonRotateRight, @NonNull CropImageView cropImageView, @NonNull ImageView img169,
      @NonNull ImageView img34, @NonNull ImageView img43, @NonNull ImageView img77,
      @NonNull ImageView img916, @NonNull ImageView imgcircle, @NonNull ImageView imgsquare,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llBottomBar, @NonNull Toolbar toolbar,
      @NonNull FTextView tvBack, @NonNull FTextView txt169, @NonNull FTextView txt34,
      @NonNull FTextView txt43, @NonNull FTextView txt77, @NonNull FTextView txt916,
      @NonNull FTextView txtcircle, @NonNull FTextView txtsquare) {
    this.rootView = rootView;
    this.adbanner = adbanner;
    this.button11 = button11;
    this.button169 = button169;
    this.button34 = button34;
    this.button43 = button43;
    this.button916 = button916;
    this.buttonCircle = buttonCircle;
    this.buttonCustom = buttonCustom;
    this.buttonDone = buttonDone;
    this.buttonFitImage = buttonFitImage;
    this.buttonFree = buttonFree;
    this.buttonRotateLeft = buttonRotateLeft;
    this.buttonRotateRight = buttonRotateRight;
    this.cropImageView = cropImageView;
    this.img169 = img169;
    this.img34 = img34;
    this.img43 = img43;
    this.img77 = img77;
    this.img916 = img916;
    this.imgcircle = imgcircle;
    this.imgsquare = imgsquare;
    this.layoutRoot = layoutRoot;
    this.llBottomBar = llBottomBar;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.txt169 = txt169;
    this.txt34 = txt34;
    this.txt43 = txt43;
    this.txt77 = txt77;
    this.txt916 = txt916;
    this.txtcircle = txtcircle;
    this.txtsquare = txtsquare;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the caller to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the parent only supplies LayoutParams
    // and the inflated layout root, not the parent, is returned. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if an id is missing the exception is thrown
    // with the root left inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the ids, not only one from inflate. Each call searches
   * afresh, making 32 findViewById calls here.
   */
  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById compares only the int value, so each id must equal the one the inflated
      // layout actually assigned.
      id = R.id.adbanner;
      AdBannerView adbanner = rootView.findViewById(id);
      if (adbanner == null) {
        break missingId;
      }

      // Example of the exit path: if adbanner is present and button1_1 is absent, id still holds
      // R.id.button1_1 at the break, so the message names that id and none of the later lookups
      // run.
      id = R.id.button1_1;
      LinearLayout button11 = rootView.findViewById(id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button16_9;
      LinearLayout button169 = rootView.findViewById(id);
      if (button169 == null) {
        break missingId;
      }

      id = R.id.button3_4;
      LinearLayout button34 = rootView.findViewById(id);
      if (button34 == null) {
        break missingId;
      }

      id = R.id.button4_3;
      LinearLayout button43 = rootView.findViewById(id);
      if (button43 == null) {
        break missingId;
      }

      id = R.id.button9_16;
      LinearLayout button916 = rootView.findViewById(id);
      if (button916 == null) {
        break missingId;
      }

      id = R.id.buttonCircle;
      LinearLayout buttonCircle = rootView.findViewById(id);
      if (buttonCircle == null) {
        break missingId;
      }

      id = R.id.buttonCustom;
      LinearLayout buttonCustom = rootView.findViewById(id);
      if (buttonCustom == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      ImageButton buttonDone = rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonFitImage;
      FTextView buttonFitImage = rootView.findViewById(id);
      if (buttonFitImage == null) {
        break missingId;
      }

      id = R.id.buttonFree;
      FTextView buttonFree = rootView.findViewById(id);
      if (buttonFree == null) {
        break missingId;
      }

      id = R.id.buttonRotateLeft;
      ImageButton buttonRotateLeft = rootView.findViewById(id);
      if (buttonRotateLeft == null) {
        break missingId;
      }

      id = R.id.buttonRotateRight;
      ImageButton buttonRotateRight = rootView.findViewById(id);
      if (buttonRotateRight == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.img169;
      ImageView img169 = rootView.findViewById(id);
      if (img169 == null) {
        break missingId;
      }

      id = R.id.img34;
      ImageView img34 = rootView.findViewById(id);
      if (img34 == null) {
        break missingId;
      }

      id = R.id.img43;
      ImageView img43 = rootView.findViewById(id);
      if (img43 == null) {
        break missingId;
      }

      id = R.id.img77;
      ImageView img77 = rootView.findViewById(id);
      if (img77 == null) {
        break missingId;
      }

      id = R.id.img916;
      ImageView img916 = rootView.findViewById(id);
      if (img916 == null) {
        break missingId;
      }

      id = R.id.imgcircle;
      ImageView imgcircle = rootView.findViewById(id);
      if (imgcircle == null) {
        break missingId;
      }

      id = R.id.imgsquare;
      ImageView imgsquare = rootView.findViewById(id);
      if (imgsquare == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      FTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.txt169;
      FTextView txt169 = rootView.findViewById(id);
      if (txt169 == null) {
        break missingId;
      }

      id = R.id.txt34;
      FTextView txt34 = rootView.findViewById(id);
      if (txt34 == null) {
        break missingId;
      }

      id = R.id.txt43;
      FTextView txt43 = rootView.findViewById(id);
      if (txt43 == null) {
        break missingId;
      }

      id = R.id.txt77;
      FTextView txt77 = rootView.findViewById(id);
      if (txt77 == null) {
        break missingId;
      }

      id = R.id.txt916;
      FTextView txt916 = rootView.findViewById(id);
      if (txt916 == null) {
        break missingId;
      }

      id = R.id.txtcircle;
      FTextView txtcircle = rootView.findViewById(id);
      if (txtcircle == null) {
        break missingId;
      }

      id = R.id.txtsquare;
      FTextView txtsquare = rootView.findViewById(id);
      if (txtsquare == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The root cast happens here, last, so a root of
      // the wrong class throws a ClassCastException rather than the missing-view error.
      return new ActivityCropImageBinding((RelativeLayout) rootView, adbanner, button11, button169,
          button34, button43, button916, buttonCircle, buttonCustom, buttonDone, buttonFitImage,
          buttonFree, buttonRotateLeft, buttonRotateRight, cropImageView, img169, img34, img43, img77,
          img916, imgcircle, imgsquare, layoutRoot, llBottomBar, toolbar, tvBack, txt169, txt34,
          txt43, txt77, txt916, txtcircle, txtsquare);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message,
    // using rootView's Resources to resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. Callers that recover from a failed bind must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
