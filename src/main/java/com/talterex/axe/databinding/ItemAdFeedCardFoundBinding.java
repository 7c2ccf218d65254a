/*
 * Gives typed access to the views of the item_ad_feed_card_found layout. Its root is a
 * ShadowLayout, and it holds the same eight child ids and view types as the card binding: like and
 * comment views with their layouts, an ad container and rb_member_remove_ad. inflate builds the
 * tree and hands its root to bind. bind resolves each id and either returns a complete instance or
 * throws with the first absent id. Nothing beyond the final view references is stored.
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

import com.lihang.ShadowLayout;
import com.talterex.axe.R;

public final class ItemAdFeedCardFoundBinding implements ViewBinding {
    /**
     * Exposed only via getRoot, which returns it as a ShadowLayout so callers need no cast.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final ShadowLayout rootView;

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

    private ItemAdFeedCardFoundBinding(@NonNull final ShadowLayout rootView, @NonNull final ConstraintLayout imvCommentLayout, @NonNull final ConstraintLayout imvLikeLayout, @NonNull final FrameLayout layoutAdContainer, @NonNull final AppCompatImageView imvComment, @NonNull final AppCompatTextView rbMemberRemoveAd, @NonNull final AppCompatTextView tvComment, @NonNull final AppCompatTextView tvLike, @NonNull final AppCompatImageView imvLike) {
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
    public ShadowLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, for callers that attach the view themselves; layout params
     * from a container are then not applied.
     */
    @NonNull
    public static ItemAdFeedCardFoundBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false so that root is the inflated ShadowLayout, not parent.
     * Attaching happens afterwards through addView, which requires a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static ItemAdFeedCardFoundBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_ad_feed_card_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step assigns id before its lookup, so a break carries exactly the id that failed. The
     * order is alphabetical by id name: if only tv_like is absent, seven lookups pass and the
     * message names tv_like.
     */
    @NonNull
    public static ItemAdFeedCardFoundBinding bind(@NonNull final View rootView) {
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

            // The downcast requires the layout root to be a ShadowLayout. Any other root type
            // throws ClassCastException here, after every child was found.
            return new ItemAdFeedCardFoundBinding((ShadowLayout) rootView, imvCommentLayout, imvLikeLayout, layoutAdContainer, imvComment, rbMemberRemoveAd, tvComment, tvLike, imvLike);
        }
        // Resolves whichever id was assigned just before the break into its resource name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout without one of these ids fails at bind time unless the caller
        // catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
