/*
 * Binds the item_home_recommend_refresh_card layout, whose root is a ScrollView, to 24 typed child
 * references: five CardViews, three ImageViews, two ConstraintLayouts, a RelativeLayout, a plain
 * View and twelve TextViews. The inflate overloads create the tree and pass it to bind. bind looks
 * up each child in turn and stops at the first one that is absent, so an instance exists only when
 * all 24 were found. Callers then read the fields directly and use getRoot to place the
 * ScrollView.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemHomeRecommendRefreshCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvCountDown;

  @NonNull
  public final CardView cvHour;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final CardView cvMin;

  @NonNull
  public final CardView cvSecond;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imvHelp;

  @NonNull
  public final ImageView imvMember;

  @NonNull
  public final ImageView imvWatchVideo;

  @NonNull
  public final ConstraintLayout layoutMember;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutWatchVideo;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvRefreshCount;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchVideo;

  /**
   * The constructor is private, so bind is the only way to create an instance. The argument order
   * must match the call at the end of bind: most parameters share a type, so a swap would still
   * compile.
   */
  private ItemHomeRecommendRefreshCardBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvCountDown, @NonNull CardView cvHour, @NonNull CardView cvLogin,
      @NonNull CardView cvMin, @NonNull CardView cvSecond, @NonNull View divider,
      @NonNull ImageView imvHelp, @NonNull ImageView imvMember, @NonNull ImageView imvWatchVideo,
      @NonNull ConstraintLayout layoutMember, @NonNull RelativeLayout layoutTitle,
      @NonNull ConstraintLayout layoutWatchVideo, @NonNull TextView textView11,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvHint,
      @NonNull TextView tvHour, @NonNull TextView tvLink, @NonNull TextView tvMember,
      @NonNull TextView tvMinute, @NonNull TextView tvRefreshCount, @NonNull TextView tvSecond,
      @NonNull TextView tvTitle, @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.cvCountDown = cvCountDown;
    this.cvHour = cvHour;
    this.cvLogin = cvLogin;
    this.cvMin = cvMin;
    this.cvSecond = cvSecond;
    this.divider = divider;
    this.imvHelp = imvHelp;
    this.imvMember = imvMember;
    this.imvWatchVideo = imvWatchVideo;
    this.layoutMember = layoutMember;
    this.layoutTitle = layoutTitle;
    this.layoutWatchVideo = layoutWatchVideo;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvHint = tvHint;
    this.tvHour = tvHour;
    this.tvLink = tvLink;
    this.tvMember = tvMember;
    this.tvMinute = tvMinute;
    this.tvRefreshCount = tvRefreshCount;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendRefreshCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no container params, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendRefreshCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent but not attached, so parent supplies the layout params.
    // addView below then attaches it once when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_recommend_refresh_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendRefreshCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the ids' sort order, from cv_count_down to tv_watch_video, and id is
      // updated before each one. The reported name is therefore the first missing id in that
      // order: if tv_hour and tv_link are both gone, tv_hour is named.
      id = R.id.cv_count_down;
      // findChildViewById returns whatever type the local declares. A view found with this id but
      // of a different class throws ClassCastException at this assignment rather than breaking
      // out.
      CardView cvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountDown == null) {
        break missingId;
      }

      id = R.id.cv_hour;
      CardView cvHour = ViewBindings.findChildViewById(rootView, id);
      if (cvHour == null) {
        break missingId;
      }

      id = R.id.cv_login;
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.cv_min;
      CardView cvMin = ViewBindings.findChildViewById(rootView, id);
      if (cvMin == null) {
        break missingId;
      }

      id = R.id.cv_second;
      CardView cvSecond = ViewBindings.findChildViewById(rootView, id);
      if (cvSecond == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, this lookup fails only when the id is absent, never because of the
      // view's class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imv_help;
      ImageView imvHelp = ViewBindings.findChildViewById(rootView, id);
      if (imvHelp == null) {
        break missingId;
      }

      id = R.id.imv_member;
      ImageView imvMember = ViewBindings.findChildViewById(rootView, id);
      if (imvMember == null) {
        break missingId;
      }

      id = R.id.imv_watch_video;
      ImageView imvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvWatchVideo == null) {
        break missingId;
      }

      id = R.id.layout_member;
      // Container views are looked up the same way as leaves. The lookup searches the whole tree
      // under the root, so a view nested inside one of these containers is still found directly.
      ConstraintLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_watch_video;
      ConstraintLayout layoutWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchVideo == null) {
        break missingId;
      }

      // Numbered ids sort as text, so textView11 is checked before textView5 and textView6.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_refresh_count;
      TextView tvRefreshCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCount == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 24 locals are non-null.
      id = R.id.tv_watch_video;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every child was found, so a root of another type
      // throws ClassCastException here. The arguments follow the constructor's parameter order.
      return new ItemHomeRecommendRefreshCardBinding((ScrollView) rootView, cvCountDown, cvHour,
          cvLogin, cvMin, cvSecond, divider, imvHelp, imvMember, imvWatchVideo, layoutMember,
          layoutTitle, layoutWatchVideo, textView11, textView5, textView6, tvHint, tvHour, tvLink,
          tvMember, tvMinute, tvRefreshCount, tvSecond, tvTitle, tvWatchVideo);
    }
    // Reached only by a break, with id left at the failed lookup. getResourceName turns that id
    // into the package-qualified name carried by the NullPointerException, for example naming
    // tv_hour if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
