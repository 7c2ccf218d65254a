/*
 * Binds a card layout whose CardView root contains a ConstraintLayout, a cover image, a
 * LinearLayout, an AXReadMoreTextView and three text views. The two inflate overloads produce the
 * root and pass it to bind. bind resolves the seven children one at a time in a fixed order and
 * stops at the first absent one, throwing a NullPointerException that names it. Only when all
 * seven are found does it build the holder, whose fields then stay fixed to those views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXReadMoreTextView;

public final class ItemChosenEndCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutPostDetail;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final LinearLayout layoutHistory;

  /**
   * Typed as AXReadMoreTextView, so the view under tv_content must be that class or the lookup's
   * cast fails.
   */
  @NonNull
  public final AXReadMoreTextView tvContent;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  private ItemChosenEndCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutPostDetail, @NonNull RadiusImageView imvCover,
      @NonNull LinearLayout layoutHistory, @NonNull AXReadMoreTextView tvContent,
      @NonNull TextView tvFoot, @NonNull TextView tvLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayoutPostDetail = constraintLayoutPostDetail;
    this.imvCover = imvCover;
    this.layoutHistory = layoutHistory;
    this.tvContent = tvContent;
    this.tvFoot = tvFoot;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChosenEndCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the card detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenEndCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the card layout params matching that container, while attaching is left
    // to the branch below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chosen_end_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChosenEndCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only the card's descendants, so none of these ids may belong to
      // the CardView itself.
      id = R.id.constraintLayout_post_detail;
      ConstraintLayout constraintLayoutPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPostDetail == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      // Lookups run top to bottom: if layout_history, tv_foot and tv_link are all missing, the
      // message names layout_history, because the search stops there.
      id = R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AXReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      // Each assignment casts the found view to its declared type, so a view under this id with
      // another class throws ClassCastException rather than returning null.
      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new ItemChosenEndCardBinding((CardView) rootView, constraintLayoutPostDetail, imvCover,
          layoutHistory, tvContent, tvFoot, tvLink, tvTitle);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
