/*
 * Collects three TextViews of an inflated df_first_protocal tree, with a LinearLayout root, into
 * final fields: tv_agree, tv_cancel and tv_protocal_title. inflate inflates the layout and
 * forwards its root to bind. bind finds the ids in that order and throws, naming the first one
 * missing.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.chengyu.R;

/**
 * Binding for df_first_protocal, the first-start consent dialog.
 */
public final class DfFirstProtocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProtocalTitle;

  /**
   * Private; bind creates the instance only after every lookup succeeds.
   */
  private DfFirstProtocalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvCancel, @NonNull TextView tvProtocalTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvProtocalTitle = tvProtocalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfFirstProtocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout root itself. A true attachToParent requires
   * a non-null parent.
   */
  @NonNull
  public static DfFirstProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.df_first_protocal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfFirstProtocalBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the view whose lookup failed.
    int id;
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_protocal_title;
      TextView tvProtocalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocalTitle == null) {
        break missingId;
      }

      // All three TextViews were found. The cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new DfFirstProtocalBinding((LinearLayout) rootView, tvAgree, tvCancel,
          tvProtocalTitle);
    }
    // The missing view's resource name, such as one ending in id/tv_agree, goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
