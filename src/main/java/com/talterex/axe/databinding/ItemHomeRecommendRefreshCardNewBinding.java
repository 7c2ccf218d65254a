/*
 * Holds typed references to the twenty child views of the item_home_recommend_refresh_card_new
 * layout, whose root is a ShadowLayout, so callers reach them without repeated id lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each child by id once,
 * then either returns a fully populated binding or throws naming the first id it could not find.
 * Every field is final and is set only by the private constructor, which only bind calls after all
 * its checks pass, so a binding never carries a null view.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemHomeRecommendRefreshCardNewBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Each public field below maps to one required id in the layout, with the snake_case id turned
   * into camelCase (btn_login_or_create becomes btnLoginOrCreate); removing any of these ids from
   * the layout makes bind throw.
   */
  @NonNull
  public final RadiusButton btnLoginOrCreate;

  @NonNull
  public final RadiusButton btnNew;

  @NonNull
  public final RadiusButton checkBtn;

  @NonNull
  public final ConstraintLayout constraintLayoutRefresh;

  @NonNull
  public final LinearLayoutCompat dateLayout;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatImageView imvCover;

  @NonNull
  public final AppCompatImageView imvMember;

  @NonNull
  public final AppCompatTextView infoRecommendation;

  @NonNull
  public final LinearLayoutCompat layoutMember;

  @NonNull
  public final LinearLayoutCompat layoutSvipCheckInActivities;

  @NonNull
  public final LinearLayoutCompat linearLayoutLoginOrCreate;

  @NonNull
  public final ConstraintLayout recommendationLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleRecommendation;

  @NonNull
  public final AppCompatTextView tvContentLogin;

  @NonNull
  public final AppCompatTextView tvMember;

  @NonNull
  public final AppCompatTextView tvSvipCheckInActivities;

  @NonNull
  public final View view16;

  @NonNull
  public final AppCompatTextView week;

  /**
   * Private so that bind is the only way to create a binding; arguments are positional, so their
   * order here must match the order bind passes them in whenever a view is added or removed.
   */
  private ItemHomeRecommendRefreshCardNewBinding(@NonNull ShadowLayout rootView,
      @NonNull RadiusButton btnLoginOrCreate, @NonNull RadiusButton btnNew,
      @NonNull RadiusButton checkBtn, @NonNull ConstraintLayout constraintLayoutRefresh,
      @NonNull LinearLayoutCompat dateLayout, @NonNull AppCompatTextView day,
      @NonNull AppCompatImageView imvCover, @NonNull AppCompatImageView imvMember,
      @NonNull AppCompatTextView infoRecommendation, @NonNull LinearLayoutCompat layoutMember,
      @NonNull LinearLayoutCompat layoutSvipCheckInActivities,
      @NonNull LinearLayoutCompat linearLayoutLoginOrCreate,
      @NonNull ConstraintLayout recommendationLayout, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleRecommendation, @NonNull AppCompatTextView tvContentLogin,
      @NonNull AppCompatTextView tvMember, @NonNull AppCompatTextView tvSvipCheckInActivities,
      @NonNull View view16, @NonNull AppCompatTextView week) {
    this.rootView = rootView;
    this.btnLoginOrCreate = btnLoginOrCreate;
    this.btnNew = btnNew;
    this.checkBtn = checkBtn;
    this.constraintLayoutRefresh = constraintLayoutRefresh;
    this.dateLayout = dateLayout;
    this.day = day;
    this.imvCover = imvCover;
    this.imvMember = imvMember;
    this.infoRecommendation = infoRecommendation;
    this.layoutMember = layoutMember;
    this.layoutSvipCheckInActivities = layoutSvipCheckInActivities;
    this.linearLayoutLoginOrCreate = linearLayoutLoginOrCreate;
    this.recommendationLayout = recommendationLayout;
    this.title = title;
    this.titleRecommendation = titleRecommendation;
    this.tvContentLogin = tvContentLogin;
    this.tvMember = tvMember;
    this.tvSvipCheckInActivities = tvSvipCheckInActivities;
    this.view16 = view16;
    this.week = week;
  }

  /**
   * Returns the same root object bind received, typed as ShadowLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no LayoutParams from a
   * container and stays detached.
   */
  @NonNull
  public static ItemHomeRecommendRefreshCardNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendRefreshCardNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
    // parent's type but leaves attaching to the check below, so root is always the layout's own
    // root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_home_recommend_refresh_card_new, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; rootView must be a ShadowLayout or the cast in the
   * final return throws ClassCastException.
   */
  @NonNull
  public static ItemHomeRecommendRefreshCardNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if btn_new is absent, id still
    // holds R.id.btn_new when control leaves the block, so the message names btn_new even if later
    // ids are missing too.
    missingId: {
      id = R.id.btn_login_or_create;
      // findChildViewById looks among the descendants of rootView and returns null when the id is
      // not found; its result type is inferred from the variable, so a view of another class under
      // this id fails here with ClassCastException.
      RadiusButton btnLoginOrCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOrCreate == null) {
        break missingId;
      }

      id = R.id.btn_new;
      RadiusButton btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.check_btn;
      RadiusButton checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.constraint_layout_refresh;
      ConstraintLayout constraintLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayoutCompat dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      AppCompatImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_member;
      AppCompatImageView imvMember = ViewBindings.findChildViewById(rootView, id);
      if (imvMember == null) {
        break missingId;
      }

      id = R.id.info_recommendation;
      AppCompatTextView infoRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (infoRecommendation == null) {
        break missingId;
      }

      id = R.id.layout_member;
      LinearLayoutCompat layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.layout_svip_check_in_activities;
      LinearLayoutCompat layoutSvipCheckInActivities = ViewBindings.findChildViewById(rootView, id);
      if (layoutSvipCheckInActivities == null) {
        break missingId;
      }

      id = R.id.linear_layout_login_or_create;
      LinearLayoutCompat linearLayoutLoginOrCreate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLoginOrCreate == null) {
        break missingId;
      }

      id = R.id.recommendation_layout;
      ConstraintLayout recommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_recommendation;
      AppCompatTextView titleRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_content_login;
      AppCompatTextView tvContentLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLogin == null) {
        break missingId;
      }

      id = R.id.tv_member;
      AppCompatTextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_svip_check_in_activities;
      AppCompatTextView tvSvipCheckInActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipCheckInActivities == null) {
        break missingId;
      }

      id = R.id.view16;
      // Declared as plain View, so any view class under the view16 id is accepted.
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.week;
      AppCompatTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root cast comes last, so a missing child
      // is reported before a wrong root type would be.
      return new ItemHomeRecommendRefreshCardNewBinding((ShadowLayout) rootView, btnLoginOrCreate,
          btnNew, checkBtn, constraintLayoutRefresh, dateLayout, day, imvCover, imvMember,
          infoRecommendation, layoutMember, layoutSvipCheckInActivities, linearLayoutLoginOrCreate,
          recommendationLayout, title, titleRecommendation, tvContentLogin, tvMember,
          tvSvipCheckInActivities, view16, week);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // form, ending for example in id/btn_new, so the message below names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
