/*
 * Holds typed references to the thirteen views of the item_daily_review layout, a ConstraintLayout
 * root with a card, three RadiusButton children, text views, a quotation image and nested
 * ConstraintLayout and LinearLayoutCompat groups. The inflate overloads inflate the layout and
 * pass the root to bind, and bind can also wrap a view inflated elsewhere. bind checks every
 * required id before building the object, so a successfully returned binding never has a null
 * field, and callers can read all children straight from its fields. getRoot gives the
 * ConstraintLayout for adding to a parent or list.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemDailyReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadiusButton comeAgainTomorrowBtn;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatImageView imageQuotationMarksOne;

  @NonNull
  public final RadiusButton initBottomBtn;

  @NonNull
  public final ConstraintLayout layoutSentence;

  @NonNull
  public final LinearLayoutCompat layoutViewComplete;

  @NonNull
  public final LinearLayoutCompat layoutViewInit;

  @NonNull
  public final AppCompatTextView originTv;

  @NonNull
  public final RadiusButton revisitingBtn;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvTitleInit;

  private ItemDailyReviewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull RadiusButton comeAgainTomorrowBtn, @NonNull AppCompatTextView contentTv,
      @NonNull AppCompatImageView imageQuotationMarksOne, @NonNull RadiusButton initBottomBtn,
      @NonNull ConstraintLayout layoutSentence, @NonNull LinearLayoutCompat layoutViewComplete,
      @NonNull LinearLayoutCompat layoutViewInit, @NonNull AppCompatTextView originTv,
      @NonNull RadiusButton revisitingBtn, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvTitleInit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.comeAgainTomorrowBtn = comeAgainTomorrowBtn;
    this.contentTv = contentTv;
    this.imageQuotationMarksOne = imageQuotationMarksOne;
    this.initBottomBtn = initBottomBtn;
    this.layoutSentence = layoutSentence;
    this.layoutViewComplete = layoutViewComplete;
    this.layoutViewInit = layoutViewInit;
    this.originTv = originTv;
    this.revisitingBtn = revisitingBtn;
    this.title = title;
    this.tvTitleInit = tvTitleInit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the view nor gives it parent layout params; the caller attaches getRoot
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, while false makes
    // inflate return the inflated root instead of the parent. The manual addView then attaches it
    // when asked, which needs a non-null parent, since a null one throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_daily_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyReviewBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing id is reported below.
    int id;
    // Ids are looked up in the fixed order below, from card_view to tv_title_init, and that order
    // decides which one is reported: if both content_tv and title are absent, the error names
    // content_tv because it is checked third. A child found at an id but of a different type than
    // the declared local fails with ClassCastException at the assignment, not with the
    // missing-view error.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.come_again_tomorrow_btn;
      RadiusButton comeAgainTomorrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (comeAgainTomorrowBtn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image_quotation_marks_one;
      AppCompatImageView imageQuotationMarksOne = ViewBindings.findChildViewById(rootView, id);
      if (imageQuotationMarksOne == null) {
        break missingId;
      }

      id = R.id.init_bottom_btn;
      RadiusButton initBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (initBottomBtn == null) {
        break missingId;
      }

      id = R.id.layout_sentence;
      ConstraintLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.layout_view_complete;
      LinearLayoutCompat layoutViewComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewComplete == null) {
        break missingId;
      }

      id = R.id.layout_view_init;
      LinearLayoutCompat layoutViewInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewInit == null) {
        break missingId;
      }

      id = R.id.origin_tv;
      AppCompatTextView originTv = ViewBindings.findChildViewById(rootView, id);
      if (originTv == null) {
        break missingId;
      }

      id = R.id.revisiting_btn;
      RadiusButton revisitingBtn = ViewBindings.findChildViewById(rootView, id);
      if (revisitingBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title_init;
      AppCompatTextView tvTitleInit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInit == null) {
        break missingId;
      }

      // Only reached after all twelve lookups returned non-null views. The root is cast to
      // ConstraintLayout, so a layout with another root type throws ClassCastException here.
      return new ItemDailyReviewBinding((ConstraintLayout) rootView, cardView, comeAgainTomorrowBtn,
          contentTv, imageQuotationMarksOne, initBottomBtn, layoutSentence, layoutViewComplete,
          layoutViewInit, originTv, revisitingBtn, title, tvTitleInit);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its full resource
    // name, so the message says which layout id is absent rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
