/*
 * Binds the activity_first_letter_solitaire layout: a search EditText, an included title toolbar
 * and two RecyclerViews inside a LinearLayout root. inflate produces the view tree and bind fills
 * the fields from it. The toolbar include becomes a nested TitleToobarBinding, and the other views
 * are stored directly. If any lookup fails, nothing is returned and the exception names the
 * missing id.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.databinding.TitleToobarBinding;
import com.wy.chengyu.R;

public final class ActivityFirstLetterSolitaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TitleToobarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Private constructor. bind is the only caller, and it passes references it has already checked.
   */
  private ActivityFirstLetterSolitaireBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull TitleToobarBinding includeToolbar,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeToolbar = includeToolbar;
    this.rvData = rvData;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstLetterSolitaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstLetterSolitaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView below. A null parent therefore works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_first_letter_solitaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstLetterSolitaireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order et_search, include_toolbar, rv_data, rv_history. The block is left
    // at the first null result.
    missingId: {
      EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (etSearch == null) {
        id = R.id.et_search;
        break missingId;
      }

      View include_toolbar = ViewBindings.findChildViewById(rootView, R.id.include_toolbar);
      if (include_toolbar == null) {
        id = R.id.include_toolbar;
        break missingId;
      }
      // This nested binding is created before rv_data and rv_history are checked. If either is
      // missing, the binding is dropped and the exception is thrown anyway.
      TitleToobarBinding binding_include_toolbar = TitleToobarBinding.bind(include_toolbar);

      RecyclerView rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
      if (rvData == null) {
        id = R.id.rv_data;
        break missingId;
      }

      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, R.id.rv_history);
      if (rvHistory == null) {
        id = R.id.rv_history;
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind must receive a view of that type as its
      // root.
      return new ActivityFirstLetterSolitaireBinding((LinearLayout) rootView, etSearch,
          binding_include_toolbar, rvData, rvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
