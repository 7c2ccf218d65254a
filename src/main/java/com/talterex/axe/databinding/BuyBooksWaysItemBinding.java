/*
 * Wraps the views of the buy_books_ways_item layout in one object that gives typed, non-null
 * access to nine child views, with getRoot returning the ConstraintLayout root. Callers either
 * inflate the layout through one of the two inflate methods or pass an already-inflated view to
 * bind. Both paths end in bind, which is the only caller of the private constructor. bind looks up
 * each view by id in a fixed order and throws a NullPointerException at the first one that is
 * absent, so a binding it returns always has every field set.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * The fields are final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; inflating again yields a new instance.
 */
public final class BuyBooksWaysItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RadiusImageView bookImage;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final RadiusButton bookWayBuyBtn;

  /**
   * Typed as a plain View, so any view class placed at book_way_buy_line satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View bookWayBuyLine;

  @NonNull
  public final RadiusImageView bookWayImage;

  @NonNull
  public final AppCompatTextView bookWayName;

  @NonNull
  public final AppCompatTextView bookWayOriginPrice;

  @NonNull
  public final AppCompatTextView bookWayPrice;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private BuyBooksWaysItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RadiusImageView bookImage, @NonNull AppCompatTextView bookName,
      @NonNull RadiusButton bookWayBuyBtn, @NonNull View bookWayBuyLine,
      @NonNull RadiusImageView bookWayImage, @NonNull AppCompatTextView bookWayName,
      @NonNull AppCompatTextView bookWayOriginPrice, @NonNull AppCompatTextView bookWayPrice) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.bookWayBuyBtn = bookWayBuyBtn;
    this.bookWayBuyLine = bookWayBuyLine;
    this.bookWayImage = bookWayImage;
    this.bookWayName = bookWayName;
    this.bookWayOriginPrice = bookWayOriginPrice;
    this.bookWayPrice = bookWayPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyBooksWaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyBooksWaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater still builds the root's
    // layout params from the parent while the attachToParent flag below decides whether to attach.
    View root = inflater.inflate(R.layout.buy_books_ways_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyBooksWaysItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in field order; if both book_image and book_name are absent, the break at
    // book_image leaves id equal to R.id.book_image, so only that name reaches the message.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views below rootView, not rootView itself.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.book_image;
      RadiusImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_name;
      AppCompatTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_way_buy_btn;
      RadiusButton bookWayBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookWayBuyBtn == null) {
        break missingId;
      }

      id = R.id.book_way_buy_line;
      View bookWayBuyLine = ViewBindings.findChildViewById(rootView, id);
      if (bookWayBuyLine == null) {
        break missingId;
      }

      id = R.id.book_way_image;
      RadiusImageView bookWayImage = ViewBindings.findChildViewById(rootView, id);
      if (bookWayImage == null) {
        break missingId;
      }

      id = R.id.book_way_name;
      AppCompatTextView bookWayName = ViewBindings.findChildViewById(rootView, id);
      if (bookWayName == null) {
        break missingId;
      }

      id = R.id.book_way_origin_price;
      AppCompatTextView bookWayOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookWayOriginPrice == null) {
        break missingId;
      }

      id = R.id.book_way_price;
      AppCompatTextView bookWayPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookWayPrice == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all nine lookups have passed.
      return new BuyBooksWaysItemBinding((ConstraintLayout) rootView, barrier, bookImage, bookName,
          bookWayBuyBtn, bookWayBuyLine, bookWayImage, bookWayName, bookWayOriginPrice,
          bookWayPrice);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.talterex.axe:id/book_way_price", so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
