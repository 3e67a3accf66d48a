/*
 * Holds typed references to the fragment_team layout: a LinearLayout root, a share image, a nested
 * LinearLayout, four text views and one TextImageView. inflate inflates without attaching, adds
 * the root to the parent only when asked, and then passes it to bind. This lets a view inflated
 * elsewhere go through the same path. bind checks seven ids one after another. Whichever is absent
 * first ends the search, and its resource name goes into a NullPointerException. Each found view
 * is cast to its field type, so a view of another class under one of these ids fails with
 * ClassCastException.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.view.TextImageView;
import com.wy.chengyu.R;

/**
 * <p>
 * 团队
 *
 */
public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final TextView tvChoujiang;

  @NonNull
  public final TextView tvGuess;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextImageView tvUpper;

  private FragmentTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull LinearLayout llTeam, @NonNull TextView tvChoujiang, @NonNull TextView tvGuess,
      @NonNull TextView tvLearn, @NonNull TextView tvNext, @NonNull TextImageView tvUpper) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.llTeam = llTeam;
    this.tvChoujiang = tvChoujiang;
    this.tvGuess = tvGuess;
    this.tvLearn = tvLearn;
    this.tvNext = tvNext;
    this.tvUpper = tvUpper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the throw after the labelled block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_team;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.tv_choujiang;
      TextView tvChoujiang = ViewBindings.findChildViewById(rootView, id);
      if (tvChoujiang == null) {
        break missingId;
      }

      id = R.id.tv_guess;
      TextView tvGuess = ViewBindings.findChildViewById(rootView, id);
      if (tvGuess == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // This id must resolve to a TextImageView, the library view class the field declares.
      id = R.id.tv_upper;
      TextImageView tvUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvUpper == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their view; any break skips it.
      return new FragmentTeamBinding((LinearLayout) rootView, ivShare, llTeam, tvChoujiang, tvGuess,
          tvLearn, tvNext, tvUpper);
    }
    // For example, without tv_next in the layout the first five lookups succeed, the sixth breaks,
    // and the message names tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
