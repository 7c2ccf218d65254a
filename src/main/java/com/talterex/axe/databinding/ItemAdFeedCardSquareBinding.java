/*
 * Gives typed access to the views of the item_ad_feed_card_square layout. Its ConstraintLayout
 * root holds the like and comment views with their layouts, an ad container, rb_member_remove_ad,
 * and a plain View under line_view. inflate builds the tree and passes the root to bind. bind
 * resolves nine children by id and either returns an instance with every field set or throws with
 * the first absent id. Only final view references are kept.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemAdFeedCardSquareBinding implements ViewBinding {
    /**
     * Reached through getRoot, which returns it as a ConstraintLayout.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout imvCommentLayout;
    @NonNull
    public final ConstraintLayout imvLikeLayout;
    @NonNull
    public final FrameLayout layoutAdContainer;
    /**
     * Typed as plain View, so a view of any class under line_view satisfies bind; only its
     * presence is checked.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final AppCompatImageView imvComment;
    @NonNull
    public final AppCompatTextView rbMemberRemoveAd;

    @NonNull
    public final AppCompatTextView tvComment;
    @NonNull
    public final AppCompatTextView tvLike;
    @NonNull
    public final AppCompatImageView imvLike;

    private ItemAdFeedCardSquareBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout imvCommentLayout, @NonNull final ConstraintLayout imvLikeLayout, @NonNull final FrameLayout layoutAdContainer, @NonNull final View lineView, @NonNull final AppCompatImageView imvComment, @NonNull final AppCompatTextView rbMemberRemoveAd, @NonNull final AppCompatTextView tvComment, @NonNull final AppCompatTextView tvLike, @NonNull final AppCompatImageView imvLike) {
        this.rootView = rootView;
        this.imvCommentLayout = imvCommentLayout;
        this.imvLikeLayout = imvLikeLayout;
        this.layoutAdContainer = layoutAdContainer;
        this.lineView = lineView;
        this.imvComment = imvComment;
        this.rbMemberRemoveAd = rbMemberRemoveAd;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
        this.imvLike = imvLike;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdFeedCardSquareBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false goes to the inflater so that root is the layout's own ConstraintLayout, not parent.
     * parent only provides layout params, and it must be non-null when attachToParent is true
     * since addView is then called on it.
     */
    @NonNull
    public static ItemAdFeedCardSquareBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_ad_feed_card_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine lookups run alphabetically by id name, with line_view falling between
     * layout_ad_container and rb_member_remove_ad. If everything through layout_ad_container is
     * present and line_view is missing, five lookups succeed, id stays at R.id.line_view, and that
     * name reaches the exception.
     */
    @NonNull
    public static ItemAdFeedCardSquareBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.imv_comment;
            final AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
            if (imvComment == null) {
                break missingId;
            }

            id = R.id.imv_comment_layout;
            final ConstraintLayout imvCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (imvCommentLayout == null) {
                break missingId;
            }

            id = R.id.imv_like;
            final AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
            if (imvLike == null) {
                break missingId;
            }

            id = R.id.imv_like_layout;
            final ConstraintLayout imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (imvLikeLayout == null) {
                break missingId;
            }

            id = R.id.layout_ad_container;
            final FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdContainer == null) {
                break missingId;
            }

            id = R.id.line_view;
            final View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.rb_member_remove_ad;
            final AppCompatTextView rbMemberRemoveAd = ViewBindings.findChildViewById(rootView, id);
            if (rbMemberRemoveAd == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            final AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_like;
            final AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise,
            // after all nine children were found.
            return new ItemAdFeedCardSquareBinding((ConstraintLayout) rootView, imvCommentLayout, imvLikeLayout, layoutAdContainer, lineView, imvComment, rbMemberRemoveAd, tvComment, tvLike, imvLike);
        }
        // Converts the id left by the last assignment before the break into its resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout missing one of the nine ids crashes the caller at bind time
        // unless it catches the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
