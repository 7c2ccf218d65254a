/*
 * Inflates or wraps the item_today_in_history layout and holds typed references to its CardView
 * root, an image, two icons and three text views. A caller can use inflate, which builds the view
 * tree and then passes it to bind, or call bind directly on a tree it already has. bind looks up
 * each child by id once, so later code reads the public fields and does not repeat the lookups. An
 * instance can exist only if the root is a CardView and all six ids are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemTodayInHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imageHistory;

  @NonNull
  public final AppCompatImageView imvHollow;

  @NonNull
  public final AppCompatImageView imvShare;

  /**
   * bind does not look this up as a child; it is the root itself, so this field and getRoot return
   * the same CardView.
   */
  @NonNull
  public final CardView layoutSearchResourceItem;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already checked are non-null.
   */
  private ItemTodayInHistoryBinding(@NonNull CardView rootView,
      @NonNull RadiusImageView imageHistory, @NonNull AppCompatImageView imvHollow,
      @NonNull AppCompatImageView imvShare, @NonNull CardView layoutSearchResourceItem,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLikeCount) {
    this.rootView = rootView;
    this.imageHistory = imageHistory;
    this.imvHollow = imvHollow;
    this.imvShare = imvShare;
    this.layoutSearchResourceItem = layoutSearchResourceItem;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the parent can supply layout params without attaching the
    // view, and the view is attached by hand below. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_today_in_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayInHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so only the first absent id is reported. For example, if
    // both tv_date and tv_like_count are missing, the message names tv_date.
    missingId: {
      id = R.id.image_history;
      RadiusImageView imageHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageHistory == null) {
        break missingId;
      }

      id = R.id.imv_hollow;
      AppCompatImageView imvHollow = ViewBindings.findChildViewById(rootView, id);
      if (imvHollow == null) {
        break missingId;
      }

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      // If the layout root is not a CardView, this cast throws ClassCastException before any later
      // id is checked.
      CardView layoutSearchResourceItem = (CardView) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      return new ItemTodayInHistoryBinding((CardView) rootView, imageHistory, imvHollow, imvShare,
          layoutSearchResourceItem, tvContent, tvDate, tvLikeCount);
    }
    // getResourceName gives the package:type/entry form, so the message ends in ":id/tv_date"
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
