/*
 * Binds the main_bottom layout, a RadioGroup root holding five radio buttons, tab_1 to tab_5.
 * inflate loads the layout unattached, adds it to a parent when asked, and passes the root to
 * bind. The root RadioGroup is exposed as both rootView and designBottomSheet, and bind builds the
 * wrapper only when all five buttons are found.
 */
package com.cl.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.R;

public final class MainBottomBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup designBottomSheet;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RadioButton tab3;

  @NonNull
  public final RadioButton tab4;

  @NonNull
  public final RadioButton tab5;

  private MainBottomBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup designBottomSheet,
      @NonNull RadioButton tab1, @NonNull RadioButton tab2, @NonNull RadioButton tab3,
      @NonNull RadioButton tab4, @NonNull RadioButton tab5) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RadioGroup root, not the parent.
    View root = inflater.inflate(R.layout.main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    RadioGroup designBottomSheet = (RadioGroup) rootView;

    int id;
    missingId: {
      // Tabs are looked up from tab_1 upward, so if tab_2 and tab_4 are both missing, the
      // exception names tab_2.
      id = R.id.tab_1;
      RadioButton tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      RadioButton tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      RadioButton tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_4;
      RadioButton tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab_5;
      RadioButton tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      // Only reached once all five tabs were found.
      return new MainBottomBinding((RadioGroup) rootView, designBottomSheet, tab1, tab2, tab3, tab4,
          tab5);
    }
    // id holds the first tab that failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
