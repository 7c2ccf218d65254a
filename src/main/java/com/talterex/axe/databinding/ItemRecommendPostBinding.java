/*
 * Turns the item_recommend_post layout, rooted at a CardView, into an object with one final typed
 * field for each child view that has an id. Adapter code can then reach the cover, texts, counters
 * and action areas without repeated lookups. inflate builds the view tree and hands it to bind,
 * which resolves every child by id exactly once. If any expected id is absent, bind throws instead
 * of returning a partly filled binding, so a binding that exists always has all its fields set.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.talterex.axe.common.view.AXReadMoreTextView;

public final class ItemRecommendPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton btTopic;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final ImageView imvComment;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final FrameLayout layoutBtTopic;

  @NonNull
  public final RelativeLayout layoutCollect;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final LinearLayout layoutSource;

  @NonNull
  public final AXAutoHideTextView tvAuthor;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final AXReadMoreTextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final AXAutoHideTextView tvWorks;

  /**
   * The constructor is private, so instances come only from bind, which passes a view here only
   * after every lookup has succeeded. It stores each argument as given.
   */
  private ItemRecommendPostBinding(@NonNull CardView rootView, @NonNull RadiusButton btTopic,
      @NonNull ImageView imvCollect, @NonNull ImageView imvComment,
      @NonNull RadiusImageView imvCover, @NonNull ImageView imvLike, @NonNull ImageView imvShare,
      @NonNull LinearLayout layoutAction, @NonNull FrameLayout layoutBtTopic,
      @NonNull RelativeLayout layoutCollect, @NonNull RelativeLayout layoutComment,
      @NonNull RelativeLayout layoutLike, @NonNull RelativeLayout layoutShare,
      @NonNull LinearLayout layoutSource, @NonNull AXAutoHideTextView tvAuthor,
      @NonNull TextView tvCollectCount, @NonNull TextView tvCommentCount,
      @NonNull AXReadMoreTextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull AXAutoHideTextView tvWorks) {
    this.rootView = rootView;
    this.btTopic = btTopic;
    this.imvCollect = imvCollect;
    this.imvComment = imvComment;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvShare = imvShare;
    this.layoutAction = layoutAction;
    this.layoutBtTopic = layoutBtTopic;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.layoutSource = layoutSource;
    this.tvAuthor = tvAuthor;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvWorks = tvWorks;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but parent is still passed so that it can generate
    // LayoutParams for the root from its layout_ attributes. Whether the view is attached is
    // decided separately by attachToParent. A RecyclerView adapter passes false because the
    // RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.item_recommend_post, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for every failed lookup. Each step writes id before it
    // searches, so after a break the variable still holds the id that was not found, and no later
    // lookups run. The order of the lookups therefore decides which id is reported when several
    // are missing. For example, if both bt_topic and tv_works are absent, only bt_topic appears in
    // the message.
    missingId: {
      id = R.id.bt_topic;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. The result is assigned to the declared type without a check, so a view
      // with the right id but the wrong class fails here with ClassCastException rather than going
      // through the missing-id path.
      RadiusButton btTopic = ViewBindings.findChildViewById(rootView, id);
      if (btTopic == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      ImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      ImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_share;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_bt_topic;
      FrameLayout layoutBtTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtTopic == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      RelativeLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      RelativeLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like;
      RelativeLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_source;
      LinearLayout layoutSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutSource == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AXAutoHideTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AXReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every view the constructor needs has been
      // found.
      id = R.id.tv_works;
      AXAutoHideTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if the layout's root is not a CardView.
      return new ItemRecommendPostBinding((CardView) rootView, btTopic, imvCollect, imvComment,
          imvCover, imvLike, imvShare, layoutAction, layoutBtTopic, layoutCollect, layoutComment,
          layoutLike, layoutShare, layoutSource, tvAuthor, tvCollectCount, tvCommentCount,
          tvContent, tvLikeCount, tvWorks);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example one ending
    // in id/tv_works, so the message names the id that was not found rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown whichever view was missing, and the caller never receives a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
