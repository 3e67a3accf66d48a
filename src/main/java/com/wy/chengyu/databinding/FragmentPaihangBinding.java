/*
 * Binds R.layout.fragment_paihang, whose only field besides the root is the root itself, exposed
 * as content. There are no child lookups, so bind cannot fail on a missing id.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wy.chengyu.R;

import java.util.Objects;

/**
 * <p>
 * 排行榜
 *
 */
public final class FragmentPaihangBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat content;

  private FragmentPaihangBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaihangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; inflating with false first means bind
   * receives the LinearLayoutCompat rather than the parent.
   */
  @NonNull
  public static FragmentPaihangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paihang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaihangBinding bind(@NonNull View rootView) {
    // With no id lookups to catch it, a null root is rejected up front with a NullPointerException
    // whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a LinearLayoutCompat or this cast throws ClassCastException; content and
    // getRoot() then return the same view.
    LinearLayoutCompat content = (LinearLayoutCompat) rootView;

    return new FragmentPaihangBinding((LinearLayoutCompat) rootView, content);
  }
}
