/*
 * Binds R.layout.fragment_sort_idiom, whose root is a RecyclerView exposed both through getRoot
 * and as recyclerview. bind does no child lookups, only a null check and a cast.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wy.chengyu.R;

import java.util.Objects;

/**
 * <p>
 * 词语排序
 *
 */
public final class FragmentSortIdiomBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentSortIdiomBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is the RecyclerView itself; it
    // is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sort_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortIdiomBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a RecyclerView throws ClassCastException; recyclerview and rootView then
    // hold one object.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new FragmentSortIdiomBinding((RecyclerView) rootView, recyclerview);
  }
}
