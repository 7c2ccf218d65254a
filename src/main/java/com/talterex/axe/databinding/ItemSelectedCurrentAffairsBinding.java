/*
 * Gives typed access to the children of the item_selected_current_affairs layout, whose root is a
 * ShadowLayout. The inflate overloads create the tree and always finish in bind. bind looks up ten
 * children by id in declaration order: two ConstraintLayout Barrier helpers, three image views,
 * one RadiusButton and four text views. Binding is all or nothing. The first id not found ends the
 * search and is reported in a NullPointerException, so every public field of a returned instance
 * is non-null.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemSelectedCurrentAffairsBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, not a drawn view. It is still required: a layout without
   * the barrier id fails binding just like a missing text view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierTag;

  @NonNull
  public final RadiusImageView imageCover;

  @NonNull
  public final AppCompatImageView imageSvipWriting;

  @NonNull
  public final AppCompatImageView imvQuotes;

  @NonNull
  public final RadiusButton rbTodayLimit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleNoCover;

  @NonNull
  public final AppCompatTextView tvWork;

  @NonNull
  public final AppCompatTextView tvWorkTwo;

  /**
   * Private constructor. bind is the only caller and passes views that have already been
   * null-checked.
   */
  private ItemSelectedCurrentAffairsBinding(@NonNull ShadowLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierTag, @NonNull RadiusImageView imageCover,
      @NonNull AppCompatImageView imageSvipWriting, @NonNull AppCompatImageView imvQuotes,
      @NonNull RadiusButton rbTodayLimit, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleNoCover, @NonNull AppCompatTextView tvWork,
      @NonNull AppCompatTextView tvWorkTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierTag = barrierTag;
    this.imageCover = imageCover;
    this.imageSvipWriting = imageSvipWriting;
    this.imvQuotes = imvQuotes;
    this.rbTodayLimit = rbTodayLimit;
    this.tvTitle = tvTitle;
    this.tvTitleNoCover = tvTitleNoCover;
    this.tvWork = tvWork;
    this.tvWorkTwo = tvWorkTwo;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, whatever the caller asks. parent only provides
    // layout params, and the addView below does the attaching. That path throws if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.item_selected_current_affairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedCurrentAffairsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. After a break, id therefore names the failed child,
    // and the return below is skipped.
    missingId: {
      // The order of the lookups sets which id is reported when several are missing. For example,
      // if both tv_title and tv_work are absent, tv_title is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_tag;
      Barrier barrierTag = ViewBindings.findChildViewById(rootView, id);
      if (barrierTag == null) {
        break missingId;
      }

      id = R.id.image_cover;
      RadiusImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_svip_writing;
      AppCompatImageView imageSvipWriting = ViewBindings.findChildViewById(rootView, id);
      if (imageSvipWriting == null) {
        break missingId;
      }

      id = R.id.imv_quotes;
      AppCompatImageView imvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotes == null) {
        break missingId;
      }

      id = R.id.rb_today_limit;
      RadiusButton rbTodayLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbTodayLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_no_cover;
      AppCompatTextView tvTitleNoCover = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoCover == null) {
        break missingId;
      }

      id = R.id.tv_work;
      AppCompatTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_two;
      AppCompatTextView tvWorkTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTwo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ShadowLayout. A root of any other type throws
      // ClassCastException here even though all ten children were found.
      return new ItemSelectedCurrentAffairsBinding((ShadowLayout) rootView, barrier, barrierTag,
          imageCover, imageSvipWriting, imvQuotes, rbTodayLimit, tvTitle, tvTitleNoCover, tvWork,
          tvWorkTwo);
    }
    // getResourceName maps the numeric id to its full name, such as one ending in
    // id/rb_today_limit, so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
