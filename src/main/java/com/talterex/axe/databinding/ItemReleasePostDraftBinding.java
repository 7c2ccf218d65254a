/*
 * Wraps the release-post draft card layout. inflate builds the view tree from
 * item_release_post_draft and hands it to bind, which looks up nine required children and stores
 * them in public final fields next to the CardView root. Callers can either inflate a fresh tree
 * or bind one that already exists. Both paths end in bind, so a layout missing any listed child
 * fails at once rather than later on a null field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class ItemReleasePostDraftBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CardView, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton btTopic;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ImageView imvMoreMenu;

  @NonNull
  public final FrameLayout layoutBtTopic;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AXAutoHideTextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AXAutoHideTextView tvWorks;

  private ItemReleasePostDraftBinding(@NonNull CardView rootView, @NonNull RadiusButton btTopic,
      @NonNull RadiusImageView imvCover, @NonNull ImageView imvMoreMenu,
      @NonNull FrameLayout layoutBtTopic, @NonNull LinearLayout linearLayout4,
      @NonNull AXAutoHideTextView tvAuthor, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull AXAutoHideTextView tvWorks) {
    this.rootView = rootView;
    this.btTopic = btTopic;
    this.imvCover = imvCover;
    this.imvMoreMenu = imvMoreMenu;
    this.layoutBtTopic = layoutBtTopic;
    this.linearLayout4 = linearLayout4;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvWorks = tvWorks;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached to
   * one.
   */
  @NonNull
  public static ItemReleasePostDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflating with attach set to false still lets the parent supply layout params, while this
   * method decides whether the view is added.
   */
  @NonNull
  public static ItemReleasePostDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_release_post_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and returns a binding only if all nine are found;
   * otherwise it throws with the resource name of the first missing one. For example, if tv_date
   * and tv_works are both absent, id holds tv_date's id when the block is left, so the message
   * names tv_date.
   */
  @NonNull
  public static ItemReleasePostDraftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bt_topic;
      RadiusButton btTopic = ViewBindings.findChildViewById(rootView, id);
      if (btTopic == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_more_menu;
      ImageView imvMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (imvMoreMenu == null) {
        break missingId;
      }

      id = R.id.layout_bt_topic;
      FrameLayout layoutBtTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtTopic == null) {
        break missingId;
      }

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

      id = R.id.tv_works;
      AXAutoHideTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // CardView.
      return new ItemReleasePostDraftBinding((CardView) rootView, btTopic, imvCover, imvMoreMenu,
          layoutBtTopic, linearLayout4, tvAuthor, tvContent, tvDate, tvWorks);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
