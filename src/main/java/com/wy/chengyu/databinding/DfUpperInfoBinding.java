/*
 * Binds the df_upper_info layout, whose root is a LinearLayout, and exposes an edit text and two
 * text views as fields. Inflation always passes through bind, which searches the root for
 * et_upper, tv_btn and tv_title in that order. The first id that is absent ends the search with a
 * NullPointerException carrying its resource name. The binding is built only when all three views
 * exist.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.chengyu.R;

/**
 * Binding for df_upper_info; tv_title is a direct child of the root LinearLayout.
 */
public final class DfUpperInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUpper;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTitle;

  private DfUpperInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etUpper,
      @NonNull TextView tvBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etUpper = etUpper;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfUpperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfUpperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here even when asked; addView below attaches it, so the returned view is this
    // layout's root.
    View root = inflater.inflate(R.layout.df_upper_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfUpperInfoBinding bind(@NonNull View rootView) {
    // Holds the id being searched. If et_upper exists but tv_btn does not, the exception names
    // tv_btn.
    int id;
    missingId: {
      id = R.id.et_upper;
      EditText etUpper = ViewBindings.findChildViewById(rootView, id);
      if (etUpper == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so df_upper_info's root must stay a LinearLayout.
      return new DfUpperInfoBinding((LinearLayout) rootView, etUpper, tvBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
