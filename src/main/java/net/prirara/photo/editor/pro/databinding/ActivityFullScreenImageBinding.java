/*
 * Collects the sixteen views of the activity_full_screen_image layout into final fields of one
 * object. They include a ViewPager, two FTextView fields, a Toolbar, an AdBannerView and a set of
 * ImageView icons. Callers either inflate the layout through this class or pass an existing root
 * to bind. bind looks up each id in turn, stops with a NullPointerException naming the first
 * absent view, and otherwise builds the object through the private constructor. getRoot returns
 * the same RelativeLayout that bind cast.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.prirara.adslibrary.banner.AdBannerView;
import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.view.FTextView;

public final class ActivityFullScreenImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the rootView passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdBannerView adbanner;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final ImageView ivClosePager;

  @NonNull
  public final ImageView ivDeletePagerItems;

  @NonNull
  public final ImageView ivEmailShare;

  @NonNull
  public final ImageView ivFacebookShare;

  /**
   * ivFav and ivUnfav are separate required views; bind fails if either one is absent from the
   * layout.
   */
  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivInstagramShare;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final ImageView ivUnfav;

  @NonNull
  public final ImageView ivWhatsupShare;

  /**
   * Typed as RelativeLayout; if the layout held another type under ll_pager_indicator, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPagerIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FTextView tvCurrentPage;

  @NonNull
  public final FTextView tvTotalPage;

  @NonNull
  public final ViewPager viewpager;

  private ActivityFullScreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AdBannerView adbanner, @NonNull LinearLayout favoriteLayout,
      @NonNull ImageView ivClosePager, @NonNull ImageView ivDeletePagerItems,
      @NonNull ImageView ivEmailShare, @NonNull ImageView ivFacebookShare,
      @NonNull ImageView ivFav, @NonNull ImageView ivInstagramShare,
      @NonNull ImageView ivShareImage, @NonNull ImageView ivUnfav,
      @NonNull ImageView ivWhatsupShare, @NonNull RelativeLayout llPagerIndicator,
      @NonNull Toolbar toolbar, @NonNull FTextView tvCurrentPage, @NonNull FTextView tvTotalPage,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adbanner = adbanner;
    this.favoriteLayout = favoriteLayout;
    this.ivClosePager = ivClosePager;
    this.ivDeletePagerItems = ivDeletePagerItems;
    this.ivEmailShare = ivEmailShare;
    this.ivFacebookShare = ivFacebookShare;
    this.ivFav = ivFav;
    this.ivInstagramShare = ivInstagramShare;
    this.ivShareImage = ivShareImage;
    this.ivUnfav = ivUnfav;
    this.ivWhatsupShare = ivWhatsupShare;
    this.llPagerIndicator = llPagerIndicator;
    this.toolbar = toolbar;
    this.tvCurrentPage = tvCurrentPage;
    this.tvTotalPage = tvTotalPage;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false); the root is built without layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own root; attached inflation would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // id is updated before each lookup, so when a break happens it still names the view that was
      // not found, and with several absent the earliest in this order wins.
      id = R.id.adbanner;
      AdBannerView adbanner = rootView.findViewById(R.id.adbanner);
      if (adbanner == null) {
        break missingId;
      }

      id = R.id.favorite_layout;
      LinearLayout favoriteLayout = rootView.findViewById(R.id.favorite_layout);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.iv_close_pager;
      ImageView ivClosePager = rootView.findViewById(R.id.iv_close_pager);
      if (ivClosePager == null) {
        break missingId;
      }

      id = R.id.iv_delete_pager_items;
      ImageView ivDeletePagerItems = rootView.findViewById(R.id.iv_delete_pager_items);
      if (ivDeletePagerItems == null) {
        break missingId;
      }

      id = R.id.iv_email_share;
      ImageView ivEmailShare = rootView.findViewById(R.id.iv_email_share);
      if (ivEmailShare == null) {
        break missingId;
      }

      id = R.id.iv_facebook_share;
      ImageView ivFacebookShare = rootView.findViewById(R.id.iv_facebook_share);
      if (ivFacebookShare == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(R.id.iv_fav);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_instagram_share;
      ImageView ivInstagramShare = rootView.findViewById(R.id.iv_instagram_share);
      if (ivInstagramShare == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      ImageView ivShareImage = rootView.findViewById(R.id.iv_share_image);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.iv_unfav;
      ImageView ivUnfav = rootView.findViewById(R.id.iv_unfav);
      if (ivUnfav == null) {
        break missingId;
      }

      id = R.id.iv_whatsup_share;
      ImageView ivWhatsupShare = rootView.findViewById(R.id.iv_whatsup_share);
      if (ivWhatsupShare == null) {
        break missingId;
      }

      id = R.id.ll_pager_indicator;
      RelativeLayout llPagerIndicator = rootView.findViewById(R.id.ll_pager_indicator);
      if (llPagerIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // tv_current_page and tv_total_page are typed as FTextView; a plain TextView under these ids
      // would make the assignment throw ClassCastException.
      id = R.id.tv_current_page;
      FTextView tvCurrentPage = rootView.findViewById(R.id.tv_current_page);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tv_total_page;
      FTextView tvTotalPage = rootView.findViewById(R.id.tv_total_page);
      if (tvTotalPage == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached once all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityFullScreenImageBinding((RelativeLayout) rootView, adbanner, favoriteLayout,
          ivClosePager, ivDeletePagerItems, ivEmailShare, ivFacebookShare, ivFav, ivInstagramShare,
          ivShareImage, ivUnfav, ivWhatsupShare, llPagerIndicator, toolbar, tvCurrentPage,
          tvTotalPage, viewpager);
    }
    // Example: if only viewpager is absent, the first fifteen checks pass, id ends as
    // R.id.viewpager, and the message names it in the form package:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
