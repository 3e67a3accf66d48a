/*
 * Collects the views of an inflated activity_learn tree into one object with a final field per
 * view, so callers look each view up only once. Both inflate overloads inflate the layout and pass
 * its root to bind, which searches for the six required ids in a fixed order. If every view is
 * found it builds the binding; otherwise it throws, naming the first id it could not find. The
 * root view must be a CoordinatorLayout for bind to succeed.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.chengyu.R;
import com.wy.chengyu.view.TouchRecyclerView;

/**
 * Holds the views of activity_learn. ll_bottom is the bottom sheet, a direct child of the root
 * CoordinatorLayout.
 */
public final class ActivityLearnBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TouchRecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBootomContent;

  @NonNull
  public final TextView tvBootomEmpty;

  @NonNull
  public final TextView tvBootomTitle;

  /**
   * Private, so an instance can only come from bind, after every view has been found.
   */
  private ActivityLearnBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull TouchRecyclerView rvData, @NonNull Toolbar toolbar,
      @NonNull TextView tvBootomContent, @NonNull TextView tvBootomEmpty,
      @NonNull TextView tvBootomTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvBootomContent = tvBootomContent;
    this.tvBootomEmpty = tvBootomEmpty;
    this.tvBootomTitle = tvBootomTitle;
  }

  /**
   * This is the same view that was passed to bind, or that inflate produced.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the call returns the layout's own root
   * rather than parent, while parent still supplies layout parameters. The root is then added by
   * hand only when asked. With attachToParent true, parent must not be null, or addView throws.
   */
  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_data;
      TouchRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bootom_content;
      TextView tvBootomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBootomContent == null) {
        break missingId;
      }

      id = R.id.tv_bootom_empty;
      TextView tvBootomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBootomEmpty == null) {
        break missingId;
      }

      id = R.id.tv_bootom_title;
      TextView tvBootomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBootomTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ActivityLearnBinding((CoordinatorLayout) rootView, llBottom, rvData, toolbar,
          tvBootomContent, tvBootomEmpty, tvBootomTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/rv_data when rv_data was absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
