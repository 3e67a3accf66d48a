/*
 * Maps the activity_content_main layout into fields for a FrameLayout root, a content FrameLayout,
 * a draggable DragView and a BottomNavLayout. inflate builds the tree and calls bind. bind uses
 * the root itself as the container field and looks up the other three by id, failing on the first
 * one missing.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.view.BottomNavLayout;
import com.cl.library.view.DragView;
import com.wy.chengyu.R;

public final class ActivityContentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView and getRoot(), because bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final DragView ivChou;

  @NonNull
  public final BottomNavLayout navView;

  private ActivityContentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flContent, @NonNull DragView ivChou, @NonNull BottomNavLayout navView) {
    this.rootView = rootView;
    this.container = container;
    this.flContent = flContent;
    this.ivChou = ivChou;
    this.navView = navView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attaching waits for the explicit addView, so a null
    // parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root instead of looked up, so this step cannot fail. It still requires the
      // root to be a FrameLayout, or the cast throws.
      FrameLayout container = (FrameLayout) rootView;

      // The three remaining children are checked in the order fl_content, iv_chou, nav_view. The
      // exception names the first one absent, even when later ones are missing too.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);
      if (flContent == null) {
        id = R.id.fl_content;
        break missingId;
      }

      DragView ivChou = ViewBindings.findChildViewById(rootView, R.id.iv_chou);
      if (ivChou == null) {
        id = R.id.iv_chou;
        break missingId;
      }

      BottomNavLayout navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
      if (navView == null) {
        id = R.id.nav_view;
        break missingId;
      }

      // The root is cast a second time here for the rootView field. Both fields end up pointing to
      // the one view.
      return new ActivityContentMainBinding((FrameLayout) rootView, container, flContent, ivChou,
          navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
