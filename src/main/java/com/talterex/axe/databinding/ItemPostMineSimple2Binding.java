/*
 * Gives typed access to a card row whose root is a CardView holding a LinearLayout, two
 * AXAutoHideTextView fields and three plain TextView fields. The two inflate overloads build the
 * tree from the layout resource and pass it to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up all six children in a fixed order and builds the binding only when
 * every one is found, so the public fields are never null after construction.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class ItemPostMineSimple2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AXAutoHideTextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoType;

  @NonNull
  public final AXAutoHideTextView tvWorks;

  private ItemPostMineSimple2Binding(@NonNull CardView rootView,
      @NonNull LinearLayout linearLayout4, @NonNull AXAutoHideTextView tvAuthor,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDoType,
      @NonNull AXAutoHideTextView tvWorks) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDoType = tvDoType;
    this.tvWorks = tvWorks;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMineSimple2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMineSimple2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even though it is not attached here. Attaching is
    // done separately below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_post_mine_simple2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMineSimple2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Children are checked in this order, and the first one missing stops the search, so later
      // ids are neither looked up nor reported.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AXAutoHideTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_do_type;
      TextView tvDoType = ViewBindings.findChildViewById(rootView, id);
      if (tvDoType == null) {
        break missingId;
      }

      id = R.id.tv_works;
      AXAutoHideTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a root that is not a CardView
      // throws ClassCastException instead of the missing-view error.
      return new ItemPostMineSimple2Binding((CardView) rootView, linearLayout4, tvAuthor, tvContent,
          tvDate, tvDoType, tvWorks);
    }
    // Turns the failing numeric id into its resource name for the message, so a missing tv_do_type
    // is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
