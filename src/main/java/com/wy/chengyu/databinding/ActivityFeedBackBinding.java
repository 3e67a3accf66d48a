/*
 * Holds typed references to the activity_feed_back form: a submit button, two edit texts and an
 * included title toolbar under a LinearLayout root. inflate turns the layout into views and
 * forwards the root to bind. bind resolves each child in a fixed order, wraps the include in a
 * TitleToobarBinding, and stores everything in final fields. A missing child ends the lookup and
 * raises a NullPointerException that carries the child's resource name.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.databinding.TitleToobarBinding;
import com.wy.chengyu.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etContract;

  @NonNull
  public final TitleToobarBinding includeToolbar;

  /**
   * Reachable only through bind, so no instance exists with a null field.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatEditText etContract, @NonNull TitleToobarBinding includeToolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etContract = etContract;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The attach step is the explicit addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order btn_submit, et_content, et_contract, include_toolbar. For example, a
    // layout lacking only et_contract fails after the first two lookups and names et_contract in
    // the message.
    missingId: {
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        id = R.id.btn_submit;
        break missingId;
      }

      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, R.id.et_content);
      if (etContent == null) {
        id = R.id.et_content;
        break missingId;
      }

      AppCompatEditText etContract = ViewBindings.findChildViewById(rootView, R.id.et_contract);
      if (etContract == null) {
        id = R.id.et_contract;
        break missingId;
      }

      View include_toolbar = ViewBindings.findChildViewById(rootView, R.id.include_toolbar);
      if (include_toolbar == null) {
        id = R.id.include_toolbar;
        break missingId;
      }
      // The include's root view is converted into its own binding, so the toolbar's inner views
      // are reached through includeToolbar rather than through fields of this class.
      TitleToobarBinding binding_include_toolbar = TitleToobarBinding.bind(include_toolbar);

      return new ActivityFeedBackBinding((LinearLayout) rootView, btnSubmit, etContent, etContract,
          binding_include_toolbar);
    }
    // Reached only by a break from the block above, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
