/*
 * Binds the views of the album-images layout to typed fields so callers avoid their own lookups.
 * Each inflate builds the tree from R.layout.activity_albumimages and passes its root to bind,
 * which finds every required child by ID and either builds the binding or throws naming the first
 * ID it could not find.
 */
package net.prirara.photo.editor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.prirara.photo.editor.pro.R;
import net.prirara.photo.editor.pro.view.FTextView;

public final class ActivityAlbumimagesBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means it is always the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutViewAdd;

  @NonNull
  public final RecyclerView rcvAlbumImages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FTextView tvTitle;

  private ActivityAlbumimagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutViewAdd, @NonNull RecyclerView rcvAlbumImages,
      @NonNull Toolbar toolbar, @NonNull FTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutViewAdd = layoutViewAdd;
    this.rcvAlbumImages = rcvAlbumImages;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumimagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params suited to it; attaching
   * by hand lets bind receive the inflated root rather than parent. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityAlbumimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_albumimages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with iv_back present but layoutViewAdd absent, the message names layoutViewAdd and
   * the last three IDs are never looked up. A root that is not a LinearLayout passes every lookup
   * and then fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityAlbumimagesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutViewAdd;
      LinearLayout layoutViewAdd = rootView.findViewById(id);
      if (layoutViewAdd == null) {
        break missingId;
      }

      id = R.id.rcv_album_images;
      RecyclerView rcvAlbumImages = rootView.findViewById(id);
      if (rcvAlbumImages == null) {
        break missingId;
      }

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

      return new ActivityAlbumimagesBinding((LinearLayout) rootView, ivBack, layoutViewAdd,
          rcvAlbumImages, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
