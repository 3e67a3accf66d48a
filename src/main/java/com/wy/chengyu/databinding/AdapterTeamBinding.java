/*
 * Gives typed access to the adapter_team layout, a LinearLayout root with the text views tvDesc
 * and tvId. Either inflate overload inflates the layout and passes its root to bind, which finds
 * tv_desc and then tv_id under that root and creates the binding once both are present.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.chengyu.R;

public final class AdapterTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvId;

  private AdapterTeamBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvId) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent provide layout params while
    // the inflated root is returned for bind.
    View root = inflater.inflate(R.layout.adapter_team, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      return new AdapterTeamBinding((LinearLayout) rootView, tvDesc, tvId);
    }
    // getResourceName maps the failed id to its resource name, e.g. the name for R.id.tv_id when
    // tv_desc was found but tv_id was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
