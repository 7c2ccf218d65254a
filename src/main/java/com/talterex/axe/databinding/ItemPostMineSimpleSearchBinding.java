/*
 * Binds a search-result row made of a CardView root, three AppCompatImageView fields, a
 * RadiusImageView, an AXFlowAdView, a ConstraintLayout, a LinearLayoutCompat and seven text views.
 * inflate creates the tree from item_post_mine_simple_search and hands it to bind, and bind can
 * also be called directly on an existing tree. bind looks up fourteen children in order and
 * constructs the binding only after all are found, so no public field is null. If any child is
 * missing, or the root is not a CardView, binding fails with an exception instead of returning a
 * partial object.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemPostMineSimpleSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. The fields
   * below are public so callers can reach each child directly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final AppCompatImageView imvSearchMine;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final ConstraintLayout layoutPostExcerptsConstraint;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoType;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvWorks;

  /**
   * Despite its prefix this is a LinearLayoutCompat, not a text view. bind looks it up under
   * tv_works_layout, separately from tvWorks.
   */
  @NonNull
  public final LinearLayoutCompat tvWorksLayout;

  private ItemPostMineSimpleSearchBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imvComment, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView imvLike, @NonNull AppCompatImageView imvSearchMine,
      @NonNull AXFlowAdView layoutAd, @NonNull ConstraintLayout layoutPostExcerptsConstraint,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDoType,
      @NonNull AppCompatTextView tvLikeCount, @NonNull AppCompatTextView tvWorks,
      @NonNull LinearLayoutCompat tvWorksLayout) {
    this.rootView = rootView;
    this.imvComment = imvComment;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvSearchMine = imvSearchMine;
    this.layoutAd = layoutAd;
    this.layoutPostExcerptsConstraint = layoutPostExcerptsConstraint;
    this.tvAuthor = tvAuthor;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDoType = tvDoType;
    this.tvLikeCount = tvLikeCount;
    this.tvWorks = tvWorks;
    this.tvWorksLayout = tvWorksLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMineSimpleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with a null parent the inflater has no container to derive
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMineSimpleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's XML layout params are resolved against it, but attachment
    // waits until after inflation. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_post_mine_simple_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMineSimpleSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names the failing child. The lookup
      // order follows the constructor's parameter order.
      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_search_mine;
      AppCompatImageView imvSearchMine = ViewBindings.findChildViewById(rootView, id);
      if (imvSearchMine == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_post_excerpts_constraint;
      ConstraintLayout layoutPostExcerptsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostExcerptsConstraint == null) {
        break missingId;
      }

      // tvAuthor, tvCommentCount, tvLikeCount and tvWorks must be AppCompatTextView, while
      // tvContent, tvDate and tvDoType only need to be TextView. A view of the wrong class under
      // one of these ids throws ClassCastException at the assignment rather than taking the
      // missing-view path.
      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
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

      id = R.id.tv_like_count;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_works;
      AppCompatTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      id = R.id.tv_works_layout;
      LinearLayoutCompat tvWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views. The root cast here throws
      // ClassCastException if the layout's root is not a CardView.
      return new ItemPostMineSimpleSearchBinding((CardView) rootView, imvComment, imvCover, imvLike,
          imvSearchMine, layoutAd, layoutPostExcerptsConstraint, tvAuthor, tvCommentCount,
          tvContent, tvDate, tvDoType, tvLikeCount, tvWorks, tvWorksLayout);
    }
    // For example, a layout lacking tv_like_count passes the first eleven checks and then fails
    // with that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
