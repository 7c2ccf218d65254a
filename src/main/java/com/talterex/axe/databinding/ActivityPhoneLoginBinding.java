package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

/**
 * A view binding class for the file layout/activity_phone_login.xml.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * The web view runs the captcha page over the form and is hidden until a code is requested.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id: {@code R.id.toolbar}
   */
  @NonNull
  public final ConstraintLayout toolbar;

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
   * The view with id: {@code R.id.et_phone}
   */
  @NonNull
  public final EditText etPhone;

  /**
   * The view with id: {@code R.id.imv_delete_phone}
   */
  @NonNull
  public final AppCompatImageView imvDeletePhone;

  /**
   * The view with id: {@code R.id.et_code}
   */
  @NonNull
  public final EditText etCode;

  /**
   * The view with id: {@code R.id.bt_get_code}
   */
  @NonNull
  public final RadiusButton btGetCode;

  /**
   * The view with id: {@code R.id.bt_login}
   */
  @NonNull
  public final RadiusButton btLogin;

  /**
   * The view with id: {@code R.id.tv_hint}
   */
  @NonNull
  public final TextView tvHint;

  /**
   * The view with id: {@code R.id.tv_feedback}
   */
  @NonNull
  public final TextView tvFeedback;

  /**
   * The view with id: {@code R.id.webview}
   */
  @NonNull
  public final WebView webview;

  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView imvBack,
      @NonNull TextView tvTitle, @NonNull EditText etPhone,
      @NonNull AppCompatImageView imvDeletePhone, @NonNull EditText etCode,
      @NonNull RadiusButton btGetCode, @NonNull RadiusButton btLogin, @NonNull TextView tvHint,
      @NonNull TextView tvFeedback, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
    this.etPhone = etPhone;
    this.imvDeletePhone = imvDeletePhone;
    this.etCode = etCode;
    this.btGetCode = btGetCode;
    this.btLogin = btLogin;
    this.tvHint = tvHint;
    this.tvFeedback = tvFeedback;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imv_delete_phone;
      AppCompatImageView imvDeletePhone = ViewBindings.findChildViewById(rootView, id);
      if (imvDeletePhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.bt_get_code;
      RadiusButton btGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.bt_login;
      RadiusButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPhoneLoginBinding((RelativeLayout) rootView, toolbar, imvBack, tvTitle,
          etPhone, imvDeletePhone, etCode, btGetCode, btLogin, tvHint, tvFeedback, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
