/*
 * Binds the df_idiom_explaintion layout, whose LinearLayout root must contain the tv_explain text
 * view. inflate loads the layout without attaching, adds it to the parent when asked, and passes
 * the root to bind. bind looks up tv_explain and returns the wrapper, or throws a
 * NullPointerException naming the resource when it is absent.
 */
package com.cl.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.R;

public final class DfIdiomExplaintionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvExplain;

  private DfIdiomExplaintionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvExplain) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfIdiomExplaintionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfIdiomExplaintionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation means bind gets the layout root; inflating attached would return
    // the parent instead.
    View root = inflater.inflate(R.layout.df_idiom_explaintion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfIdiomExplaintionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_explain;
      AppCompatTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new DfIdiomExplaintionBinding((LinearLayout) rootView, tvExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
