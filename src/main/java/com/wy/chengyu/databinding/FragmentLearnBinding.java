/*
 * Binds R.layout.fragment_learn, whose root is a CoordinatorLayout, to typed fields for six child
 * views plus the root itself. inflate creates the view tree and forwards its root to bind. bind
 * looks up iv_share, ll_bottom, rv_data and the three tv_bootom ids in that order, and throws
 * NullPointerException naming the first id that is absent.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.chengyu.R;
import com.wy.chengyu.view.TouchRecyclerView;

/**
 * <p>
 * 学习
 *
 */
public final class FragmentLearnBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The view under rv_data must be a TouchRecyclerView or a subclass of it, or bind fails on the
   * cast.
   */
  @NonNull
  public final TouchRecyclerView rvData;

  @NonNull
  public final TextView tvBootomContent;

  @NonNull
  public final TextView tvBootomEmpty;

  @NonNull
  public final TextView tvBootomTitle;

  private FragmentLearnBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llBottom, @NonNull TouchRecyclerView rvData,
      @NonNull TextView tvBootomContent, @NonNull TextView tvBootomEmpty,
      @NonNull TextView tvBootomTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.rvData = rvData;
    this.tvBootomContent = tvBootomContent;
    this.tvBootomEmpty = tvBootomEmpty;
    this.tvBootomTitle = tvBootomTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added with addView after
   * inflating, so bind still receives the CoordinatorLayout itself.
   */
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other class throws ClassCastException here, before any id lookup runs.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_data;
      TouchRecyclerView rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_bootom_content;
      TextView tvBootomContent = ViewBindings.findChildViewById(rootView, R.id.tv_bootom_content);
      if (tvBootomContent == null) {
        break missingId;
      }

      id = R.id.tv_bootom_empty;
      TextView tvBootomEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_bootom_empty);
      if (tvBootomEmpty == null) {
        break missingId;
      }

      id = R.id.tv_bootom_title;
      TextView tvBootomTitle = ViewBindings.findChildViewById(rootView, R.id.tv_bootom_title);
      if (tvBootomTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups found a view.
      return new FragmentLearnBinding((CoordinatorLayout) rootView, container, ivShare, llBottom,
          rvData, tvBootomContent, tvBootomEmpty, tvBootomTitle);
    }
    // id still holds the last id tried, which is the one that came back null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
