/*
 * Gives typed access to the df_login layout: a LinearLayout root holding a check box, a close
 * image and two text views. Both inflate overloads end in bind, which looks up each required view
 * by id in a fixed order and stops at the first one it does not find. It then throws a
 * NullPointerException that names that view's resource. Only when all four views are found does
 * the private constructor store them with the root. The root is cast to LinearLayout without a
 * check, so a root of another type fails with ClassCastException.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.chengyu.R;

/**
 * Binding for df_login.
 */
public final class DfLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvXieyiLink;

  private DfLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbXieyi,
      @NonNull ImageView ivClose, @NonNull TextView tvAgree, @NonNull TextView tvXieyiLink) {
    this.rootView = rootView;
    this.cbXieyi = cbXieyi;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
    this.tvXieyiLink = tvXieyiLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent supplies layout params and nothing is attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false so the call returns the layout's own root,
    // not the parent, while the parent still supplies layout params; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.df_login, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfLoginBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_link;
      TextView tvXieyiLink = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiLink == null) {
        break missingId;
      }

      return new DfLoginBinding((LinearLayout) rootView, cbXieyi, ivClose, tvAgree, tvXieyiLink);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
