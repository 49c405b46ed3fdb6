/*
 * Holds typed references to the ten views of the activity_font layout and to its RelativeLayout
 * root. The ten views are an AdBannerView, an AdNativeView, an EditText, three ImageView icons,
 * two LinearLayout groups, a RecyclerView and a Toolbar. The inflate methods build the tree from
 * that layout and pass its root to bind, and bind can also be called on a tree built elsewhere.
 * bind finds each view by id, throws naming the first one absent, and otherwise hands all of them
 * to the private constructor.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.prirara.adslibrary.banner.AdBannerView;
import net.prirara.adslibrary.natives.AdNativeView;
import net.prirara.photo.editor.pro.R;

public final class ActivityFontBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which narrows the View return type of ViewBinding
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdBannerView adbanner;

  @NonNull
  public final AdNativeView adnative;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LinearLayout llFontColor;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final Toolbar toolbarTop;

  private ActivityFontBinding(@NonNull RelativeLayout rootView, @NonNull AdBannerView adbanner,
      @NonNull AdNativeView adnative, @NonNull LinearLayout content, @NonNull EditText etText,
      @NonNull ImageView ivClose, @NonNull ImageView ivColor, @NonNull ImageView ivDone,
      @NonNull LinearLayout llFontColor, @NonNull RecyclerView rvFont,
      @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.adbanner = adbanner;
    this.adnative = adnative;
    this.content = content;
    this.etText = etText;
    this.ivClose = ivClose;
    this.ivColor = ivColor;
    this.ivDone = ivDone;
    this.llFontColor = llFontColor;
    this.rvFont = rvFont;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result equal to the new root, since attached inflation would return
    // the parent, which bind would then search and cast. A given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_font, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it on the id that failed; with several
      // views missing, the first in this order is the one reported.
      id = R.id.adbanner;
      AdBannerView adbanner = rootView.findViewById(R.id.adbanner);
      if (adbanner == null) {
        break missingId;
      }

      id = R.id.adnative;
      AdNativeView adnative = rootView.findViewById(R.id.adnative);
      if (adnative == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = rootView.findViewById(R.id.et_text);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = rootView.findViewById(R.id.iv_color);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = rootView.findViewById(R.id.iv_done);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ll_font_color;
      LinearLayout llFontColor = rootView.findViewById(R.id.ll_font_color);
      if (llFontColor == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView rvFont = rootView.findViewById(R.id.rv_font);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = rootView.findViewById(R.id.toolbar_top);
      if (toolbarTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityFontBinding((RelativeLayout) rootView, adbanner, adnative, content, etText,
          ivClose, ivColor, ivDone, llFontColor, rvFont, toolbarTop);
    }
    // Example: with adbanner, adnative and content found but et_text absent, id is R.id.et_text
    // and getResourceName yields a name of the form package:id/et_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
