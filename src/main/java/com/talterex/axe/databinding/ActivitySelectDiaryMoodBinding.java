/*
 * Holds direct references to ten views of the activity_select_diary_mood layout, so callers need
 * no repeated ID lookups. Both inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called alone on a view already inflated from that layout. bind looks up every
 * required child by ID and throws if any is absent, so a constructed binding never holds a null
 * field. All fields are final, so each one keeps pointing at the same view for the life of the
 * binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class ActivitySelectDiaryMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btnEmoticonMall;

  @NonNull
  public final RadiusButton btnSetAsDefault;

  @NonNull
  public final AppCompatTextView howAreYouFeelingToday;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shadowLayoutVp;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View viewDiaryArrow;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ActivitySelectDiaryMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btnEmoticonMall, @NonNull RadiusButton btnSetAsDefault,
      @NonNull AppCompatTextView howAreYouFeelingToday, @NonNull AppCompatImageView imvBack,
      @NonNull RecyclerView recyclerView, @NonNull ShadowLayout shadowLayoutVp,
      @NonNull DslTabLayout tabLayout, @NonNull ConstraintLayout toolbar,
      @NonNull View viewDiaryArrow, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.btnEmoticonMall = btnEmoticonMall;
    this.btnSetAsDefault = btnSetAsDefault;
    this.howAreYouFeelingToday = howAreYouFeelingToday;
    this.imvBack = imvBack;
    this.recyclerView = recyclerView;
    this.shadowLayoutVp = shadowLayoutVp;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewDiaryArrow = viewDiaryArrow;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDiaryMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDiaryMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return the parent
    // instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_select_diary_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDiaryMoodBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; a failed lookup leaves the block with it still set,
    // so the error below names that exact view.
    int id;
    // Each lookup searches the root's descendants, and the first null breaks out of this labelled
    // block and skips the remaining lookups, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.btn_emoticon_mall;
      RadiusButton btnEmoticonMall = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoticonMall == null) {
        break missingId;
      }

      id = R.id.btn_set_as_default;
      RadiusButton btnSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAsDefault == null) {
        break missingId;
      }

      id = R.id.how_are_you_feeling_today;
      AppCompatTextView howAreYouFeelingToday = ViewBindings.findChildViewById(rootView, id);
      if (howAreYouFeelingToday == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow_layout_vp;
      ShadowLayout shadowLayoutVp = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutVp == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_diary_arrow;
      View viewDiaryArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewDiaryArrow == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new ActivitySelectDiaryMoodBinding((ConstraintLayout) rootView, btnEmoticonMall,
          btnSetAsDefault, howAreYouFeelingToday, imvBack, recyclerView, shadowLayoutVp, tabLayout,
          toolbar, viewDiaryArrow, vpContent);
    }
    // Converts the numeric ID into its full resource name; for example, if tab_layout were absent,
    // id would still equal R.id.tab_layout and the message would end with id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
