/*
 * Binds the diary-detail header layout, whose root is a ShadowLayout, to twenty-one typed public
 * view fields. inflate builds the tree and hands its root to bind, and bind can also be called on
 * a tree inflated elsewhere. bind looks each view up by ID in a fixed order, and only when all
 * twenty-one are found does it cast the root and call the private constructor. A missing view ends
 * the lookups at once and raises a NullPointerException naming that view's ID, so a returned
 * binding never holds a null field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * Unlike the collection header binding, no public field refers to the root here; the root is
 * reachable only through getRoot.
 */
public final class LayoutHeaderDiaryDetailBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout, the root element of the layout; getRoot returns this exact type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RadiusButton btnActivities;

  @NonNull
  public final RadiusButton btnCity;

  @NonNull
  public final RadiusButton btnWeather;

  @NonNull
  public final ConstraintLayout constraintLayoutExpression;

  @NonNull
  public final ConstraintLayout constraintLayoutPostDetail;

  @NonNull
  public final RadiusImageView imageExpression;

  @NonNull
  public final RadiusImageView imagePaidMood;

  @NonNull
  public final RadiusImageView imageUser;

  @NonNull
  public final RadiusImageView imvCover;

  /**
   * Typed as plain View, so any view class under the line ID is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat linearLayoutExpression;

  @NonNull
  public final LinearLayoutCompat linearLayoutState;

  /**
   * Only the RecyclerView itself is exposed; this class sets neither an adapter nor a layout
   * manager, so the caller must.
   */
  @NonNull
  public final RecyclerView recyclerViewBg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvExpression;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPaidMood;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvYearMonth;

  /**
   * Called only from bind after every lookup passed; it assigns the twenty-two references in
   * parameter order, and because many parameters share a type, a swapped argument in bind would
   * still compile yet bind the wrong view.
   */
  private LayoutHeaderDiaryDetailBinding(@NonNull ShadowLayout rootView,
      @NonNull RadiusButton btnActivities, @NonNull RadiusButton btnCity,
      @NonNull RadiusButton btnWeather, @NonNull ConstraintLayout constraintLayoutExpression,
      @NonNull ConstraintLayout constraintLayoutPostDetail,
      @NonNull RadiusImageView imageExpression, @NonNull RadiusImageView imagePaidMood,
      @NonNull RadiusImageView imageUser, @NonNull RadiusImageView imvCover, @NonNull View line,
      @NonNull LinearLayoutCompat linearLayoutExpression,
      @NonNull LinearLayoutCompat linearLayoutState, @NonNull RecyclerView recyclerViewBg,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvExpression, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvPaidMood, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvWeek, @NonNull AppCompatTextView tvYearMonth) {
    this.rootView = rootView;
    this.btnActivities = btnActivities;
    this.btnCity = btnCity;
    this.btnWeather = btnWeather;
    this.constraintLayoutExpression = constraintLayoutExpression;
    this.constraintLayoutPostDetail = constraintLayoutPostDetail;
    this.imageExpression = imageExpression;
    this.imagePaidMood = imagePaidMood;
    this.imageUser = imageUser;
    this.imvCover = imvCover;
    this.line = line;
    this.linearLayoutExpression = linearLayoutExpression;
    this.linearLayoutState = linearLayoutState;
    this.recyclerViewBg = recyclerViewBg;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvExpression = tvExpression;
    this.tvNickName = tvNickName;
    this.tvPaidMood = tvPaidMood;
    this.tvStatus = tvStatus;
    this.tvWeek = tvWeek;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderDiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of parent; parent, when
    // given, still supplies the root's layout params, and the explicit addView below performs the
    // attach.
    View root = inflater.inflate(R.layout.layout_header_diary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderDiaryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every break below leaves the block with id naming the lookup that just returned null; the
    // error path after the block reads it, so id must be assigned before each lookup.
    missingId: {
      id = R.id.btn_activities;
      RadiusButton btnActivities = ViewBindings.findChildViewById(rootView, id);
      if (btnActivities == null) {
        break missingId;
      }

      id = R.id.btn_city;
      RadiusButton btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_weather;
      RadiusButton btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      id = R.id.constraint_layout_expression;
      // The declared type is what callers expect; a view of another class under this ID throws
      // ClassCastException at this assignment rather than a NullPointerException.
      ConstraintLayout constraintLayoutExpression = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutExpression == null) {
        break missingId;
      }

      // The ID constraintLayout_post_detail mixes camel and snake case and must match R.id
      // exactly; the god-roast header binds the same ID as a LinearLayoutCompat, each binding
      // taking its type from its own layout.
      id = R.id.constraintLayout_post_detail;
      ConstraintLayout constraintLayoutPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPostDetail == null) {
        break missingId;
      }

      id = R.id.image_expression;
      RadiusImageView imageExpression = ViewBindings.findChildViewById(rootView, id);
      if (imageExpression == null) {
        break missingId;
      }

      id = R.id.image_paid_mood;
      RadiusImageView imagePaidMood = ViewBindings.findChildViewById(rootView, id);
      if (imagePaidMood == null) {
        break missingId;
      }

      id = R.id.image_user;
      RadiusImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_layout_expression;
      LinearLayoutCompat linearLayoutExpression = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExpression == null) {
        break missingId;
      }

      id = R.id.linear_layout_state;
      LinearLayoutCompat linearLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutState == null) {
        break missingId;
      }

      id = R.id.recyclerView_bg;
      RecyclerView recyclerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_expression;
      AppCompatTextView tvExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvExpression == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_paid_mood;
      AppCompatTextView tvPaidMood = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidMood == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      AppCompatTextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The ShadowLayout cast happens only after all lookups, so a missing view is reported first;
      // a root of another class then throws ClassCastException.
      return new LayoutHeaderDiaryDetailBinding((ShadowLayout) rootView, btnActivities, btnCity,
          btnWeather, constraintLayoutExpression, constraintLayoutPostDetail, imageExpression,
          imagePaidMood, imageUser, imvCover, line, linearLayoutExpression, linearLayoutState,
          recyclerViewBg, tvContent, tvDay, tvExpression, tvNickName, tvPaidMood, tvStatus, tvWeek,
          tvYearMonth);
    }
    // Reached only through a break. For a missing tv_week the message reads "Missing required view
    // with ID: com.talterex.axe:id/tv_week".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
