/*
 * Collects the views of an inflated activity_setting tree into final fields. The toolbar comes
 * from an included layout and is held as its own TitleToobarBinding rather than as a view. inflate
 * inflates the layout and hands its root to bind. bind resolves the include, then rv_items,
 * sc_novel and sc_video, in that order. It throws naming the first id that is not found.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.databinding.TitleToobarBinding;
import com.wy.chengyu.R;

/**
 * Holds the views of activity_setting. The two switches start gone.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar layout, so its child views are reached through this
   * field.
   */
  @NonNull
  public final TitleToobarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwitchCompat scNovel;

  @NonNull
  public final SwitchCompat scVideo;

  /**
   * Private; bind is the only caller, after all four lookups have succeeded.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleToobarBinding includeToolbar, @NonNull RecyclerView rvItems,
      @NonNull SwitchCompat scNovel, @NonNull SwitchCompat scVideo) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvItems = rvItems;
    this.scNovel = scNovel;
    this.scVideo = scVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false returns the layout's own root. With attachToParent true, parent must be
   * non-null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it identifies the missing view.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      // The include is found as a plain View, since only its id is known here.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The found view is handed to TitleToobarBinding.bind, which binds the included layout's own
      // views; only then do the lookups continue.
      TitleToobarBinding binding_includeToolbar = TitleToobarBinding.bind(includeToolbar);

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.sc_novel;
      SwitchCompat scNovel = ViewBindings.findChildViewById(rootView, id);
      if (scNovel == null) {
        break missingId;
      }

      id = R.id.sc_video;
      SwitchCompat scVideo = ViewBindings.findChildViewById(rootView, id);
      if (scVideo == null) {
        break missingId;
      }

      // All views were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_includeToolbar, rvItems,
          scNovel, scVideo);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
