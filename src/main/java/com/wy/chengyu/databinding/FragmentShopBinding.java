/*
 * Binds R.layout.fragment_shop: the LinearLayout root, exposed as content and through getRoot,
 * plus one RecyclerView and two text views. bind casts the root first, then looks up rv_data,
 * tv_golden and tv_huoyue in that order. It throws NullPointerException naming the first id not
 * found.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.chengyu.R;

/**
 * <p>
 * 商店
 *
 */
public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind fills it with a cast, not an id lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvGolden;

  @NonNull
  public final AppCompatTextView tvHuoyue;

  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvGolden,
      @NonNull AppCompatTextView tvHuoyue) {
    this.rootView = rootView;
    this.content = content;
    this.rvData = rvData;
    this.tvGolden = tvGolden;
    this.tvHuoyue = tvHuoyue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflating without attaching.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another class throws ClassCastException here, before any lookup, so such a root
      // never reaches the missing-id message.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_golden;
      AppCompatTextView tvGolden = ViewBindings.findChildViewById(rootView, R.id.tv_golden);
      if (tvGolden == null) {
        break missingId;
      }

      id = R.id.tv_huoyue;
      AppCompatTextView tvHuoyue = ViewBindings.findChildViewById(rootView, R.id.tv_huoyue);
      if (tvHuoyue == null) {
        break missingId;
      }

      // Reached only when all three lookups found views.
      return new FragmentShopBinding((LinearLayout) rootView, content, rvData, tvGolden, tvHuoyue);
    }
    // id holds the lookup that failed; for example, if rv_data was found but tv_golden was not, it
    // is R.id.tv_golden and tv_huoyue is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
