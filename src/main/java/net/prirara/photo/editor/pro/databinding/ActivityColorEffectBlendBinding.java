/*
 * Binds the views of the activity_color_effect_blend layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload turns the layout resource into a
 * view tree and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It looks up each of the forty required child views by id, one after another, and only
 * when every lookup succeeds does it call the private constructor, which stores the root and each
 * child. The first lookup that comes back null stops the chain and raises an exception naming that
 * resource, so a returned binding never holds a null view.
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

/**
 * Final, and built only by the private constructor, so every instance comes out of bind. An
 * instance holds nothing but references, and two bind calls on the same tree give two bindings
 * whose fields point at the same view objects.
 */
public final class ActivityColorEffectBlendBinding implements ViewBinding {
    @NonNull
    public final AdBannerView adbanner;
    @NonNull
    public final HorizontalScrollView hvScrollColorEffect;
    @NonNull
    public final HorizontalScrollView hvScrollEffect;
    /**
     * Declared as the app's CustomImageView rather than ImageView, so callers get that class's own
     * methods without casting; imgMain and imgRotated next to it are plain ImageViews.
     */
    @NonNull
    public final CustomImageView imgEffect;
    @NonNull
    public final ImageView imgMain;
    @NonNull
    public final ImageView imgRotated;
    /**
     * Typed as RelativeLayout although the neighbouring iv fields are ImageViews, so only layout
     * methods are available on it, and the element under iv_cancel must be a RelativeLayout or
     * subclass for bind to succeed.
     */
    @NonNull
    public final RelativeLayout ivCancel;
    @NonNull
    public final ImageView ivColorEffect;
    @NonNull
    public final ImageView ivEffect;
    @NonNull
    public final ImageView ivMyAlbums;
    @NonNull
    public final ImageView ivNoEffect;
    @NonNull
    public final ImageView ivOpacity;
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
    public final LinearLayout layOpacity;
    @NonNull
    public final LinearLayout laySticker;
    @NonNull
    public final LinearLayout layText;
    @NonNull
    public final LinearLayout llMainLinearlayout;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final LinearLayout llOpacity;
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
    /**
     * Also a RelativeLayout, while rvSticker below is a RecyclerView; the rv prefix does not tell
     * them apart, only the declared type does.
     */
    @NonNull
    public final RelativeLayout rvMain;
    @NonNull
    public final RecyclerView rvSticker;
    @NonNull
    public final AppCompatSeekBar sbOpacity;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final Toolbar toolbarTop;
    /**
     * tvOpacity, tvProgress and the txt fields are all TextViews with separate ids; tv_opacity and
     * txtopacity are different views, so setting text on one does not touch the other.
     */
    @NonNull
    public final TextView tvOpacity;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView txteffect;
    @NonNull
    public final TextView txtfilter;
    @NonNull
    public final TextView txtopacity;
    @NonNull
    public final TextView txtsticker;
    @NonNull
    public final TextView txttext;
    /**
     * Private and reachable only through getRoot; bind stores here the very view it was given,
     * after the cast, not a view it looked up.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, after checking each argument against null, so the constructor does no
     * checks of its own and just stores references. The parameter order here and the argument
     * order in bind must stay in step: many neighbours share a type, such as the five txt
     * TextViews, so a swap still compiles and quietly wires a field to the wrong view.
     */
    private ActivityColorEffectBlendBinding(@NonNull RelativeLayout rootView, @NonNull AdBannerView adbanner, @NonNull HorizontalScrollView hvScrollColorEffect, @NonNull HorizontalScrollView hvScrollEffect, @NonNull CustomImageView imgEffect, @NonNull ImageView imgMain, @NonNull ImageView imgRotated, @NonNull RelativeLayout ivCancel, @NonNull ImageView ivColorEffect, @NonNull ImageView ivEffect, @NonNull ImageView ivMyAlbums, @NonNull ImageView ivNoEffect, @NonNull ImageView ivOpacity, @NonNull ImageView ivSave, @NonNull ImageView ivSticker, @NonNull ImageView ivText, @NonNull LinearLayout layColorEffect, @NonNull LinearLayout layEffect, @NonNull LinearLayout layOpacity, @NonNull LinearLayout laySticker, @NonNull LinearLayout layText, @NonNull LinearLayout llMainLinearlayout, @NonNull LinearLayout llMenu, @NonNull LinearLayout llOpacity, @NonNull LinearLayout llRowColorEffect, @NonNull LinearLayout llRowEffect, @NonNull LinearLayout llRowSticker, @NonNull RelativeLayout rlBackground, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rvMain, @NonNull RecyclerView rvSticker, @NonNull AppCompatSeekBar sbOpacity, @NonNull StickerView stickerView, @NonNull Toolbar toolbarTop, @NonNull TextView tvOpacity, @NonNull TextView tvProgress, @NonNull TextView txteffect, @NonNull TextView txtfilter, @NonNull TextView txtopacity, @NonNull TextView txtsticker, @NonNull TextView txttext) {
        // The order of these assignments does not matter, since each only copies a reference into
        // its own final field.
        this.rootView = rootView;
        this.adbanner = adbanner;
        this.hvScrollColorEffect = hvScrollColorEffect;
        this.hvScrollEffect = hvScrollEffect;
        this.imgEffect = imgEffect;
        this.imgMain = imgMain;
        this.imgRotated = imgRotated;
        this.ivCancel = ivCancel;
        this.ivColorEffect = ivColorEffect;
        this.ivEffect = ivEffect;
        this.ivMyAlbums = ivMyAlbums;
        this.ivNoEffect = ivNoEffect;
        this.ivOpacity = ivOpacity;
        this.ivSave = ivSave;
        this.ivSticker = ivSticker;
        this.ivText = ivText;
        this.layColorEffect = layColorEffect;
        this.layEffect = layEffect;
        this.layOpacity = layOpacity;
        this.laySticker = laySticker;
        this.layText = layText;
        this.llMainLinearlayout = llMainLinearlayout;
        this.llMenu = llMenu;
        this.llOpacity = llOpacity;
        this.llRowColorEffect = llRowColorEffect;
        this.llRowEffect = llRowEffect;
        this.llRowSticker = llRowSticker;
        this.rlBackground = rlBackground;
        this.rlMain = rlMain;
        this.rvMain = rvMain;
        this.rvSticker = rvSticker;
        this.sbOpacity = sbOpacity;
        this.stickerView = stickerView;
        this.toolbarTop = toolbarTop;
        this.tvOpacity = tvOpacity;
        this.tvProgress = tvProgress;
        this.txteffect = txteffect;
        this.txtfilter = txtfilter;
        this.txtopacity = txtopacity;
        this.txtsticker = txtsticker;
        this.txttext = txttext;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can pass
     * it to setContentView or call layout methods on it without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and attachToParent false, so the null parent
     * is never dereferenced. Without a parent the inflater cannot build LayoutParams from the
     * layout root's layout attributes, and whoever attaches the root supplies them.
     */
    @NonNull
    public static ActivityColorEffectBlendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is split from inflating so that the inflater always returns the layout root for
     * bind. When attachToParent is true, parent must be non-null, because it is used directly.
     */
    @NonNull
    public static ActivityColorEffectBlendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets LayoutParams suited to that parent. attachToRoot
        // true here would make inflate return parent instead of the layout root, and bind would
        // then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_color_effect_blend, parent, false);
        if (attachToParent) {
            // addView keeps the LayoutParams the inflater already set on root, so the layout's
            // width and height attributes take effect in parent.
            parent.addView(root);
        }
        // bind runs on root itself, not on parent, so its lookups see only this layout's views
        // even when parent holds others with the same ids.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, whether it came from inflate here or
     * was inflated elsewhere. It either returns a fully populated binding or throws; it never
     * returns null or a partial binding.
     */
    @NonNull
    public static ActivityColorEffectBlendBinding bind(@NonNull View rootView) {
        // Reassigned just before each lookup, so when the chain stops, id holds the resource of
        // the lookup that returned null and no later one. Java accepts its use in the throw
        // because the first statement of the block always assigns it.
        int id;
        {
            // Each constant must equal the id that the inflated layout assigns. Otherwise the
            // lookup returns null and bind throws, even if the element is present in the layout.
            id = R.id.adbanner;
            // findViewById checks rootView itself and then its descendants and returns the first
            // match, so if two views share this id, only that one is bound.
            AdBannerView adbanner = rootView.findViewById(R.id.adbanner);
            // Each success opens the next nesting level. Lookups run in alphabetical order of the
            // id names, so when several views are absent the message names the first in that
            // order: if iv_save and txttext are both missing, id is R.id.iv_save when the chain
            // stops and txttext is never searched.
            if (adbanner != null) {
                id = R.id.hv_scroll_color_effect;
                // A new required view needs its id assignment, lookup and null check added
                // together. A lookup without the matching id assignment would make a failure
                // report the previous view's name.
                HorizontalScrollView hvScrollColorEffect = rootView.findViewById(R.id.hv_scroll_color_effect);
                if (hvScrollColorEffect != null) {
                    id = R.id.hv_scroll_effect;
                    // hv_scroll_effect and hv_scroll_color_effect both yield
                    // HorizontalScrollViews, so mixing up the two R constants would compile and
                    // run while binding each field to the other scroller.
                    HorizontalScrollView hvScrollEffect = rootView.findViewById(R.id.hv_scroll_effect);
                    if (hvScrollEffect != null) {
                        id = R.id.img_effect;
                        // Assigning to CustomImageView makes the generic findViewById cast its
                        // result. If the view under img_effect is some other class, bind throws
                        // ClassCastException here instead of the missing-view exception.
                        CustomImageView imgEffect = rootView.findViewById(R.id.img_effect);
                        if (imgEffect != null) {
                            id = R.id.img_main;
                            ImageView imgMain = rootView.findViewById(R.id.img_main);
                            if (imgMain != null) {
                                id = R.id.img_rotated;
                                ImageView imgRotated = rootView.findViewById(R.id.img_rotated);
                                if (imgRotated != null) {
                                    id = R.id.iv_cancel;
                                    RelativeLayout ivCancel = rootView.findViewById(R.id.iv_cancel);
                                    if (ivCancel != null) {
                                        id = R.id.iv_color_effect;
                                        // iv_color_effect through iv_text are eight ImageView
                                        // lookups, so their type cannot catch a mixed-up id; only
                                        // the id constant decides which view each field gets.
                                        ImageView ivColorEffect = rootView.findViewById(R.id.iv_color_effect);
                                        if (ivColorEffect != null) {
                                            id = R.id.iv_effect;
                                            ImageView ivEffect = rootView.findViewById(R.id.iv_effect);
                                            if (ivEffect != null) {
                                                id = R.id.iv_my_albums;
                                                ImageView ivMyAlbums = rootView.findViewById(R.id.iv_my_albums);
                                                if (ivMyAlbums != null) {
                                                    id = R.id.iv_no_effect;
                                                    ImageView ivNoEffect = rootView.findViewById(R.id.iv_no_effect);
                                                    if (ivNoEffect != null) {
                                                        id = R.id.iv_opacity;
                                                        ImageView ivOpacity = rootView.findViewById(R.id.iv_opacity);
                                                        if (ivOpacity != null) {
                                                            id = R.id.iv_save;
                                                            ImageView ivSave = rootView.findViewById(R.id.iv_save);
                                                            if (ivSave != null) {
                                                                id = R.id.iv_sticker;
                                                                ImageView ivSticker = rootView.findViewById(R.id.iv_sticker);
                                                                if (ivSticker != null) {
                                                                    id = R.id.iv_text;
                                                                    ImageView ivText = rootView.findViewById(R.id.iv_text);
                                                                    if (ivText != null) {
                                                                        id = R.id.lay_color_effect;
                                                                        // The lay ids and the ll ids name separate
                                                                        // LinearLayouts, each checked on its own, so a
                                                                        // layout that keeps one and drops another still
                                                                        // fails at the dropped one.
                                                                        LinearLayout layColorEffect = rootView.findViewById(R.id.lay_color_effect);
                                                                        if (layColorEffect != null) {
                                                                            id = R.id.lay_effect;
                                                                            LinearLayout layEffect = rootView.findViewById(R.id.lay_effect);
                                                                            if (layEffect != null) {
                                                                                id = R.id.lay_opacity;
                                                                                LinearLayout layOpacity = rootView.findViewById(R.id.lay_opacity);
                                                                                if (layOpacity != null) {
                                                                                    id = R.id.lay_sticker;
                                                                                    LinearLayout laySticker = rootView.findViewById(R.id.lay_sticker);
                                                                                    if (laySticker != null) {
                                                                                        id = R.id.lay_text;
                                                                                        LinearLayout layText = rootView.findViewById(R.id.lay_text);
                                                                                        if (layText != null) {
                                                                                            id = R.id.ll_main_linearlayout;
                                                                                            LinearLayout llMainLinearlayout = rootView.findViewById(R.id.ll_main_linearlayout);
                                                                                            if (llMainLinearlayout != null) {
                                                                                                id = R.id.ll_menu;
                                                                                                LinearLayout llMenu = rootView.findViewById(R.id.ll_menu);
                                                                                                if (llMenu != null) {
                                                                                                    id = R.id.ll_opacity;
                                                                                                    LinearLayout llOpacity = rootView.findViewById(R.id.ll_opacity);
                                                                                                    if (llOpacity != null) {
                                                                                                        id = R.id.ll_row_color_effect;
                                                                                                        LinearLayout llRowColorEffect = rootView.findViewById(R.id.ll_row_color_effect);
                                                                                                        if (llRowColorEffect != null) {
                                                                                                            id = R.id.ll_row_effect;
                                                                                                            LinearLayout llRowEffect = rootView.findViewById(R.id.ll_row_effect);
                                                                                                            if (llRowEffect != null) {
                                                                                                                id = R.id.ll_row_sticker;
                                                                                                                LinearLayout llRowSticker = rootView.findViewById(R.id.ll_row_sticker);
                                                                                                                if (llRowSticker != null) {
                                                                                                                    id = R.id.rl_background;
                                                                                                                    RelativeLayout rlBackground = rootView.findViewById(R.id.rl_background);
                                                                                                                    if (rlBackground != null) {
                                                                                                                        id = R.id.rl_main;
                                                                                                                        RelativeLayout rlMain = rootView.findViewById(R.id.rl_main);
                                                                                                                        if (rlMain != null) {
                                                                                                                            id = R.id.rv_main;
                                                                                                                            // The element under rv_main must be a
                                                                                                                            // RelativeLayout; a RecyclerView there would fail
                                                                                                                            // the cast even though the id is found.
                                                                                                                            RelativeLayout rvMain = rootView.findViewById(R.id.rv_main);
                                                                                                                            if (rvMain != null) {
                                                                                                                                id = R.id.rv_sticker;
                                                                                                                                // Only the view is bound here; no adapter or layout
                                                                                                                                // manager is set, so the caller must supply a layout
                                                                                                                                // manager before the list can show items.
                                                                                                                                RecyclerView rvSticker = rootView.findViewById(R.id.rv_sticker);
                                                                                                                                if (rvSticker != null) {
                                                                                                                                    id = R.id.sb_opacity;
                                                                                                                                    // The view found must be an AppCompatSeekBar
                                                                                                                                    // instance for the assignment to succeed; its range,
                                                                                                                                    // progress and listener are left as the layout sets
                                                                                                                                    // them.
                                                                                                                                    AppCompatSeekBar sbOpacity = rootView.findViewById(R.id.sb_opacity);
                                                                                                                                    if (sbOpacity != null) {
                                                                                                                                        id = R.id.stickerView;
                                                                                                                                        // This id is written in camelCase, unlike its
                                                                                                                                        // neighbours, and is used exactly as
                                                                                                                                        // R.id.stickerView. It still sorts between
                                                                                                                                        // sb_opacity and toolbar_top, keeping the chain in
                                                                                                                                        // name order.
                                                                                                                                        StickerView stickerView = rootView.findViewById(R.id.stickerView);
                                                                                                                                        if (stickerView != null) {
                                                                                                                                            id = R.id.toolbar_top;
                                                                                                                                            // The field is the androidx.appcompat Toolbar, not
                                                                                                                                            // android.widget.Toolbar, so the instance in the
                                                                                                                                            // tree must be the androidx class or the cast fails.
                                                                                                                                            Toolbar toolbarTop = rootView.findViewById(R.id.toolbar_top);
                                                                                                                                            if (toolbarTop != null) {
                                                                                                                                                id = R.id.tv_opacity;
                                                                                                                                                TextView tvOpacity = rootView.findViewById(R.id.tv_opacity);
                                                                                                                                                if (tvOpacity != null) {
                                                                                                                                                    id = R.id.tv_progress;
                                                                                                                                                    // tv_progress is required like every other id here:
                                                                                                                                                    // a layout without it fails bind even if no code
                                                                                                                                                    // reads tvProgress.
                                                                                                                                                    TextView tvProgress = rootView.findViewById(R.id.tv_progress);
                                                                                                                                                    if (tvProgress != null) {
                                                                                                                                                        id = R.id.txteffect;
                                                                                                                                                        TextView txteffect = rootView.findViewById(R.id.txteffect);
                                                                                                                                                        if (txteffect != null) {
                                                                                                                                                            id = R.id.txtfilter;
                                                                                                                                                            TextView txtfilter = rootView.findViewById(R.id.txtfilter);
                                                                                                                                                            if (txtfilter != null) {
                                                                                                                                                                id = R.id.txtopacity;
                                                                                                                                                                TextView txtopacity = rootView.findViewById(R.id.txtopacity);
                                                                                                                                                                if (txtopacity != null) {
                                                                                                                                                                    id = R.id.txtsticker;
                                                                                                                                                                    TextView txtsticker = rootView.findViewById(R.id.txtsticker);
                                                                                                                                                                    if (txtsticker != null) {
                                                                                                                                                                        id = R.id.txttext;
                                                                                                                                                                        TextView txttext = rootView.findViewById(R.id.txttext);
                                                                                                                                                                        // Last lookup: its success is the only path to a
                                                                                                                                                                        // return, and every failed check falls through the
                                                                                                                                                                        // closing braces to the throw below.
                                                                                                                                                                        if (txttext != null) {
                                                                                                                                                                            // The RelativeLayout cast runs only after all forty
                                                                                                                                                                            // lookups have passed, so a root of another class
                                                                                                                                                                            // clears every check and then throws
                                                                                                                                                                            // ClassCastException here.
                                                                                                                                                                            return new ActivityColorEffectBlendBinding((RelativeLayout) rootView, adbanner, hvScrollColorEffect, hvScrollEffect, imgEffect, imgMain, imgRotated, ivCancel, ivColorEffect, ivEffect, ivMyAlbums, ivNoEffect, ivOpacity, ivSave, ivSticker, ivText, layColorEffect, layEffect, layOpacity, laySticker, layText, llMainLinearlayout, llMenu, llOpacity, llRowColorEffect, llRowEffect, llRowSticker, rlBackground, rlMain, rvMain, rvSticker, sbOpacity, stickerView, toolbarTop, tvOpacity, tvProgress, txteffect, txtfilter, txtopacity, txtsticker, txttext);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into package:type/entry form, so a missing
        // hv_scroll_effect gives a message ending in id/hv_scroll_effect. The exception keeps
        // callers from ever receiving a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
