/*
 * Binds the activity_academy_detail layout: a LinearLayout root holding a Toolbar and a tv_golden
 * text view. inflate creates the tree and delegates to bind. bind looks up both children, stops at
 * the first one it cannot find, and otherwise returns an object whose public fields give direct,
 * typed access to them.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.chengyu.R;

public final class ActivityAcademyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvGolden;

  private ActivityAcademyDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvGolden) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvGolden = tvGolden;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcademyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcademyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and is handled below by parent.addView. This keeps inflation and
    // attachment as separate steps and means parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_academy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcademyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This toolbar is a plain Toolbar from this layout, not an include, so it is stored directly
      // with no nested binding.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      AppCompatTextView tvGolden = ViewBindings.findChildViewById(rootView, R.id.tv_golden);
      if (tvGolden == null) {
        id = R.id.tv_golden;
        break missingId;
      }

      // The root is cast to LinearLayout, so a view passed to bind must have that type at its
      // root, or the cast throws before the object is built.
      return new ActivityAcademyDetailBinding((LinearLayout) rootView, toolbar, tvGolden);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
