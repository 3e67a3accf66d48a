/*
 * Gives typed access to the views of the adapter_favor_idiom layout. Either inflate overload
 * inflates the layout and hands its root to bind. bind finds tv_name and tv_pinyin under that root
 * and stores them, with the root cast to LoveView, in final fields. A missing child stops binding
 * with a NullPointerException instead of returning a partial binding.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.view.love.LoveView;
import com.wy.chengyu.R;

public final class AdapterFavorIdiomBinding implements ViewBinding {
  @NonNull
  private final LoveView rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPinyin;

  private AdapterFavorIdiomBinding(@NonNull LoveView rootView, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPinyin) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPinyin = tvPinyin;
  }

  @Override
  @NonNull
  public LoveView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFavorIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFavorIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so the parent's layout params
    // apply and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_favor_idiom, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFavorIdiomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pinyin;
      AppCompatTextView tvPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin == null) {
        break missingId;
      }

      return new AdapterFavorIdiomBinding((LoveView) rootView, tvName, tvPinyin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
