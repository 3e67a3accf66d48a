/*
 * Gives typed access to the adapter_solitaire_history_idiom layout, a LinearLayout root with the
 * text views tvIdiom and tvPosition. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds tv_idiom and then tv_position under that root and builds the binding
 * once both exist; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.chengyu.R;

public final class AdapterSolitaireHistoryIdiomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIdiom;

  @NonNull
  public final TextView tvPosition;

  private AdapterSolitaireHistoryIdiomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIdiom, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvIdiom = tvIdiom;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSolitaireHistoryIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSolitaireHistoryIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to, so the call yields the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_solitaire_history_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSolitaireHistoryIdiomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_idiom;
      TextView tvIdiom = ViewBindings.findChildViewById(rootView, id);
      if (tvIdiom == null) {
        break missingId;
      }

      // Reached only after tv_idiom was found, so a failure here reports tv_position.
      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new AdapterSolitaireHistoryIdiomBinding((LinearLayout) rootView, tvIdiom, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
