/*
 * Inflates the item_popular_book layout and holds its ConstraintLayout root with four child views
 * found by id: a RadiusImageView and three AppCompatTextView fields. Both inflate overloads end in
 * bind, which callers can also use on an existing tree. bind returns a binding only when every
 * child is present.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemPopularBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView bookImage;

  @NonNull
  public final AppCompatTextView bookInfo;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final AppCompatTextView bookPrice;

  /**
   * Private, so only bind creates instances, and only with all four views non-null.
   */
  private ItemPopularBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView bookImage, @NonNull AppCompatTextView bookInfo,
      @NonNull AppCompatTextView bookName, @NonNull AppCompatTextView bookPrice) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.bookInfo = bookInfo;
    this.bookName = bookName;
    this.bookPrice = bookPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is left without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popular_book, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go book_image, book_info, book_name, book_price; id holds the one just tried, so a
    // null result breaks out with that view's id.
    missingId: {
      id = R.id.book_image;
      RadiusImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_info;
      AppCompatTextView bookInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookInfo == null) {
        break missingId;
      }

      id = R.id.book_name;
      AppCompatTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_price;
      AppCompatTextView bookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookPrice == null) {
        break missingId;
      }

      // The root is cast, not searched for, and must be a ConstraintLayout or ClassCastException
      // is thrown.
      return new ItemPopularBookBinding((ConstraintLayout) rootView, bookImage, bookInfo, bookName,
          bookPrice);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
