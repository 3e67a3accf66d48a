/*
 * Collects the views of an inflated activity_sign_in tree, with a LinearLayout root, into final
 * fields: a warning LinearLayout, an included toolbar held as a TitleToobarBinding, seven
 * TextImageView marks and four TextViews. inflate inflates the layout and forwards its root to
 * bind. bind looks up thirteen ids in a fixed order, starting with ll_warn, then toolbar, tv_1 to
 * tv_7, tv_checkin, tv_next, tv_now and tv_update. The first id not found stops the lookups and
 * ends in an exception that names it, so a partial binding never exists.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.databinding.TitleToobarBinding;
import com.cl.library.view.TextImageView;
import com.wy.chengyu.R;

/**
 * Holds the views of activity_sign_in: the seven day marks tv_1 to tv_7, check-in and upgrade.
 * Here the toolbar field is an included TitleToobarBinding.
 */
public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWarn;

  /**
   * A nested binding for the included toolbar layout; its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final TitleToobarBinding toolbar;

  /**
   * tv1 to tv7 are TextImageView, not TextView, so they come from the library's own view type and
   * not the platform one.
   */
  @NonNull
  public final TextImageView tv1;

  @NonNull
  public final TextImageView tv2;

  @NonNull
  public final TextImageView tv3;

  @NonNull
  public final TextImageView tv4;

  @NonNull
  public final TextImageView tv5;

  @NonNull
  public final TextImageView tv6;

  @NonNull
  public final TextImageView tv7;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, with all thirteen references passed in at once; only bind creates instances.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWarn,
      @NonNull TitleToobarBinding toolbar, @NonNull TextImageView tv1, @NonNull TextImageView tv2,
      @NonNull TextImageView tv3, @NonNull TextImageView tv4, @NonNull TextImageView tv5,
      @NonNull TextImageView tv6, @NonNull TextImageView tv7, @NonNull TextView tvCheckin,
      @NonNull TextView tvNext, @NonNull TextView tvNow, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.llWarn = llWarn;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvCheckin = tvCheckin;
    this.tvNext = tvNext;
    this.tvNow = tvNow;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root, which bind needs. When
   * attachToParent is true, the root is added to parent, so parent must not be null then.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup. A failed lookup leaves the block with id still naming
    // the view that was absent.
    int id;
    missingId: {
      id = R.id.ll_warn;
      LinearLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View first, because the field stores a binding built from
      // it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // TitleToobarBinding.bind binds the included layout's views from the found view before the
      // day marks are looked up.
      TitleToobarBinding binding_toolbar = TitleToobarBinding.bind(toolbar);

      // The seven marks are checked in order tv_1 to tv_7. For example, a layout lacking tv_4
      // fails there after tv_1 to tv_3 were found, and the message names tv_4.
      id = R.id.tv_1;
      TextImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextImageView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextImageView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextImageView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextImageView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextImageView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextImageView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_checkin;
      TextView tvCheckin = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckin == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySignInBinding((LinearLayout) rootView, llWarn, binding_toolbar, tv1, tv2,
          tv3, tv4, tv5, tv6, tv7, tvCheckin, tvNext, tvNow, tvUpdate);
    }
    // The resource name of the failing id, in package:type/entry form, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
