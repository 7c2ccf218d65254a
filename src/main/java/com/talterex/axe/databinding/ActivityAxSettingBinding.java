/*
 * Binds the settings screen layout to typed view references. inflate builds the view tree from
 * R.layout.activity_ax_setting and hands its root to bind. bind looks up nineteen required child
 * views by id and passes them, with the root, to the private constructor. Every field is final and
 * set once, so one binding instance always describes one fixed view tree. If any required view is
 * absent, bind stops at the first missing id in its lookup order and throws a NullPointerException
 * naming that resource, so it never returns a partly filled binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ActivityAxSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, and is typed
   * as LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView aboutUs;

  @NonNull
  public final AppCompatTextView clearCache;

  @NonNull
  public final AppCompatTextView feedback;

  @NonNull
  public final AppCompatTextView games;

  @NonNull
  public final AppCompatTextView helpCenter;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final AppCompatTextView layoutBindAccount;

  @NonNull
  public final AppCompatTextView layoutFixStats;

  @NonNull
  public final AppCompatTextView layoutLogout;

  @NonNull
  public final AppCompatTextView layoutPrivacyPolicy;

  /**
   * A container view rather than a text view, so callers get ConstraintLayout methods on it
   * directly.
   */
  @NonNull
  public final ConstraintLayout layoutRecommend;

  @NonNull
  public final AppCompatTextView modifyInformation;

  @NonNull
  public final AppCompatTextView pushManagement;

  /**
   * Typed as the shared UI library's FlowLayoutRecyclerView rather than a plain RecyclerView, so
   * callers can use that subclass's API without casting.
   */
  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchRecommend;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvRecommendHint;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private ActivityAxSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView aboutUs, @NonNull AppCompatTextView clearCache,
      @NonNull AppCompatTextView feedback, @NonNull AppCompatTextView games,
      @NonNull AppCompatTextView helpCenter, @NonNull ImageView imvBack,
      @NonNull AppCompatTextView layoutBindAccount, @NonNull AppCompatTextView layoutFixStats,
      @NonNull AppCompatTextView layoutLogout, @NonNull AppCompatTextView layoutPrivacyPolicy,
      @NonNull ConstraintLayout layoutRecommend, @NonNull AppCompatTextView modifyInformation,
      @NonNull AppCompatTextView pushManagement, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull SwitchCompat switchRecommend, @NonNull TextView textView12,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvRecommendHint,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.clearCache = clearCache;
    this.feedback = feedback;
    this.games = games;
    this.helpCenter = helpCenter;
    this.imvBack = imvBack;
    this.layoutBindAccount = layoutBindAccount;
    this.layoutFixStats = layoutFixStats;
    this.layoutLogout = layoutLogout;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRecommend = layoutRecommend;
    this.modifyInformation = modifyInformation;
    this.pushManagement = pushManagement;
    this.recyclerView = recyclerView;
    this.switchRecommend = switchRecommend;
    this.textView12 = textView12;
    this.toolbar = toolbar;
    this.tvRecommendHint = tvRecommendHint;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  /**
   * Returns the exact view that was passed to bind; after an inflate call, that is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, and nothing
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the layout
    // root. A non-null parent still supplies the root's layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_ax_setting, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so reaching the code after
    // the block means a required view was missing. Lookups run in field order: if both about_us
    // and toolbar were missing, about_us is the one reported.
    missingId: {
      id = R.id.about_us;
      // findChildViewById searches beneath rootView's children, not rootView itself, and returns
      // null when nothing matches. Its generic result takes the local variable's declared type.
      AppCompatTextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      AppCompatTextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.feedback;
      AppCompatTextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.games;
      AppCompatTextView games = ViewBindings.findChildViewById(rootView, id);
      if (games == null) {
        break missingId;
      }

      id = R.id.help_center;
      AppCompatTextView helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_bind_account;
      AppCompatTextView layoutBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindAccount == null) {
        break missingId;
      }

      id = R.id.layout_fix_stats;
      AppCompatTextView layoutFixStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutFixStats == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      AppCompatTextView layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      AppCompatTextView layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      ConstraintLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.modify_information;
      AppCompatTextView modifyInformation = ViewBindings.findChildViewById(rootView, id);
      if (modifyInformation == null) {
        break missingId;
      }

      id = R.id.push_management;
      AppCompatTextView pushManagement = ViewBindings.findChildViewById(rootView, id);
      if (pushManagement == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_recommend;
      SwitchCompat switchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommend == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_recommend_hint;
      TextView tvRecommendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendHint == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout. Any other view type throws
      // ClassCastException here, and only after all nineteen lookups have succeeded.
      return new ActivityAxSettingBinding((LinearLayout) rootView, aboutUs, clearCache, feedback,
          games, helpCenter, imvBack, layoutBindAccount, layoutFixStats, layoutLogout,
          layoutPrivacyPolicy, layoutRecommend, modifyInformation, pushManagement, recyclerView,
          switchRecommend, textView12, toolbar, tvRecommendHint, tvRecommendTitle);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.talterex.axe:id/about_us", so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
