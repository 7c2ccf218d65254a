/*
 * Binds the twenty-six required child views of activity_login, whose root must be a
 * ConstraintLayout, to final fields. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each id in a fixed order and either reports the first absent one in a
 * NullPointerException or passes every view to the private constructor. Fields are set once and
 * never change, so a binding stays valid for the view tree it was built from.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

/**
 * Has no setters or mutable state; the only way to obtain an instance is through bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreePrivacy;

  /**
   * Guidelines are layout helpers rather than drawn content, yet bind requires them like any other
   * child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvLoginPhone;

  @NonNull
  public final ImageView imvLoginQq;

  @NonNull
  public final ImageView imvLoginWechat;

  @NonNull
  public final ImageView imvLoginWeibo;

  @NonNull
  public final LinearLayout layoutLoginRecommend;

  @NonNull
  public final RelativeLayout layoutLoginWechat;

  @NonNull
  public final RadiusButton rbLookAround;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLastLoginPhone;

  @NonNull
  public final TextView tvLastLoginQq;

  @NonNull
  public final TextView tvLastLoginWechat;

  @NonNull
  public final TextView tvLastLoginWeibo;

  @NonNull
  public final TextView tvLoginWechat;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Typed as plain View, so bind accepts any view class with this id and can fail only if the id
   * is absent.
   */
  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  /**
   * Several parameters share a type, such as the ten TextViews and six ImageViews. The call in
   * bind must keep this exact order, because a swap between same-typed arguments compiles but
   * binds the wrong views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgreePrivacy,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imageView10, @NonNull ImageView imvBack, @NonNull ImageView imvLoginPhone,
      @NonNull ImageView imvLoginQq, @NonNull ImageView imvLoginWechat,
      @NonNull ImageView imvLoginWeibo, @NonNull LinearLayout layoutLoginRecommend,
      @NonNull RelativeLayout layoutLoginWechat, @NonNull RadiusButton rbLookAround,
      @NonNull TextView textView15, @NonNull TextView textView24, @NonNull TextView textView7,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvFeedback,
      @NonNull TextView tvLastLoginPhone, @NonNull TextView tvLastLoginQq,
      @NonNull TextView tvLastLoginWechat, @NonNull TextView tvLastLoginWeibo,
      @NonNull TextView tvLoginWechat, @NonNull TextView tvPrivacy, @NonNull View view18,
      @NonNull View view19) {
    this.rootView = rootView;
    this.cbAgreePrivacy = cbAgreePrivacy;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView10 = imageView10;
    this.imvBack = imvBack;
    this.imvLoginPhone = imvLoginPhone;
    this.imvLoginQq = imvLoginQq;
    this.imvLoginWechat = imvLoginWechat;
    this.imvLoginWeibo = imvLoginWeibo;
    this.layoutLoginRecommend = layoutLoginRecommend;
    this.layoutLoginWechat = layoutLoginWechat;
    this.rbLookAround = rbLookAround;
    this.textView15 = textView15;
    this.textView24 = textView24;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.tvFeedback = tvFeedback;
    this.tvLastLoginPhone = tvLastLoginPhone;
    this.tvLastLoginQq = tvLastLoginQq;
    this.tvLastLoginWechat = tvLastLoginWechat;
    this.tvLastLoginWeibo = tvLastLoginWeibo;
    this.tvLoginWechat = tvLoginWechat;
    this.tvPrivacy = tvPrivacy;
    this.view18 = view18;
    this.view19 = view19;
  }

  /**
   * Returns the same ConstraintLayout that bind received; the toolbar field is a separate child
   * ConstraintLayout, not this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent-derived layout params, and the caller must
   * add it to the screen.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach, so the result is always the layout's own root. When
   * attachToParent is true, it adds the root to parent itself, so parent must then be non-null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only the descendants of rootView, never rootView itself. Every step sets
   * id first and breaks on null, so the failure message always names the first absent view in this
   * order.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if cb_agree_privacy and all three guidelines are found but imageView10 is not,
    // control breaks out with id equal to R.id.imageView10, and none of the later lookups run.
    missingId: {
      id = R.id.cb_agree_privacy;
      // A view with this id that is not a CheckBox fails with ClassCastException at this
      // assignment rather than reaching the missing-view message.
      CheckBox cbAgreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_login_phone;
      ImageView imvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (imvLoginPhone == null) {
        break missingId;
      }

      id = R.id.imv_login_qq;
      ImageView imvLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (imvLoginQq == null) {
        break missingId;
      }

      id = R.id.imv_login_wechat;
      ImageView imvLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (imvLoginWechat == null) {
        break missingId;
      }

      id = R.id.imv_login_weibo;
      ImageView imvLoginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (imvLoginWeibo == null) {
        break missingId;
      }

      id = R.id.layout_login_recommend;
      LinearLayout layoutLoginRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginRecommend == null) {
        break missingId;
      }

      id = R.id.layout_login_wechat;
      RelativeLayout layoutLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginWechat == null) {
        break missingId;
      }

      id = R.id.rb_look_around;
      RadiusButton rbLookAround = ViewBindings.findChildViewById(rootView, id);
      if (rbLookAround == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_last_login_phone;
      TextView tvLastLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_last_login_qq;
      TextView tvLastLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoginQq == null) {
        break missingId;
      }

      id = R.id.tv_last_login_wechat;
      TextView tvLastLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoginWechat == null) {
        break missingId;
      }

      id = R.id.tv_last_login_weibo;
      TextView tvLastLoginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoginWeibo == null) {
        break missingId;
      }

      id = R.id.tv_login_wechat;
      TextView tvLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWechat == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.view18;
      // Any view class satisfies this lookup; only absence breaks out.
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // All twenty-six lookups passed. Casting rootView is the final check and throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbAgreePrivacy, guideline1,
          guideline2, guideline3, imageView10, imvBack, imvLoginPhone, imvLoginQq, imvLoginWechat,
          imvLoginWeibo, layoutLoginRecommend, layoutLoginWechat, rbLookAround, textView15,
          textView24, textView7, toolbar, tvFeedback, tvLastLoginPhone, tvLastLoginQq,
          tvLastLoginWechat, tvLastLoginWeibo, tvLoginWechat, tvPrivacy, view18, view19);
    }
    // getResourceName yields the full resource name of the id left by the failed step, which makes
    // the message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partial binding: either all twenty-six references are set or this
    // exception propagates out of bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
