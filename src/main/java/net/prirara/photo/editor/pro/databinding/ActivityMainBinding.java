/*
 * Gives typed access to the fifteen views of the activity_main layout. They are an AdBannerView,
 * several ImageView buttons, three ImageView and three CardView fields numbered 1 to 3, a noImage
 * view and two LinearLayout groups. inflate builds the tree and passes its root to bind, and bind
 * can also wrap a tree that already exists. bind checks ids in a fixed order, throws naming the
 * first one absent, and otherwise fills every final field through the private constructor. The
 * required views therefore stay non-null for the object's life.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.prirara.adslibrary.banner.AdBannerView;
import net.prirara.photo.editor.pro.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdBannerView adbanner;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final ImageView creatorBtn;

  @NonNull
  public final ImageView editorBtn;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final ImageView recent1;

  @NonNull
  public final ImageView recent2;

  @NonNull
  public final ImageView recent3;

  @NonNull
  public final CardView recentCard1;

  @NonNull
  public final CardView recentCard2;

  @NonNull
  public final CardView recentCard3;

  @NonNull
  public final LinearLayout recentImages;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout topBtn;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AdBannerView adbanner,
      @NonNull ImageView cameraBtn, @NonNull ImageView creatorBtn, @NonNull ImageView editorBtn,
      @NonNull ImageView moreBtn, @NonNull ImageView noImage, @NonNull ImageView recent1,
      @NonNull ImageView recent2, @NonNull ImageView recent3, @NonNull CardView recentCard1,
      @NonNull CardView recentCard2, @NonNull CardView recentCard3,
      @NonNull LinearLayout recentImages, @NonNull ImageView shareBtn,
      @NonNull LinearLayout topBtn) {
    this.rootView = rootView;
    this.adbanner = adbanner;
    this.cameraBtn = cameraBtn;
    this.creatorBtn = creatorBtn;
    this.editorBtn = editorBtn;
    this.moreBtn = moreBtn;
    this.noImage = noImage;
    this.recent1 = recent1;
    this.recent2 = recent2;
    this.recent3 = recent3;
    this.recentCard1 = recentCard1;
    this.recentCard2 = recentCard2;
    this.recentCard3 = recentCard3;
    this.recentImages = recentImages;
    this.shareBtn = shareBtn;
    this.topBtn = topBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns this layout's root; with true it would return parent,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Each step records id before findViewById, so a break carries the failed id out of the
      // block; checks run in field order.
      id = R.id.adbanner;
      AdBannerView adbanner = rootView.findViewById(R.id.adbanner);
      if (adbanner == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      ImageView cameraBtn = rootView.findViewById(R.id.camera_btn);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.creator_btn;
      ImageView creatorBtn = rootView.findViewById(R.id.creator_btn);
      if (creatorBtn == null) {
        break missingId;
      }

      id = R.id.editor_btn;
      ImageView editorBtn = rootView.findViewById(R.id.editor_btn);
      if (editorBtn == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = rootView.findViewById(R.id.more_btn);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.no_image;
      ImageView noImage = rootView.findViewById(R.id.no_image);
      if (noImage == null) {
        break missingId;
      }

      // recent_1 to recent_3 and recent_card_1 to recent_card_3 are six separate required ids; the
      // layout must define all of them for bind to succeed.
      id = R.id.recent_1;
      ImageView recent1 = rootView.findViewById(R.id.recent_1);
      if (recent1 == null) {
        break missingId;
      }

      id = R.id.recent_2;
      ImageView recent2 = rootView.findViewById(R.id.recent_2);
      if (recent2 == null) {
        break missingId;
      }

      id = R.id.recent_3;
      ImageView recent3 = rootView.findViewById(R.id.recent_3);
      if (recent3 == null) {
        break missingId;
      }

      id = R.id.recent_card_1;
      CardView recentCard1 = rootView.findViewById(R.id.recent_card_1);
      if (recentCard1 == null) {
        break missingId;
      }

      id = R.id.recent_card_2;
      CardView recentCard2 = rootView.findViewById(R.id.recent_card_2);
      if (recentCard2 == null) {
        break missingId;
      }

      id = R.id.recent_card_3;
      CardView recentCard3 = rootView.findViewById(R.id.recent_card_3);
      if (recentCard3 == null) {
        break missingId;
      }

      id = R.id.recent_images;
      LinearLayout recentImages = rootView.findViewById(R.id.recent_images);
      if (recentImages == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = rootView.findViewById(R.id.share_btn);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.top_btn;
      LinearLayout topBtn = rootView.findViewById(R.id.top_btn);
      if (topBtn == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups pass; the RelativeLayout cast throws
      // ClassCastException if the root is another type.
      return new ActivityMainBinding((RelativeLayout) rootView, adbanner, cameraBtn, creatorBtn,
          editorBtn, moreBtn, noImage, recent1, recent2, recent3, recentCard1, recentCard2,
          recentCard3, recentImages, shareBtn, topBtn);
    }
    // Example: if every view up to share_btn is found but top_btn is missing, id is R.id.top_btn
    // and the message ends with a name of the form package:id/top_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
