/*
 * Binds the privacy-password layout: a title bar with back image and two text views, four
 * RadiusButton views, a forgot-password text and a RecyclerView. Either inflate overload inflates
 * the layout without letting the inflater attach it, optionally adds it to the parent, and hands
 * the root to bind. bind checks all ten children in a fixed order and throws on the first one
 * missing, naming its resource. The constructor only stores what bind found, so every public field
 * is non-null and fixed for the life of the binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

/**
 * A view binding class for the file layout/activity_privacy_password.xml.
 */
public final class ActivityPrivacyPasswordBinding implements ViewBinding {
  /**
   * Four RadiusButtons show the digits entered so far; the RecyclerView is the keypad.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with id: {@code R.id.title_bar}
   */
  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * The view with id: {@code R.id.tv_title}
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with id: {@code R.id.tv_title_top}
   */
  @NonNull
  public final TextView tvTitleTop;

  /**
   * The view with id: {@code R.id.btn_password_one}
   */
  @NonNull
  public final RadiusButton btnPasswordOne;

  /**
   * The view with id: {@code R.id.btn_password_two}
   */
  @NonNull
  public final RadiusButton btnPasswordTwo;

  /**
   * The view with id: {@code R.id.btn_password_three}
   */
  @NonNull
  public final RadiusButton btnPasswordThree;

  /**
   * The view with id: {@code R.id.btn_password_four}
   */
  @NonNull
  public final RadiusButton btnPasswordFour;

  /**
   * The view with id: {@code R.id.tv_forgot_your_password}
   */
  @NonNull
  public final TextView tvForgotYourPassword;

  /**
   * The view with id: {@code R.id.recycler_view_privacy_password}
   */
  @NonNull
  public final RecyclerView recyclerViewPrivacyPassword;

  /**
   * Reachable only from bind; the argument order here must match the order bind passes the ten
   * found views in.
   */
  private ActivityPrivacyPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout titleBar, @NonNull AppCompatImageView imvBack,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleTop, @NonNull RadiusButton btnPasswordOne,
      @NonNull RadiusButton btnPasswordTwo, @NonNull RadiusButton btnPasswordThree,
      @NonNull RadiusButton btnPasswordFour, @NonNull TextView tvForgotYourPassword,
      @NonNull RecyclerView recyclerViewPrivacyPassword) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
    this.btnPasswordOne = btnPasswordOne;
    this.btnPasswordTwo = btnPasswordTwo;
    this.btnPasswordThree = btnPasswordThree;
    this.btnPasswordFour = btnPasswordFour;
    this.tvForgotYourPassword = tvForgotYourPassword;
    this.recyclerViewPrivacyPassword = recyclerViewPrivacyPassword;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so inflate returns the layout root itself
    // rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_privacy_password, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup so the code after the block can report exactly which view
    // was not found.
    missingId: {
      id = R.id.title_bar;
      // A child of the wrong class fails this assignment with a ClassCastException rather than the
      // missing-view exception below.
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // The four RadiusButton views are checked in the order one, two, three, four; if several are
      // absent, only the first of them is reported.
      id = R.id.btn_password_one;
      RadiusButton btnPasswordOne = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordOne == null) {
        break missingId;
      }

      id = R.id.btn_password_two;
      RadiusButton btnPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordTwo == null) {
        break missingId;
      }

      id = R.id.btn_password_three;
      RadiusButton btnPasswordThree = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordThree == null) {
        break missingId;
      }

      id = R.id.btn_password_four;
      RadiusButton btnPasswordFour = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordFour == null) {
        break missingId;
      }

      id = R.id.tv_forgot_your_password;
      TextView tvForgotYourPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotYourPassword == null) {
        break missingId;
      }

      id = R.id.recycler_view_privacy_password;
      RecyclerView recyclerViewPrivacyPassword = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrivacyPassword == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast to LinearLayoutCompat, which
      // fails if the layout's root has another type.
      return new ActivityPrivacyPasswordBinding((LinearLayoutCompat) rootView, titleBar, imvBack,
          tvTitle, tvTitleTop, btnPasswordOne, btnPasswordTwo, btnPasswordThree, btnPasswordFour,
          tvForgotYourPassword, recyclerViewPrivacyPassword);
    }
    // Example: a missing tv_forgot_your_password gives a NullPointerException whose message ends
    // with that id's full resource name, package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
