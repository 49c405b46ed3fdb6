/*
 * Holds direct references to the views of the fragment_main layout: a CropImageView, a toolbar,
 * several ImageButtons and rows of LinearLayout, ImageView and TextView items. Callers get an
 * instance from inflate, which builds the view tree and passes its root to bind, or from bind
 * alone when the tree already exists. bind is the only path to the private constructor. It
 * resolves each required id in a fixed order and throws as soon as one is absent, so a returned
 * binding never holds a null view. Every field is final and set once.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.isseiaoki.simplecropview.CropImageView;

import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.view.FTextView;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, which getRoot returns. It is the same object as layoutRoot,
   * because bind assigns both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.button1_1. The field name drops the underscores of the id, and so do button169,
   * button34, button43 and button916.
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

  /**
   * buttonDone and the two rotate buttons are typed ImageButton, while buttonFitImage and
   * buttonFree are plain TextViews. The layout element under each id must match the declared type,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton buttonDone;

  @NonNull
  public final TextView buttonFitImage;

  @NonNull
  public final TextView buttonFree;

  @NonNull
  public final ImageButton buttonRotateLeft;

  @NonNull
  public final ImageButton buttonRotateRight;

  /**
   * Required like every other view here, so a layout without cropImageView fails at bind time, not
   * when the field is first used.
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
   * Not looked up by id. bind sets it to the root view itself, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the project's FTextView, so the view under tv_back must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final FTextView tvBack;

  /**
   * Each txt field pairs by name with an img field and a button container, for example txt169 with
   * img169 and button169. bind still checks each of them separately.
   */
  @NonNull
  public final TextView txt169;

  @NonNull
  public final TextView txt34;

  @NonNull
  public final TextView txt43;

  @NonNull
  public final TextView txt77;

  @NonNull
  public final TextView txt916;

  @NonNull
  public final TextView txtcircle;

  @NonNull
  public final TextView txtsquare;

  /**
   * Private, so instances come only from bind. The constructor stores the references without
   * checking them and relies on bind's null checks.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout button11,
      @NonNull LinearLayout button169, @NonNull LinearLayout button34,
      @NonNull LinearLayout button43, @NonNull LinearLayout button916,
      @NonNull LinearLayout buttonCircle, @NonNull LinearLayout buttonCustom,
      @NonNull ImageButton buttonDone, @NonNull TextView buttonFitImage,
      @NonNull TextView buttonFree, @NonNull ImageButton buttonRotateLeft,
      @NonNull ImageButton buttonRotateRight, @NonNull CropImageView cropImageView,
      @NonNull ImageView img169, @NonNull ImageView img34, @NonNull ImageView img43,
      @NonNull ImageView img77, @NonNull ImageView img916, @NonNull ImageView imgcircle,
      @NonNull ImageView imgsquare, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llBottomBar, @NonNull Toolbar toolbar, @NonNull FTextView tvBack,
      @NonNull TextView txt169, @NonNull TextView txt34, @NonNull TextView txt43,
      @NonNull TextView txt77, @NonNull TextView txt916, @NonNull TextView txtcircle,
      @NonNull TextView txtsquare) {
    this.rootView = rootView;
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
   * Returns the root given to bind, narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no parent-derived layout params and is attached nowhere.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type without adding the view. With true, inflate would return the parent instead of
    // the layout root, and bind's LinearLayout cast and lookups would run on the wrong view.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, including one inflated elsewhere. findViewById
   * searches the whole subtree below rootView, not only its direct children.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each step writes the id here before its lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    // Labeled block: a missing view breaks to the error path after the block, and reaching the
    // return inside means every lookup succeeded.
    missingId: {
      // Lookups stop at the first null. If both button1_1 and buttonDone were missing, only
      // button1_1 would be reported, since it is checked first.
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
      TextView buttonFitImage = rootView.findViewById(id);
      if (buttonFitImage == null) {
        break missingId;
      }

      id = R.id.buttonFree;
      TextView buttonFree = rootView.findViewById(id);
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

      // The library view is fetched the same way as the plain widgets, and its type is checked
      // only by the assignment cast.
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

      // No lookup and no change to id here, since the root itself serves as layoutRoot. The cast
      // throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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
      TextView txt169 = rootView.findViewById(id);
      if (txt169 == null) {
        break missingId;
      }

      id = R.id.txt34;
      TextView txt34 = rootView.findViewById(id);
      if (txt34 == null) {
        break missingId;
      }

      id = R.id.txt43;
      TextView txt43 = rootView.findViewById(id);
      if (txt43 == null) {
        break missingId;
      }

      id = R.id.txt77;
      TextView txt77 = rootView.findViewById(id);
      if (txt77 == null) {
        break missingId;
      }

      id = R.id.txt916;
      TextView txt916 = rootView.findViewById(id);
      if (txt916 == null) {
        break missingId;
      }

      id = R.id.txtcircle;
      TextView txtcircle = rootView.findViewById(id);
      if (txtcircle == null) {
        break missingId;
      }

      id = R.id.txtsquare;
      TextView txtsquare = rootView.findViewById(id);
      if (txtsquare == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and layoutRoot end up as
      // the same object.
      return new FragmentMainBinding((LinearLayout) rootView, button11, button169, button34,
          button43, button916, buttonCircle, buttonCustom, buttonDone, buttonFitImage, buttonFree,
          buttonRotateLeft, buttonRotateRight, cropImageView, img169, img34, img43, img77, img916,
          imgcircle, imgsquare, layoutRoot, llBottomBar, toolbar, tvBack, txt169, txt34, txt43,
          txt77, txt916, txtcircle, txtsquare);
    }
    // getResourceName turns the int into its full package:type/entry name, so a missing
    // ll_bottom_bar is reported by a name ending in id/ll_bottom_bar, not by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here at bind time, with the view's name, instead of as a null
    // dereference later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
