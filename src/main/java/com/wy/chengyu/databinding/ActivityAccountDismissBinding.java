/*
 * Gives typed access to the activity_account_dismiss form: a submit button, two edit texts and an
 * included title toolbar under a LinearLayout root. inflate builds the view tree and hands it to
 * bind. bind resolves the four children in a fixed order and wraps the toolbar include in its own
 * TitleToobarBinding. The first child it cannot find becomes a NullPointerException that names
 * that view's resource id.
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

public final class ActivityAccountDismissBinding implements ViewBinding {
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
   * Takes only references that bind has already checked for null, so each public field stays
   * non-null for the object's whole life.
   */
  private ActivityAccountDismissBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAccountDismissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching first and then calling addView gives the same tree either way.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_account_dismiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDismissBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: btn_submit, et_content, et_contract, include_toolbar. If both
    // et_content and et_contract are missing, only et_content is reported, because the block is
    // left at the first failure.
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
      // Binding the include here means a fault inside the toolbar layout surfaces from
      // TitleToobarBinding.bind, after the outer ids have already been found.
      TitleToobarBinding binding_include_toolbar = TitleToobarBinding.bind(include_toolbar);

      return new ActivityAccountDismissBinding((LinearLayout) rootView, btnSubmit, etContent,
          etContract, binding_include_toolbar);
    }
    // The numeric id is turned into its resource name so that the exception message points to the
    // exact view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
