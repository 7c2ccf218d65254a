/*
 * Binds the ax_activity_changed_bind_suc layout, keeping its LinearLayoutCompat root and eleven
 * required child views as final fields. The two inflate overloads both end in bind, which can also
 * take an already inflated view. bind searches for each id in a fixed order and builds an instance
 * only when every view was found; otherwise it throws with the name of the first id that was
 * missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * Exposes its views as public final fields set once by the private constructor, with no setters.
 */
public final class AxActivityChangedBindSucBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bindTitle;

  @NonNull
  public final RadiusButton btnBack;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final AppCompatImageView loginAccountVip;

  @NonNull
  public final RadiusImageView loginAvatar;

  @NonNull
  public final AppCompatTextView loginName;

  @NonNull
  public final RecyclerView loginRecycleView;

  @NonNull
  public final AppCompatTextView loginRegistrationTime;

  @NonNull
  public final AppCompatTextView loginStatus;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only bind calls this, after checking each view against null, so every field is non-null once
   * the object exists.
   */
  private AxActivityChangedBindSucBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bindTitle, @NonNull RadiusButton btnBack,
      @NonNull ImageView imvCancel, @NonNull AppCompatImageView loginAccountVip,
      @NonNull RadiusImageView loginAvatar, @NonNull AppCompatTextView loginName,
      @NonNull RecyclerView loginRecycleView, @NonNull AppCompatTextView loginRegistrationTime,
      @NonNull AppCompatTextView loginStatus, @NonNull TextView textView10,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.bindTitle = bindTitle;
    this.btnBack = btnBack;
    this.imvCancel = imvCancel;
    this.loginAccountVip = loginAccountVip;
    this.loginAvatar = loginAvatar;
    this.loginName = loginName;
    this.loginRecycleView = loginRecycleView;
    this.loginRegistrationTime = loginRegistrationTime;
    this.loginStatus = loginStatus;
    this.textView10 = textView10;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AxActivityChangedBindSucBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot be resolved from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivityChangedBindSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root rather than parent; the
    // requested attach is done separately on the next lines.
    View root = inflater.inflate(R.layout.ax_activity_changed_bind_suc, parent, false);
    // The add comes before bind, so a missing-view failure still leaves root attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivityChangedBindSucBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in this order: bind_title first and toolbar last. If btn_back and toolbar
    // are both absent, id still equals btn_back at the break, and that is the name reported.
    missingId: {
      id = R.id.bind_title;
      // Null means no view under rootView has this id; a view with the id but of another class
      // throws ClassCastException at this assignment instead.
      AppCompatTextView bindTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RadiusButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.login_account_vip;
      AppCompatImageView loginAccountVip = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountVip == null) {
        break missingId;
      }

      id = R.id.login_avatar;
      RadiusImageView loginAvatar = ViewBindings.findChildViewById(rootView, id);
      if (loginAvatar == null) {
        break missingId;
      }

      id = R.id.login_name;
      AppCompatTextView loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.login_recycle_view;
      RecyclerView loginRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (loginRecycleView == null) {
        break missingId;
      }

      id = R.id.login_registration_time;
      AppCompatTextView loginRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (loginRegistrationTime == null) {
        break missingId;
      }

      id = R.id.login_status;
      AppCompatTextView loginStatus = ViewBindings.findChildViewById(rootView, id);
      if (loginStatus == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root passed to bind
      // to be a LinearLayoutCompat.
      return new AxActivityChangedBindSucBinding((LinearLayoutCompat) rootView, bindTitle, btnBack,
          imvCancel, loginAccountVip, loginAvatar, loginName, loginRecycleView,
          loginRegistrationTime, loginStatus, textView10, toolbar);
    }
    // getResourceName yields the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
