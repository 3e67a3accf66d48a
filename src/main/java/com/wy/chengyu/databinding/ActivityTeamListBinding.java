/*
 * Collects the views of an inflated activity_team_list tree, with a LinearLayout root: an included
 * toolbar held as a TitleToobarBinding, and the RecyclerView rv_data. inflate inflates the layout
 * and passes its root to bind. bind resolves the include first, then rv_data, and throws naming
 * the first id that is missing.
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

/**
 * Holds the views of activity_team_list.
 */
public final class ActivityTeamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleToobarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Private; only bind creates an instance, once both parts are found.
   */
  private ActivityTeamListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleToobarBinding includeToolbar, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false returns the layout's own root. With attachToParent true, parent must be
   * non-null for addView.
   */
  @NonNull
  public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed one, it names the absent view.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included view is turned into its own binding before rv_data is looked up, so the field
      // holds that binding and not the view.
      TitleToobarBinding binding_includeToolbar = TitleToobarBinding.bind(includeToolbar);

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires a LinearLayout root.
      return new ActivityTeamListBinding((LinearLayout) rootView, binding_includeToolbar, rvData);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
