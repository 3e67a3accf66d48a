/*
 * Collects the views of an inflated activity_paihang tree, with a LinearLayout root, into final
 * fields: a MagicIndicator, a Toolbar and a ViewPager2. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the three ids in order and either returns the binding
 * or throws, naming the first id that is missing.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wy.chengyu.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of activity_paihang: the tab indicator above the pager.
 */
public final class ActivityPaihangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpage2;

  /**
   * Private, so instances are built only by bind once all three views are found.
   */
  private ActivityPaihangBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewpage2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewpage2 = viewpage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaihangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root itself. When attachToParent is true,
   * the root is added to parent, which must then be non-null.
   */
  @NonNull
  public static ActivityPaihangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paihang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaihangBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break out of the block leaves the missing view's
    // id for the message.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpage2;
      ViewPager2 viewpage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpage2 == null) {
        break missingId;
      }

      // All three views were found. The cast assumes a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityPaihangBinding((LinearLayout) rootView, magicIndicator, toolbar,
          viewpage2);
    }
    // Builds the message from the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
