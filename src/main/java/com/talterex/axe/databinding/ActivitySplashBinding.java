/*
 * Binds the activity_splash layout, which has a FrameLayout root and thirteen required child
 * views, among them two AXAdSkipView instances, two RadiusButton instances and two
 * ConstraintLayout groups. The inflate overloads load the layout and pass its root to bind. bind
 * looks up all thirteen children in a fixed order and throws on the first one that is absent, so a
 * built binding never holds null. Fields are public and final: callers read the views directly but
 * cannot replace them.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXAdSkipView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root itself, which bind casts to FrameLayout; it is a different object from the container
   * field, which is a child found by its own ID.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found by R.id.container; do not confuse it with rootView, even though both
   * are FrameLayouts.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvBgWelcome;

  @NonNull
  public final AppCompatImageView imvLogo;

  @NonNull
  public final AppCompatImageView imvLogoSmall;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final RadiusButton rbMemberRemoveAd;

  @NonNull
  public final RadiusButton rbMemberRemoveAdBottom;

  @NonNull
  public final AppCompatTextView rbOpenJuzikong;

  /**
   * skipViewBottom and skipViewTop are two separate AXAdSkipView children with their own IDs; bind
   * requires both, so the layout must contain both.
   */
  @NonNull
  public final AXAdSkipView skipViewBottom;

  @NonNull
  public final AXAdSkipView skipViewTop;

  @NonNull
  public final ImageView splashTitle;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imvBg, @NonNull ImageView imvBgWelcome, @NonNull AppCompatImageView imvLogo,
      @NonNull AppCompatImageView imvLogoSmall, @NonNull ConstraintLayout layoutAd,
      @NonNull ConstraintLayout layoutGuide, @NonNull RadiusButton rbMemberRemoveAd,
      @NonNull RadiusButton rbMemberRemoveAdBottom, @NonNull AppCompatTextView rbOpenJuzikong,
      @NonNull AXAdSkipView skipViewBottom, @NonNull AXAdSkipView skipViewTop,
      @NonNull ImageView splashTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imvBg = imvBg;
    this.imvBgWelcome = imvBgWelcome;
    this.imvLogo = imvLogo;
    this.imvLogoSmall = imvLogoSmall;
    this.layoutAd = layoutAd;
    this.layoutGuide = layoutGuide;
    this.rbMemberRemoveAd = rbMemberRemoveAd;
    this.rbMemberRemoveAdBottom = rbMemberRemoveAdBottom;
    this.rbOpenJuzikong = rbOpenJuzikong;
    this.skipViewBottom = skipViewBottom;
    this.skipViewTop = skipViewTop;
    this.splashTitle = splashTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no parent-derived layout params and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because with true LayoutInflater returns the parent, and bind
    // would then receive the parent instead of this root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that, after a break, the exception can name the view that
    // was not found.
    int id;
    // Lookups run in the order below; for example, if only splash_title were missing, all twelve
    // earlier lookups would succeed, the last one would return null, and the break would leave id
    // equal to R.id.splash_title.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imv_bg_welcome;
      ImageView imvBgWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imvBgWelcome == null) {
        break missingId;
      }

      id = R.id.imv_logo;
      AppCompatImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.imv_logo_small;
      AppCompatImageView imvLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (imvLogoSmall == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      ConstraintLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.rb_member_remove_ad;
      RadiusButton rbMemberRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberRemoveAd == null) {
        break missingId;
      }

      id = R.id.rb_member_remove_ad_bottom;
      RadiusButton rbMemberRemoveAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberRemoveAdBottom == null) {
        break missingId;
      }

      id = R.id.rb_open_juzikong;
      AppCompatTextView rbOpenJuzikong = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenJuzikong == null) {
        break missingId;
      }

      id = R.id.skip_view_bottom;
      AXAdSkipView skipViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (skipViewBottom == null) {
        break missingId;
      }

      id = R.id.skip_view_top;
      AXAdSkipView skipViewTop = ViewBindings.findChildViewById(rootView, id);
      if (skipViewTop == null) {
        break missingId;
      }

      id = R.id.splash_title;
      ImageView splashTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root given to bind is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, container, imvBg, imvBgWelcome,
          imvLogo, imvLogoSmall, layoutAd, layoutGuide, rbMemberRemoveAd, rbMemberRemoveAdBottom,
          rbOpenJuzikong, skipViewBottom, skipViewTop, splashTitle);
    }
    // getResourceName gives the full name of the failing ID, so the message identifies the entry
    // in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
