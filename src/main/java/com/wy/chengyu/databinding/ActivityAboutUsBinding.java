/*
 * Wraps the activity_about_us layout in one object that keeps typed references to its views.
 * inflate builds the view tree and passes it to bind. bind finds the included toolbar and the
 * tv_version text under the root and stores them with the root LinearLayout in final fields.
 * Callers give getRoot() to the screen and then use the fields, so they don't need repeated
 * findViewById calls.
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

import com.cl.library.databinding.TitleToobarBinding;
import com.wy.chengyu.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleToobarBinding includeToolbar;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already checked that each reference it
   * passes here is non-null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleToobarBinding includeToolbar, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies layout params.
    // Attaching happens in the next step, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup records the missing id and breaks out of this labeled block, which skips
    // the constructor. The method returns from inside the block only when every lookup succeeds.
    missingId: {
      View include_toolbar = ViewBindings.findChildViewById(rootView, R.id.include_toolbar);
      if (include_toolbar == null) {
        id = R.id.include_toolbar;
        break missingId;
      }
      // The included toolbar gets its own binding, so its inner views are reached through
      // includeToolbar rather than through fields here.
      TitleToobarBinding binding_include_toolbar = TitleToobarBinding.bind(include_toolbar);

      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version);
      if (tvVersion == null) {
        id = R.id.tv_version;
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, binding_include_toolbar,
          tvVersion);
    }
    // getResourceName turns the numeric id into a readable name, so a layout without tv_version
    // gives a message that ends in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
