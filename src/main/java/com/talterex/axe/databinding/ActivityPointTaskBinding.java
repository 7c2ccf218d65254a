/*
 * Gives typed access to the views of the activity_point_task layout. Either inflate overload
 * builds the view tree from that layout and passes its root to bind. bind looks up thirty-five
 * child views by id and, once all are found, hands them with the root to the private constructor.
 * The object then only holds these references in final fields and returns the root through
 * getRoot. The first id that is not found ends binding with a NullPointerException naming it, so a
 * caller gets either a fully populated binding or none at all.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class ActivityPointTaskBinding implements ViewBinding {
  /**
   * The inflated layout's root itself. It is kept private and reached through getRoot, while each
   * child view below has its own public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btGetReissueCard and btSignIn are typed as RadiusButton, so the layout must declare that class
   * (or a subclass) under those ids; any other view type fails the typed assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final RadiusButton btGetReissueCard;

  @NonNull
  public final RadiusButton btSignIn;

  @NonNull
  public final View dashedLine;

  /**
   * A Guideline only positions constraints and is not drawn, yet bind still requires it, so
   * deleting it from the layout makes every bind call throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView improveWritingSkills;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvTaskRule;

  @NonNull
  public final AppCompatTextView jinjuDailySign;

  @NonNull
  public final CardView layoutNewUser;

  @NonNull
  public final ConstraintLayout layoutPoint;

  @NonNull
  public final LinearLayout layoutPointHistory;

  @NonNull
  public final CardView layoutSignIn;

  @NonNull
  public final AppCompatTextView layoutTitle;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final AppCompatTextView learnEveryDay;

  @NonNull
  public final AppCompatTextView limitedTimeMembership;

  @NonNull
  public final RadiusImageView radiusImageView;

  @NonNull
  public final RealtimeBlurView realtimeBlurView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final AppCompatImageView sevenDayMembership;

  @NonNull
  public final AppCompatTextView sevenDayMembershipInfo;

  @NonNull
  public final CardView sevenDayMembershipLayout;

  @NonNull
  public final AppCompatTextView sevenDayMembershipTitle;

  @NonNull
  public final RecyclerView timedTaskRecyclerView;

  /**
   * Typed as a ConstraintLayout rather than a toolbar widget, so callers can treat it only as a
   * plain container.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvPointLabel;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final AppCompatTextView tvReissueCardCount;

  @NonNull
  public final TextView tvReissueCardMessage;

  @NonNull
  public final TextView tvReissueCardTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSignInDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null. Parameters follow the same order as the lookups in bind.
   */
  private ActivityPointTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btGetReissueCard, @NonNull RadiusButton btSignIn,
      @NonNull View dashedLine, @NonNull Guideline guideline,
      @NonNull AppCompatTextView improveWritingSkills, @NonNull ImageView imvBack,
      @NonNull ImageView imvTaskRule, @NonNull AppCompatTextView jinjuDailySign,
      @NonNull CardView layoutNewUser, @NonNull ConstraintLayout layoutPoint,
      @NonNull LinearLayout layoutPointHistory, @NonNull CardView layoutSignIn,
      @NonNull AppCompatTextView layoutTitle, @NonNull ConstraintLayout layoutVideo,
      @NonNull AppCompatTextView learnEveryDay, @NonNull AppCompatTextView limitedTimeMembership,
      @NonNull RadiusImageView radiusImageView, @NonNull RealtimeBlurView realtimeBlurView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSignIn,
      @NonNull RecyclerView rvTask, @NonNull AppCompatImageView sevenDayMembership,
      @NonNull AppCompatTextView sevenDayMembershipInfo,
      @NonNull CardView sevenDayMembershipLayout,
      @NonNull AppCompatTextView sevenDayMembershipTitle,
      @NonNull RecyclerView timedTaskRecyclerView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvPointLabel, @NonNull TextView tvRedeem,
      @NonNull AppCompatTextView tvReissueCardCount, @NonNull TextView tvReissueCardMessage,
      @NonNull TextView tvReissueCardTitle, @NonNull TextView tvScore,
      @NonNull TextView tvSignInDesc, @NonNull TextView tvTitle) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.btGetReissueCard = btGetReissueCard;
    this.btSignIn = btSignIn;
    this.dashedLine = dashedLine;
    this.guideline = guideline;
    this.improveWritingSkills = improveWritingSkills;
    this.imvBack = imvBack;
    this.imvTaskRule = imvTaskRule;
    this.jinjuDailySign = jinjuDailySign;
    this.layoutNewUser = layoutNewUser;
    this.layoutPoint = layoutPoint;
    this.layoutPointHistory = layoutPointHistory;
    this.layoutSignIn = layoutSignIn;
    this.layoutTitle = layoutTitle;
    this.layoutVideo = layoutVideo;
    this.learnEveryDay = learnEveryDay;
    this.limitedTimeMembership = limitedTimeMembership;
    this.radiusImageView = radiusImageView;
    this.realtimeBlurView = realtimeBlurView;
    this.refreshLayout = refreshLayout;
    this.rvSignIn = rvSignIn;
    this.rvTask = rvTask;
    this.sevenDayMembership = sevenDayMembership;
    this.sevenDayMembershipInfo = sevenDayMembershipInfo;
    this.sevenDayMembershipLayout = sevenDayMembershipLayout;
    this.sevenDayMembershipTitle = sevenDayMembershipTitle;
    this.timedTaskRecyclerView = timedTaskRecyclerView;
    this.toolbar = toolbar;
    this.tvPointLabel = tvPointLabel;
    this.tvRedeem = tvRedeem;
    this.tvReissueCardCount = tvReissueCardCount;
    this.tvReissueCardMessage = tvReissueCardMessage;
    this.tvReissueCardTitle = tvReissueCardTitle;
    this.tvScore = tvScore;
    this.tvSignInDesc = tvSignInDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root element get no container to build
    // layout params from, and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityPointTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still lets a non-null parent supply layout params for the root
    // and makes the call return the root rather than the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_point_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id lookups whether or not the root was attached.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, so it can also bind a root inflated
   * elsewhere. The root itself must be a ConstraintLayout because of the cast at the end.
   */
  @NonNull
  public static ActivityPointTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order. If both tv_score and tv_title are missing, tv_score is checked
    // first and is the only one reported.
    missingId: {
      id = R.id.bt_get_reissue_card;
      RadiusButton btGetReissueCard = ViewBindings.findChildViewById(rootView, id);
      if (btGetReissueCard == null) {
        break missingId;
      }

      id = R.id.bt_sign_in;
      RadiusButton btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.dashed_line;
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.improve_writing_skills;
      AppCompatTextView improveWritingSkills = ViewBindings.findChildViewById(rootView, id);
      if (improveWritingSkills == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_task_rule;
      ImageView imvTaskRule = ViewBindings.findChildViewById(rootView, id);
      if (imvTaskRule == null) {
        break missingId;
      }

      id = R.id.jinju_daily_sign;
      AppCompatTextView jinjuDailySign = ViewBindings.findChildViewById(rootView, id);
      if (jinjuDailySign == null) {
        break missingId;
      }

      id = R.id.layout_new_user;
      CardView layoutNewUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewUser == null) {
        break missingId;
      }

      id = R.id.layout_point;
      ConstraintLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layout_point_history;
      LinearLayout layoutPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointHistory == null) {
        break missingId;
      }

      id = R.id.layout_sign_in;
      CardView layoutSignIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignIn == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AppCompatTextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_video;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.learn_every_day;
      AppCompatTextView learnEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (learnEveryDay == null) {
        break missingId;
      }

      id = R.id.limited_time_membership;
      AppCompatTextView limitedTimeMembership = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeMembership == null) {
        break missingId;
      }

      id = R.id.radiusImageView;
      RadiusImageView radiusImageView = ViewBindings.findChildViewById(rootView, id);
      if (radiusImageView == null) {
        break missingId;
      }

      id = R.id.realtime_blur_view;
      RealtimeBlurView realtimeBlurView = ViewBindings.findChildViewById(rootView, id);
      if (realtimeBlurView == null) {
        break missingId;
      }

      // refreshLayout and radiusImageView use camel-case ids, unlike the snake-case ids around
      // them, so each lookup has to use the id exactly as written in R.id.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_sign_in;
      RecyclerView rvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rvSignIn == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.seven_day_membership;
      AppCompatImageView sevenDayMembership = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayMembership == null) {
        break missingId;
      }

      id = R.id.seven_day_membership_info;
      AppCompatTextView sevenDayMembershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayMembershipInfo == null) {
        break missingId;
      }

      id = R.id.seven_day_membership_layout;
      CardView sevenDayMembershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayMembershipLayout == null) {
        break missingId;
      }

      id = R.id.seven_day_membership_title;
      AppCompatTextView sevenDayMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayMembershipTitle == null) {
        break missingId;
      }

      id = R.id.timed_task_recycler_view;
      RecyclerView timedTaskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timedTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_point_label;
      TextView tvPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointLabel == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_reissue_card_count;
      AppCompatTextView tvReissueCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReissueCardCount == null) {
        break missingId;
      }

      id = R.id.tv_reissue_card_message;
      TextView tvReissueCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReissueCardMessage == null) {
        break missingId;
      }

      id = R.id.tv_reissue_card_title;
      TextView tvReissueCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReissueCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_desc;
      TextView tvSignInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, and it does so only after every lookup has run.
      return new ActivityPointTaskBinding((ConstraintLayout) rootView, btGetReissueCard, btSignIn,
          dashedLine, guideline, improveWritingSkills, imvBack, imvTaskRule, jinjuDailySign,
          layoutNewUser, layoutPoint, layoutPointHistory, layoutSignIn, layoutTitle, layoutVideo,
          learnEveryDay, limitedTimeMembership, radiusImageView, realtimeBlurView, refreshLayout,
          rvSignIn, rvTask, sevenDayMembership, sevenDayMembershipInfo, sevenDayMembershipLayout,
          sevenDayMembershipTitle, timedTaskRecyclerView, toolbar, tvPointLabel, tvRedeem,
          tvReissueCardCount, tvReissueCardMessage, tvReissueCardTitle, tvScore, tvSignInDesc,
          tvTitle);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // that int into its package:type/entry name, so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
