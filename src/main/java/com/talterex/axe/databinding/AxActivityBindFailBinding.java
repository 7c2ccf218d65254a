/*
 * Holds typed references to the LinearLayoutCompat root of the ax_activity_bind_fail layout and
 * its nineteen required child views. Both inflate overloads end in bind, and a caller may also
 * pass an already inflated view straight to bind. bind looks up every id in a fixed order and
 * calls the private constructor only after all lookups succeed, so a built instance never holds a
 * null view. Callers then hand getRoot to the host and use the public final fields directly;
 * nothing in the class changes after construction.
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
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete layout type.
 */
public final class AxActivityBindFailBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bindAccountVip;

  @NonNull
  public final RadiusImageView bindAvatar;

  @NonNull
  public final AppCompatTextView bindName;

  @NonNull
  public final AppCompatTextView bindNum;

  /**
   * Both RecyclerView fields are only located here; this class sets no adapter or layout manager
   * on either of them.
   */
  @NonNull
  public final RecyclerView bindRecyclerView;

  @NonNull
  public final AppCompatTextView bindRegistrationTime;

  @NonNull
  public final AppCompatTextView bindStatus;

  @NonNull
  public final AppCompatTextView bindTitle;

  @NonNull
  public final RadiusButton btnChangeBinding;

  @NonNull
  public final RadiusButton doNotChangeTheTie;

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
   * Private, so the only way to get an instance is bind, which has already rejected null for every
   * argument; the constructor itself stores the references without checking them.
   */
  private AxActivityBindFailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bindAccountVip, @NonNull RadiusImageView bindAvatar,
      @NonNull AppCompatTextView bindName, @NonNull AppCompatTextView bindNum,
      @NonNull RecyclerView bindRecyclerView, @NonNull AppCompatTextView bindRegistrationTime,
      @NonNull AppCompatTextView bindStatus, @NonNull AppCompatTextView bindTitle,
      @NonNull RadiusButton btnChangeBinding, @NonNull RadiusButton doNotChangeTheTie,
      @NonNull ImageView imvCancel, @NonNull AppCompatImageView loginAccountVip,
      @NonNull RadiusImageView loginAvatar, @NonNull AppCompatTextView loginName,
      @NonNull RecyclerView loginRecycleView, @NonNull AppCompatTextView loginRegistrationTime,
      @NonNull AppCompatTextView loginStatus, @NonNull TextView textView10,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.bindAccountVip = bindAccountVip;
    this.bindAvatar = bindAvatar;
    this.bindName = bindName;
    this.bindNum = bindNum;
    this.bindRecyclerView = bindRecyclerView;
    this.bindRegistrationTime = bindRegistrationTime;
    this.bindStatus = bindStatus;
    this.bindTitle = bindTitle;
    this.btnChangeBinding = btnChangeBinding;
    this.doNotChangeTheTie = doNotChangeTheTie;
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

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add it, for example as an activity's content view.
   */
  @NonNull
  public static AxActivityBindFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivityBindFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the parent only
    // supplies layout params and the returned view is the layout root itself rather than the
    // parent, which bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.ax_activity_bind_fail, parent, false);
    // The view is added before bind runs, so if bind then throws, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivityBindFailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every lookup assigns id before searching, so after a break id holds exactly the one that
    // failed. If bind_avatar and login_name are both absent, the search stops at bind_avatar and
    // the message names only that id.
    missingId: {
      id = R.id.bind_account_vip;
      // findChildViewById returns null when no view with this id lies under rootView. Its generic
      // result is cast to the local's declared type, so a view of the wrong class fails here with
      // ClassCastException instead of a null.
      AppCompatImageView bindAccountVip = ViewBindings.findChildViewById(rootView, id);
      if (bindAccountVip == null) {
        break missingId;
      }

      id = R.id.bind_avatar;
      RadiusImageView bindAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bindAvatar == null) {
        break missingId;
      }

      id = R.id.bind_name;
      AppCompatTextView bindName = ViewBindings.findChildViewById(rootView, id);
      if (bindName == null) {
        break missingId;
      }

      id = R.id.bind_num;
      AppCompatTextView bindNum = ViewBindings.findChildViewById(rootView, id);
      if (bindNum == null) {
        break missingId;
      }

      id = R.id.bind_recycler_view;
      RecyclerView bindRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bindRecyclerView == null) {
        break missingId;
      }

      id = R.id.bind_registration_time;
      AppCompatTextView bindRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (bindRegistrationTime == null) {
        break missingId;
      }

      id = R.id.bind_status;
      AppCompatTextView bindStatus = ViewBindings.findChildViewById(rootView, id);
      if (bindStatus == null) {
        break missingId;
      }

      id = R.id.bind_title;
      AppCompatTextView bindTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindTitle == null) {
        break missingId;
      }

      id = R.id.btn_change_binding;
      RadiusButton btnChangeBinding = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBinding == null) {
        break missingId;
      }

      id = R.id.do_not_change_the_tie;
      RadiusButton doNotChangeTheTie = ViewBindings.findChildViewById(rootView, id);
      if (doNotChangeTheTie == null) {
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

      // Reached only when all nineteen lookups succeed. The cast assumes the layout's root element
      // is a LinearLayoutCompat and throws ClassCastException for any other root passed to bind.
      return new AxActivityBindFailBinding((LinearLayoutCompat) rootView, bindAccountVip, bindAvatar,
          bindName, bindNum, bindRecyclerView, bindRegistrationTime, bindStatus, bindTitle,
          btnChangeBinding, doNotChangeTheTie, imvCancel, loginAccountVip, loginAvatar, loginName,
          loginRecycleView, loginRegistrationTime, loginStatus, textView10, toolbar);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at binding time, means a layout missing any required id is reported at once,
    // not at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
