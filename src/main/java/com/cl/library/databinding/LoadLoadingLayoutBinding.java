/*
 * Binds the load_loading_layout layout, whose LinearLayout root is exposed both as the root and as
 * idFooterLoading. inflate loads the layout unattached, adds it to the parent when asked, and
 * wraps the root via bind.
 */
package com.cl.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cl.library.R;

public final class LoadLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idFooterLoading;

  private LoadLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idFooterLoading) {
    this.rootView = rootView;
    this.idFooterLoading = idFooterLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadLoadingLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected up front because the casts below would accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: idFooterLoading is the root view itself, so both fields hold the same
    // object.
    LinearLayout idFooterLoading = (LinearLayout) rootView;

    return new LoadLoadingLayoutBinding((LinearLayout) rootView, idFooterLoading);
  }
}
