/*
 * Gives typed access to the views of the item_ad_feed_card layout, whose root is a CardView
 * holding like and comment views with their layouts, an ad container and rb_member_remove_ad. An
 * instance comes from inflate, which builds the tree from the layout resource and passes its root
 * to bind, or from bind directly on a tree the caller already holds. bind finds each child by id
 * and throws naming the first id it cannot find, so a returned object has every field set. Apart
 * from these final view references the class keeps no state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemAdFeedCardBinding implements ViewBinding {
    /**
     * Private so callers reach it through getRoot, which returns it as a CardView rather than a
     * plain View.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout imvCommentLayout;
    @NonNull
    public final ConstraintLayout imvLikeLayout;
    @NonNull
    public final FrameLayout layoutAdContainer;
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

    private ItemAdFeedCardBinding(@NonNull final CardView rootView, @NonNull final ConstraintLayout imvCommentLayout, @NonNull final ConstraintLayout imvLikeLayout, @NonNull final FrameLayout layoutAdContainer, @NonNull final AppCompatImageView imvComment, @NonNull final AppCompatTextView rbMemberRemoveAd, @NonNull final AppCompatTextView tvComment, @NonNull final AppCompatTextView tvLike, @NonNull final AppCompatImageView imvLike) {
        this.rootView = rootView;
        this.imvCommentLayout = imvCommentLayout;
        this.imvLikeLayout = imvLikeLayout;
        this.layoutAdContainer = layoutAdContainer;
        this.imvComment = imvComment;
        this.rbMemberRemoveAd = rbMemberRemoveAd;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
        this.imvLike = imvLike;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has nothing to build layout params from, so the root's layout
     * attributes are not applied until the caller adds it to a container.
     */
    @NonNull
    public static ItemAdFeedCardBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false is always passed to the inflater so it returns the layout's own root, which bind
     * casts, rather than parent; parent only supplies layout params. addView then attaches the
     * root, so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemAdFeedCardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_ad_feed_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of the id names. With imv_comment present and
     * imv_comment_layout absent, id still holds R.id.imv_comment_layout at the break, and the
     * message names that view. A view found under an id but of another class fails the typed
     * assignment with ClassCastException instead of reaching the message.
     */
    @NonNull
    public static ItemAdFeedCardBinding bind(@NonNull final View rootView) {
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

            // Reached only after all eight lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a CardView. Arguments follow the constructor's order, not
            // the lookup order.
            return new ItemAdFeedCardBinding((CardView) rootView, imvCommentLayout, imvLikeLayout, layoutAdContainer, imvComment, rbMemberRemoveAd, tvComment, tvLike, imvLike);
        }
        // This gives the full resource name, for example "com.talterex.axe:id/tv_like", so the
        // message names the exact view.
        final String missingId = rootView.getResources().getResourceName(id);
        // The failure is unchecked, so a layout missing any of these ids crashes the caller at
        // bind time unless it catches the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
