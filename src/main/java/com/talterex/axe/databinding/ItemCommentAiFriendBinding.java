/*
 * Holds typed references to the views of the item_comment_ai_friend layout so callers skip their
 * own id lookups. Either inflate overload creates the layout and hands its root to bind, which
 * resolves seven child views by id in a fixed order and passes them to the private constructor.
 * bind can also be called alone on a view already inflated from this layout. Every field is final
 * and set once, and nothing is configured here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCommentAiFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton aiFriend;

  @NonNull
  public final RadiusImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imageMore;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ItemCommentAiFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton aiFriend, @NonNull RadiusImageView imageAvatar,
      @NonNull AppCompatImageView imageMore, @NonNull AppCompatImageView imvLike,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.aiFriend = aiFriend;
    this.imageAvatar = imageAvatar;
    this.imageMore = imageMore;
    this.imvLike = imvLike;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type, so callers get
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentAiFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentAiFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so bind receives the layout's
    // own root and not the parent. The parent then only supplies layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_comment_ai_friend, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent with true throws NullPointerException
      // here before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentAiFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ai_friend;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to RadiusButton at this assignment, so a different view class under this id throws
      // ClassCastException instead of breaking out.
      RadiusButton aiFriend = ViewBindings.findChildViewById(rootView, id);
      if (aiFriend == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      RadiusImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_more;
      AppCompatImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if bind is
      // given a root that is not a ConstraintLayout.
      return new ItemCommentAiFriendBinding((ConstraintLayout) rootView, aiFriend, imageAvatar,
          imageMore, imvLike, tvContent, tvLikeCount, tvName);
    }
    // id still holds the value set just before the failed lookup. For example, if image_more and
    // tv_name are both absent, the message names image_more, because the lookups stop at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
