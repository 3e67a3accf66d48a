/*
 * Binds the activity_idiom_list layout: a RecyclerView and an included title toolbar under a
 * LinearLayout root. inflate creates the views and bind collects them. The include is wrapped in a
 * TitleToobarBinding, and the object returned gives the list and that toolbar binding as public
 * fields.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.databinding.TitleToobarBinding;
import com.wy.chengyu.R;

public final class ActivityIdiomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Unlike the plain Toolbar fields elsewhere, this toolbar is a nested binding of the included
   * layout, found under the id toolbar.
   */
  @NonNull
  public final TitleToobarBinding toolbar;

  private ActivityIdiomListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvData,
      @NonNull TitleToobarBinding toolbar) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the step below, so a null parent is acceptable only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_idiom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_data is checked before toolbar. If both are absent, only rv_data is named in the
    // exception.
    missingId: {
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
      if (rvData == null) {
        id = R.id.rv_data;
        break missingId;
      }

      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The found view is passed to TitleToobarBinding.bind, which builds the toolbar's own
      // binding from it.
      TitleToobarBinding binding_toolbar = TitleToobarBinding.bind(toolbar);

      return new ActivityIdiomListBinding((LinearLayout) rootView, rvData, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
