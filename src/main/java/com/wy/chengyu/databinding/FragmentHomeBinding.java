/*
 * Wraps the home fragment's layout (R.layout.fragment_home) and exposes its LinearLayout root plus
 * twenty-three public view fields, so callers reach the views without repeated lookups. Either
 * inflate overload inflates the layout and hands the root to bind, or a caller with an already
 * inflated root calls bind directly. bind looks up twenty-two ids beneath the root in a fixed
 * order. It stops at the first id that is absent and throws with that id's resource name;
 * otherwise it passes every view to the private constructor. The fields are final, so each keeps
 * the view found at bind time.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cl.library.view.TextImageView;
import com.wy.chengyu.R;

/**
 * <p>
 * 游戏
 *
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as content, because bind passes the root view for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so content and getRoot()
   * return one view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView ivHint;

  @NonNull
  public final AppCompatImageView ivQiandao;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llGuess;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final TextImageView tvAccount;

  @NonNull
  public final AppCompatTextView tvAllBenefit;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCheckin;

  @NonNull
  public final TextImageView tvError;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvLearn;

  @NonNull
  public final AppCompatTextView tvLearnDay;

  @NonNull
  public final AppCompatTextView tvPaihang;

  @NonNull
  public final AppCompatTextView tvSolitaire;

  /**
   * Only bind calls this, and it stores the views as given without checks, so non-null arguments
   * depend on bind's lookups having succeeded.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull AppCompatImageView ivHint, @NonNull AppCompatImageView ivQiandao,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llGuess,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvAnswer, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull TextImageView tvAccount, @NonNull AppCompatTextView tvAllBenefit,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvCheckin,
      @NonNull TextImageView tvError, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvLearn,
      @NonNull AppCompatTextView tvLearnDay, @NonNull AppCompatTextView tvPaihang,
      @NonNull AppCompatTextView tvSolitaire) {
    this.rootView = rootView;
    this.content = content;
    this.ivHint = ivHint;
    this.ivQiandao = ivQiandao;
    this.ivShare = ivShare;
    this.llGuess = llGuess;
    this.llTop = llTop;
    this.rlSearch = rlSearch;
    this.rvAnswer = rvAnswer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAccount = tvAccount;
    this.tvAllBenefit = tvAllBenefit;
    this.tvBack = tvBack;
    this.tvCheckin = tvCheckin;
    this.tvError = tvError;
    this.tvGrade = tvGrade;
    this.tvHelp = tvHelp;
    this.tvLearn = tvLearn;
    this.tvLearnDay = tvLearnDay;
    this.tvPaihang = tvPaihang;
    this.tvSolitaire = tvSolitaire;
  }

  /**
   * Returns the outer LinearLayout under which every field was looked up.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters for the root; attaching by hand below means bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout or the cast throws ClassCastException, and every required id
   * must be present beneath it or a NullPointerException names the first one missing.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below;
    // finishing the block normally returns the binding.
    missingId: {
      LinearLayout content = (LinearLayout) rootView;

      // Lookups run in this fixed order, so if both iv_hint and tv_help are absent only iv_hint is
      // reported. Each result is cast to the declared type, so a view with the right id but an
      // unrelated class fails with ClassCastException.
      id = R.id.iv_hint;
      AppCompatImageView ivHint = ViewBindings.findChildViewById(rootView, R.id.iv_hint);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_qiandao;
      AppCompatImageView ivQiandao = ViewBindings.findChildViewById(rootView, R.id.iv_qiandao);
      if (ivQiandao == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_guess;
      LinearLayout llGuess = ViewBindings.findChildViewById(rootView, R.id.ll_guess);
      if (llGuess == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, R.id.rv_answer);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      // The view under tv_account must be a TextImageView or a subclass of it, or the assignment's
      // cast fails.
      TextImageView tvAccount = ViewBindings.findChildViewById(rootView, R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_all_benefit;
      AppCompatTextView tvAllBenefit = ViewBindings.findChildViewById(rootView, R.id.tv_all_benefit);
      if (tvAllBenefit == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_checkin;
      AppCompatTextView tvCheckin = ViewBindings.findChildViewById(rootView, R.id.tv_checkin);
      if (tvCheckin == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextImageView tvError = ViewBindings.findChildViewById(rootView, R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, R.id.tv_grade);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, R.id.tv_help);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      AppCompatTextView tvLearn = ViewBindings.findChildViewById(rootView, R.id.tv_learn);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_learn_day;
      AppCompatTextView tvLearnDay = ViewBindings.findChildViewById(rootView, R.id.tv_learn_day);
      if (tvLearnDay == null) {
        break missingId;
      }

      id = R.id.tv_paihang;
      AppCompatTextView tvPaihang = ViewBindings.findChildViewById(rootView, R.id.tv_paihang);
      if (tvPaihang == null) {
        break missingId;
      }

      id = R.id.tv_solitaire;
      AppCompatTextView tvSolitaire = ViewBindings.findChildViewById(rootView, R.id.tv_solitaire);
      if (tvSolitaire == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; rootView is cast again for the root
      // field, which is the same object as content.
      return new FragmentHomeBinding((LinearLayout) rootView, content, ivHint, ivQiandao, ivShare,
          llGuess, llTop, rlSearch, rvAnswer, tv1, tv2, tv3, tv4, tvAccount, tvAllBenefit, tvBack,
          tvCheckin, tvError, tvGrade, tvHelp, tvLearn, tvLearnDay, tvPaihang, tvSolitaire);
    }
    // getResourceName turns the saved id into a readable name of the form package:type/entry for
    // the message; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as an exception rather than a null field, so callers
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
