/*
 * Wraps the activity_idiom_detail layout, whose root is a LoveView. The fields hold a banner
 * FrameLayout, two LikeViews, a Toolbar and five TextViews. inflate builds the view tree and calls
 * bind, which checks nine children one after another under the root. If every child is found, bind
 * returns an object whose ten final fields, counting the root, give direct access to them. The
 * first child not found stops the checks and ends in a NullPointerException that names its
 * resource.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.view.love.LoveView;
import com.jaren.lib.view.LikeView;
import com.wy.chengyu.R;

public final class ActivityIdiomDetailBinding implements ViewBinding {
  /**
   * Typed as LoveView rather than a generic layout, so getRoot() returns that type to callers
   * without a cast.
   */
  @NonNull
  private final LoveView rootView;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * lvFavor and lvHot are both LikeView and are told apart only by their ids, lv_favor and lv_hot.
   */
  @NonNull
  public final LikeView lvFavor;

  @NonNull
  public final LikeView lvHot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDerivation;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExplaintion;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvWord;

  /**
   * Receives the nine found children plus the root. The argument order must match the field
   * assignments below, because several parameters share the types TextView or LikeView and a swap
   * would still compile.
   */
  private ActivityIdiomDetailBinding(@NonNull LoveView rootView, @NonNull FrameLayout flBanner,
      @NonNull LikeView lvFavor, @NonNull LikeView lvHot, @NonNull Toolbar toolbar,
      @NonNull TextView tvDerivation, @NonNull TextView tvExample, @NonNull TextView tvExplaintion,
      @NonNull TextView tvPinyin, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.lvFavor = lvFavor;
    this.lvHot = lvHot;
    this.toolbar = toolbar;
    this.tvDerivation = tvDerivation;
    this.tvExample = tvExample;
    this.tvExplaintion = tvExplaintion;
    this.tvPinyin = tvPinyin;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LoveView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below does the attaching, so when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_idiom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks go fl_banner, lv_favor, lv_hot, toolbar, then the five text views. For example, if
    // lv_hot and tv_word are both absent, the block is left at lv_hot and only that id is
    // reported.
    missingId: {
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, R.id.fl_banner);
      if (flBanner == null) {
        id = R.id.fl_banner;
        break missingId;
      }

      LikeView lvFavor = ViewBindings.findChildViewById(rootView, R.id.lv_favor);
      if (lvFavor == null) {
        id = R.id.lv_favor;
        break missingId;
      }

      LikeView lvHot = ViewBindings.findChildViewById(rootView, R.id.lv_hot);
      if (lvHot == null) {
        id = R.id.lv_hot;
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView tvDerivation = ViewBindings.findChildViewById(rootView, R.id.tv_derivation);
      if (tvDerivation == null) {
        id = R.id.tv_derivation;
        break missingId;
      }

      TextView tvExample = ViewBindings.findChildViewById(rootView, R.id.tv_example);
      if (tvExample == null) {
        id = R.id.tv_example;
        break missingId;
      }

      TextView tvExplaintion = ViewBindings.findChildViewById(rootView, R.id.tv_explaintion);
      if (tvExplaintion == null) {
        id = R.id.tv_explaintion;
        break missingId;
      }

      TextView tvPinyin = ViewBindings.findChildViewById(rootView, R.id.tv_pinyin);
      if (tvPinyin == null) {
        id = R.id.tv_pinyin;
        break missingId;
      }

      TextView tvWord = ViewBindings.findChildViewById(rootView, R.id.tv_word);
      if (tvWord == null) {
        id = R.id.tv_word;
        break missingId;
      }

      // The cast requires the view passed to bind to be a LoveView at its root. Any other root
      // type throws here, after all nine lookups have passed.
      return new ActivityIdiomDetailBinding((LoveView) rootView, flBanner, lvFavor, lvHot, toolbar,
          tvDerivation, tvExample, tvExplaintion, tvPinyin, tvWord);
    }
    // getResourceName turns the stored numeric id into its name, so the message shows which of the
    // nine views the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
