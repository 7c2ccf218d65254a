/*
 * Wraps the buy_books_ways_more_hot_item layout and exposes the same nine child fields and field
 * types as BuyBooksWaysItemBinding, though the two are separate types tied to different layouts.
 * The inflate methods create the view tree and pass it to bind, and bind can also take a view
 * inflated elsewhere. bind resolves each id under the root in declaration order and builds the
 * binding only when all nine views are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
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
 * getRoot returns the ConstraintLayout that bind received, so adding getRoot() to a container
 * places the whole item.
 */
public final class BuyBooksWaysMoreHotItemBinding implements ViewBinding {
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

  private BuyBooksWaysMoreHotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull RadiusImageView bookImage,
      @NonNull AppCompatTextView bookName, @NonNull RadiusButton bookWayBuyBtn,
      @NonNull View bookWayBuyLine, @NonNull RadiusImageView bookWayImage,
      @NonNull AppCompatTextView bookWayName, @NonNull AppCompatTextView bookWayOriginPrice,
      @NonNull AppCompatTextView bookWayPrice) {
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
  public static BuyBooksWaysMoreHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyBooksWaysMoreHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent, and
    // that root is the view bind needs to receive.
    View root = inflater.inflate(R.layout.buy_books_ways_more_hot_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyBooksWaysMoreHotItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each failed lookup jumps past the constructor call; for example, a layout lacking only
    // book_way_price passes eight checks and leaves id at R.id.book_way_price.
    missingId: {
      id = R.id.barrier;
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

      // Casting to ConstraintLayout assumes the layout's root element is one; any other root type
      // fails here with ClassCastException.
      return new BuyBooksWaysMoreHotItemBinding((ConstraintLayout) rootView, barrier, bookImage,
          bookName, bookWayBuyBtn, bookWayBuyLine, bookWayImage, bookWayName, bookWayOriginPrice,
          bookWayPrice);
    }
    // The message carries the full resource name, such as "com.talterex.axe:id/barrier".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
