/*
 * Gives typed, non-null handles to the views of the about-screen layout so callers look each one
 * up only once. The two inflate overloads expand R.layout.activity_ax_about, attach the result to
 * a parent when asked, and pass the root to bind. bind searches the inflated tree for every
 * required id in a fixed order. It either builds the binding or throws an exception naming the
 * first id it could not find. All fields are final and are set only through the private
 * constructor, so a finished binding never holds a null view.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * Instances come only from inflate or bind, so holding one means every id lookup below has already
 * succeeded.
 */
public final class ActivityAxAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view a host would pass to
   * setContentView or return as a fragment's view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RadiusImageView imvLogo;

  @NonNull
  public final RelativeLayout layoutEvaluate;

  @NonNull
  public final RelativeLayout layoutNewestVersion;

  @NonNull
  public final RelativeLayout layoutVersion;

  @NonNull
  public final RelativeLayout layoutWechat;

  @NonNull
  public final RelativeLayout layoutWeibo;

  /**
   * The numbered TextView and View fields carry their XML ids as they stand; each must exist in
   * the layout or bind fails.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvNewestVersion;

  @NonNull
  public final TextView tvQqGroupContent;

  @NonNull
  public final TextView tvQqGroupTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWechatPublicAccount;

  @NonNull
  public final TextView tvWeiboName;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View updateBadgeView;

  @NonNull
  public final View view10;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private so that bind is the single place that checks each view for null before an instance can
   * exist.
   */
  private ActivityAxAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull RadiusImageView imvLogo, @NonNull RelativeLayout layoutEvaluate,
      @NonNull RelativeLayout layoutNewestVersion, @NonNull RelativeLayout layoutVersion,
      @NonNull RelativeLayout layoutWechat, @NonNull RelativeLayout layoutWeibo,
      @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView19,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView39,
      @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvNewestVersion,
      @NonNull TextView tvQqGroupContent, @NonNull TextView tvQqGroupTitle,
      @NonNull TextView tvVersion, @NonNull TextView tvWechatPublicAccount,
      @NonNull TextView tvWeiboName, @NonNull View updateBadgeView, @NonNull View view10,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvLogo = imvLogo;
    this.layoutEvaluate = layoutEvaluate;
    this.layoutNewestVersion = layoutNewestVersion;
    this.layoutVersion = layoutVersion;
    this.layoutWechat = layoutWechat;
    this.layoutWeibo = layoutWeibo;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView19 = textView19;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView39 = textView39;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.toolbar = toolbar;
    this.tvNewestVersion = tvNewestVersion;
    this.tvQqGroupContent = tvQqGroupContent;
    this.tvQqGroupTitle = tvQqGroupTitle;
    this.tvVersion = tvVersion;
    this.tvWechatPublicAccount = tvWechatPublicAccount;
    this.tvWeiboName = tvWeiboName;
    this.updateBadgeView = updateBadgeView;
    this.view10 = view10;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the concrete root type that bind casts
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not resolved; this suits an activity content view.
   */
  @NonNull
  public static ActivityAxAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching is always done
    // separately here, so the inflater returns the layout root itself rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_ax_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, such as by setContentView. rootView must be the
   * layout's LinearLayout root, because the cast in the return statement throws ClassCastException
   * for any other root type.
   */
  @NonNull
  public static ActivityAxAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first one,
    // imv_back before imv_logo and so on, is reported.
    missingId: {
      id = R.id.imv_back;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. The result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than breaking out.
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_logo;
      RadiusImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.layout_evaluate;
      RelativeLayout layoutEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluate == null) {
        break missingId;
      }

      id = R.id.layout_newest_version;
      RelativeLayout layoutNewestVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewestVersion == null) {
        break missingId;
      }

      id = R.id.layout_version;
      RelativeLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      RelativeLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.layout_weibo;
      RelativeLayout layoutWeibo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeibo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // Looked up as a child, so this toolbar is a nested ConstraintLayout inside the root
      // LinearLayout.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_newest_version;
      TextView tvNewestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestVersion == null) {
        break missingId;
      }

      id = R.id.tv_qq_group_content;
      TextView tvQqGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQqGroupContent == null) {
        break missingId;
      }

      id = R.id.tv_qq_group_title;
      TextView tvQqGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQqGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wechat_public_account;
      TextView tvWechatPublicAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPublicAccount == null) {
        break missingId;
      }

      id = R.id.tv_weibo_name;
      TextView tvWeiboName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboName == null) {
        break missingId;
      }

      id = R.id.update_badge_view;
      View updateBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (updateBadgeView == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument here is non-null.
      return new ActivityAxAboutBinding((LinearLayout) rootView, imvBack, imvLogo, layoutEvaluate,
          layoutNewestVersion, layoutVersion, layoutWechat, layoutWeibo, textView, textView10,
          textView19, textView33, textView34, textView39, textView42, textView43, toolbar,
          tvNewestVersion, tvQqGroupContent, tvQqGroupTitle, tvVersion, tvWechatPublicAccount,
          tvWeiboName, updateBadgeView, view10, view8, view9);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // com.talterex.axe:id/view9, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers see it as an unchecked crash at
    // bind time rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
