/*
 * Binds the df_shop_explaintion layout, a LinearLayout root holding three text views: tv_duihuan,
 * tv_explain and tv_title. inflate loads the layout unattached, adds it to a parent when asked,
 * and hands the root to bind. bind looks each child up in turn and builds the wrapper only when
 * all are found.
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

public final class DfShopExplaintionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDuihuan;

  @NonNull
  public final AppCompatTextView tvExplain;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DfShopExplaintionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDuihuan, @NonNull AppCompatTextView tvExplain,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvDuihuan = tvDuihuan;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfShopExplaintionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfShopExplaintionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.df_shop_explaintion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfShopExplaintionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, so if tv_duihuan and tv_title are both missing, only tv_duihuan
      // is named in the exception.
      id = R.id.tv_duihuan;
      AppCompatTextView tvDuihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvDuihuan == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      AppCompatTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded.
      return new DfShopExplaintionBinding((LinearLayout) rootView, tvDuihuan, tvExplain, tvTitle);
    }
    // Here id still holds the first lookup that failed, which is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
