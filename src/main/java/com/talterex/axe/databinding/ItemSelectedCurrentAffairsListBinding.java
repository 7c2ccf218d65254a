/*
 * Gives typed access to the children of the item_selected_current_affairs_list layout, whose root
 * is a CardView. It binds the same ten child ids, with the same types, as
 * ItemSelectedCurrentAffairsBinding; only the layout resource and the root type differ. The
 * inflate overloads build the tree and pass it to bind. bind resolves the children in a fixed
 * order and either returns a fully populated holder or throws for the first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemSelectedCurrentAffairsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Both Barrier fields are ConstraintLayout helpers rather than drawn views, but bind treats them
   * as required like every other child.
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
   * Only bind constructs this, after checking each view for null.
   */
  private ItemSelectedCurrentAffairsListBinding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedCurrentAffairsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedCurrentAffairsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only determines the root's layout params, and the
    // addView below attaches when requested. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_selected_current_affairs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedCurrentAffairsListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the id of the missing view in place for
    // the error message below.
    missingId: {
      // The lookup order, starting from barrier and ending with tv_work_two, sets which id is
      // reported first. For example, if both image_cover and imv_quotes are missing, only
      // image_cover is named.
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

      // The root must be a CardView for this cast to succeed; otherwise ClassCastException is
      // thrown after every child lookup has passed.
      return new ItemSelectedCurrentAffairsListBinding((CardView) rootView, barrier, barrierTag,
          imageCover, imageSvipWriting, imvQuotes, rbTodayLimit, tvTitle, tvTitleNoCover, tvWork,
          tvWorkTwo);
    }
    // Converts the failing numeric id into its resource name, such as one ending in
    // id/tv_title_no_cover, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
