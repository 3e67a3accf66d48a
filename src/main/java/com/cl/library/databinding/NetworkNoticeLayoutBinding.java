/*
 * Binds the network_notice_layout layout, whose root is a single TextView exposed both as rootView
 * and as constraintLayout. inflate loads the layout unattached, adds it to a parent when asked,
 * and passes the root to bind.
 */
package com.cl.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cl.library.R;

public final class NetworkNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView constraintLayout;

  private NetworkNoticeLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView constraintLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkNoticeLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null to TextView would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the field named constraintLayout is the root TextView itself, so both
    // fields hold the same view.
    TextView constraintLayout = (TextView) rootView;

    return new NetworkNoticeLayoutBinding((TextView) rootView, constraintLayout);
  }
}
