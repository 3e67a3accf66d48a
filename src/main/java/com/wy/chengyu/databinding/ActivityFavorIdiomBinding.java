/*
 * Wraps the activity_favor_idiom layout: a FrameLayout root with a RecyclerView list, a Toolbar
 * and a tv_golden text view. inflate creates the tree and passes it to bind. bind searches below
 * the root for each of the three views, stops at the first it cannot find, and throws with that
 * view's resource name. Otherwise it returns an object whose public final fields give direct
 * access.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.chengyu.R;

public final class ActivityFavorIdiomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list view for this screen. Its adapter and layout manager are not set here and must be
   * supplied by the code that uses this object.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvGolden;

  private ActivityFavorIdiomBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvGolden) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvGolden = tvGolden;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavorIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavorIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params during inflation. When attachToParent is true, the view
    // is added afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_favor_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavorIdiomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: rv_list, then toolbar, then tv_golden. A layout missing both the list and
    // the text is reported only for rv_list.
    missingId: {
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      AppCompatTextView tvGolden = ViewBindings.findChildViewById(rootView, R.id.tv_golden);
      if (tvGolden == null) {
        id = R.id.tv_golden;
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. A root of any other type throws
      // before the binding is created.
      return new ActivityFavorIdiomBinding((FrameLayout) rootView, rvList, toolbar, tvGolden);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
