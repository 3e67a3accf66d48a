/*
 * Binds the loading_footer layout, a FrameLayout root holding three footer views: a loadFailed
 * text view, a loadProgress bar and a loadingEnd image. inflate loads it unattached, adds it to a
 * parent when asked, and passes the root to bind. bind checks the children in that order and
 * exposes the root twice, as rootView and as loadingFooterLayout.
 */
package com.cl.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.R;

public final class LoadingFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadFailed;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final ImageView loadingEnd;

  @NonNull
  public final FrameLayout loadingFooterLayout;

  private LoadingFooterBinding(@NonNull FrameLayout rootView, @NonNull TextView loadFailed,
      @NonNull ProgressBar loadProgress, @NonNull ImageView loadingEnd,
      @NonNull FrameLayout loadingFooterLayout) {
    this.rootView = rootView;
    this.loadFailed = loadFailed;
    this.loadProgress = loadProgress;
    this.loadingEnd = loadingEnd;
    this.loadingFooterLayout = loadingFooterLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned view as the footer root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // On the first failed lookup the block is left with id still set, so with loadProgress and
      // loadingEnd both absent the message names loadProgress.
      id = R.id.loadFailed;
      TextView loadFailed = ViewBindings.findChildViewById(rootView, id);
      if (loadFailed == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.loadingEnd;
      ImageView loadingEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadingEnd == null) {
        break missingId;
      }

      // The root itself is the footer layout, so no lookup is needed and both fields point to one
      // view.
      FrameLayout loadingFooterLayout = (FrameLayout) rootView;

      // Reached only when all three children were found.
      return new LoadingFooterBinding((FrameLayout) rootView, loadFailed, loadProgress, loadingEnd,
          loadingFooterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
