/*
 * Binds R.layout.fragment_profile to a NestedScrollView root and seven child views. inflate builds
 * the tree and forwards the root to bind. bind looks up iv_logo, ll_setting, rl_login, rv_list,
 * tv_id, tv_nickname and tv_title in that order, throws NullPointerException naming the first one
 * missing, and otherwise builds the binding. The root is kept only as the private rootView, not as
 * a public field.
 */
package com.wy.chengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.chengyu.R;

/**
 * <p>
 * 我
 *
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The only reference to the root; callers reach it through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and it stores the views as given.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout llSetting,
      @NonNull RelativeLayout rlLogin, @NonNull RecyclerView rvList, @NonNull TextView tvId,
      @NonNull TextView tvNickname, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llSetting = llSetting;
    this.rlLogin = rlLogin;
    this.rvList = rvList;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; inflating with false first means bind
   * gets the NestedScrollView rather than the parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the message below names the view that was missing.
    int id;
    missingId: {
      // No cast happens before these lookups, so a root of the wrong class is caught only at the
      // return, after all seven ids were found.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, R.id.ll_setting);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, R.id.rl_login);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_id;
      // tv_id and tv_nickname are declared as plain TextView while tv_title is AppCompatTextView;
      // a view of an unrelated class under any of these ids makes the assignment's cast throw
      // ClassCastException.
      TextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentProfileBinding((NestedScrollView) rootView, ivLogo, llSetting, rlLogin,
          rvList, tvId, tvNickname, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
