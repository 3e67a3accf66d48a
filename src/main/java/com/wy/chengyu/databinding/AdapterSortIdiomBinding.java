/*
 * Gives typed access to the adapter_sort_idiom layout, a LinearLayout root with three text views:
 * tvExplain, tvIdiom and tvPingyin. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up tv_explain, tv_idiom and tv_pingyin in that order and constructs the
 * binding only when all three are present. The binding keeps final references, so it always refers
 * to the views found at bind time.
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

public final class AdapterSortIdiomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvExplain;

  @NonNull
  public final AppCompatTextView tvIdiom;

  @NonNull
  public final AppCompatTextView tvPingyin;

  private AdapterSortIdiomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvExplain, @NonNull AppCompatTextView tvIdiom,
      @NonNull AppCompatTextView tvPingyin) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvIdiom = tvIdiom;
    this.tvPingyin = tvPingyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSortIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSortIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies the parent's layout params and still
    // returns the inflated root for bind.
    View root = inflater.inflate(R.layout.adapter_sort_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSortIdiomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id set to the last ID tried; e.g. a missing tv_idiom stops
    // the search before tv_pingyin is looked up.
    missingId: {
      id = R.id.tv_explain;
      AppCompatTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_idiom;
      AppCompatTextView tvIdiom = ViewBindings.findChildViewById(rootView, id);
      if (tvIdiom == null) {
        break missingId;
      }

      id = R.id.tv_pingyin;
      AppCompatTextView tvPingyin = ViewBindings.findChildViewById(rootView, id);
      if (tvPingyin == null) {
        break missingId;
      }

      return new AdapterSortIdiomBinding((LinearLayout) rootView, tvExplain, tvIdiom, tvPingyin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
