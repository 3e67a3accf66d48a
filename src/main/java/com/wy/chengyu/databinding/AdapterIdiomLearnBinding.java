/*
 * Gives typed access to the fifteen child views of the adapter_idiom_learn layout plus its
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each child by ID, in the order the fields are declared, and calls the private
 * constructor only when all fifteen are found. The fields are final, so a binding always points at
 * the views it was built with, and a new view tree needs a new bind call.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.view.TextImageView;
import com.wy.chengyu.R;

public final class AdapterIdiomLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * tvChar1 to tvChar4 are four separate lookups of tv_char_1 to tv_char_4; the number in each
   * field name matches the number in its ID.
   */
  @NonNull
  public final TextView tvChar1;

  @NonNull
  public final TextView tvChar2;

  @NonNull
  public final TextView tvChar3;

  @NonNull
  public final TextView tvChar4;

  /**
   * bind assigns the found views to TextImageView variables, so a view of another type under one
   * of these six IDs raises ClassCastException during bind.
   */
  @NonNull
  public final TextImageView tvChuchu;

  @NonNull
  public final TextImageView tvFavor;

  @NonNull
  public final TextImageView tvHot;

  @NonNull
  public final TextImageView tvJieshi;

  @NonNull
  public final TextImageView tvJuli;

  @NonNull
  public final TextImageView tvLearn;

  @NonNull
  public final TextView tvPin1;

  @NonNull
  public final TextView tvPin2;

  @NonNull
  public final TextView tvPin3;

  @NonNull
  public final TextView tvPin4;

  /**
   * Only bind calls this constructor, and only after every argument has been found, so no field is
   * ever null.
   */
  private AdapterIdiomLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvChar1, @NonNull TextView tvChar2,
      @NonNull TextView tvChar3, @NonNull TextView tvChar4, @NonNull TextImageView tvChuchu,
      @NonNull TextImageView tvFavor, @NonNull TextImageView tvHot, @NonNull TextImageView tvJieshi,
      @NonNull TextImageView tvJuli, @NonNull TextImageView tvLearn, @NonNull TextView tvPin1,
      @NonNull TextView tvPin2, @NonNull TextView tvPin3, @NonNull TextView tvPin4) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvChar1 = tvChar1;
    this.tvChar2 = tvChar2;
    this.tvChar3 = tvChar3;
    this.tvChar4 = tvChar4;
    this.tvChuchu = tvChuchu;
    this.tvFavor = tvFavor;
    this.tvHot = tvHot;
    this.tvJieshi = tvJieshi;
    this.tvJuli = tvJuli;
    this.tvLearn = tvLearn;
    this.tvPin1 = tvPin1;
    this.tvPin2 = tvPin2;
    this.tvPin3 = tvPin3;
    this.tvPin4 = tvPin4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIdiomLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIdiomLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params to the root while
    // returning the root itself.
    View root = inflater.inflate(R.layout.adapter_idiom_learn, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIdiomLearnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break from this labelled block skips the constructor call and falls through to the
    // throw below, with id still holding the ID just searched.
    missingId: {
      // Example: if ll_bottom and tv_char_1 are found but tv_char_2 is not, id equals
      // R.id.tv_char_2 at the break, and that resource name goes into the message.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_char_1;
      TextView tvChar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChar1 == null) {
        break missingId;
      }

      id = R.id.tv_char_2;
      TextView tvChar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChar2 == null) {
        break missingId;
      }

      id = R.id.tv_char_3;
      TextView tvChar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChar3 == null) {
        break missingId;
      }

      id = R.id.tv_char_4;
      TextView tvChar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChar4 == null) {
        break missingId;
      }

      id = R.id.tv_chuchu;
      TextImageView tvChuchu = ViewBindings.findChildViewById(rootView, id);
      if (tvChuchu == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextImageView tvFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextImageView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_jieshi;
      TextImageView tvJieshi = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshi == null) {
        break missingId;
      }

      id = R.id.tv_juli;
      TextImageView tvJuli = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextImageView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_pin_1;
      TextView tvPin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin1 == null) {
        break missingId;
      }

      id = R.id.tv_pin_2;
      TextView tvPin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin2 == null) {
        break missingId;
      }

      id = R.id.tv_pin_3;
      TextView tvPin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin3 == null) {
        break missingId;
      }

      id = R.id.tv_pin_4;
      TextView tvPin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdapterIdiomLearnBinding((ConstraintLayout) rootView, llBottom, tvChar1, tvChar2,
          tvChar3, tvChar4, tvChuchu, tvFavor, tvHot, tvJieshi, tvJuli, tvLearn, tvPin1, tvPin2,
          tvPin3, tvPin4);
    }
    // getResourceName turns the numeric ID into its resource name, so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
