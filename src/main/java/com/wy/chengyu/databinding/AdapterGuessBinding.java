/*
 * Gives typed access to the views of the adapter_guess layout. Either inflate overload inflates
 * the layout and passes its root to bind, which casts the root to RelativeLayout and finds tv_word
 * beneath it. rlParent and getRoot() refer to the same view object, so a change made through
 * either affects that one root.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.chengyu.R;

public final class AdapterGuessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final AppCompatTextView tvWord;

  private AdapterGuessBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlParent,
      @NonNull AppCompatTextView tvWord) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching applies its layout params to the root, yet the root
    // itself is what comes back for bind.
    View root = inflater.inflate(R.layout.adapter_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuessBinding bind(@NonNull View rootView) {
    // The root itself is the rlParent view; the remaining child is looked up by its ID.
    RelativeLayout rlParent = (RelativeLayout) rootView;

    int id;
    // Breaking out of this block skips the return and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.tv_word;
      AppCompatTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Both root arguments are the same RelativeLayout; a root of another type has already failed
      // the earlier cast with ClassCastException.
      return new AdapterGuessBinding((RelativeLayout) rootView, rlParent, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
