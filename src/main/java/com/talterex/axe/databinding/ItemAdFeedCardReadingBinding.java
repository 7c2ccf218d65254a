/*
 * Gives typed access to the views of the item_ad_feed_card_reading layout. Its ConstraintLayout
 * root holds an ad container, the rb_member_remove_ad button, a theme image, topic and title
 * texts, and like, comment, collect and share groups, each with an image view, a text view and a
 * FrameLayout. inflate builds the tree and passes its root to bind, which resolves eighteen
 * children by id and fails on the first absent one. The root is also exposed under a second field
 * name, so two accessors reach one object. Only these final references are stored.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemAdFeedCardReadingBinding implements ViewBinding {
    /**
     * Same object as itemPostListReadingLayout; getRoot returns it as a ConstraintLayout.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The like, comment, collect and share layouts are FrameLayouts in this binding, whereas the
     * card, found and square bindings hold ConstraintLayouts for the comment and like layouts.
     */
    @NonNull
    public final FrameLayout imvCommentLayout;
    @NonNull
    public final FrameLayout imvLikeLayout;
    @NonNull
    public final FrameLayout layoutAdContainer;
    @NonNull
    public final FrameLayout imvCollectLayout;
    @NonNull
    public final FrameLayout imvShareLayout;

    /**
     * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return
     * the same instance, and changes made through either affect the whole item.
     */
    @NonNull
    public final ConstraintLayout itemPostListReadingLayout;
    @NonNull
    public final ConstraintLayout likeCollectLayout;
    /**
     * Declared as RadiusButton, while the other ad card bindings declare the same id as
     * AppCompatTextView. bind therefore requires the view under rb_member_remove_ad in this layout
     * to be a RadiusButton, or the assignment throws ClassCastException.
     */
    @NonNull
    public final RadiusButton rbMemberRemoveAd;
    @NonNull
    public final AppCompatImageView imvCollect;
    @NonNull
    public final AppCompatImageView imvComment;
    @NonNull
    public final AppCompatImageView imvLike;
    @NonNull
    public final AppCompatImageView imvShare;
    @NonNull
    public final AppCompatTextView tvCollect;
    @NonNull
    public final AppCompatTextView tvComment;
    @NonNull
    public final AppCompatImageView postListTheme;
    @NonNull
    public final AppCompatTextView postListTopic;
    @NonNull
    public final AppCompatTextView tvLike;
    @NonNull
    public final AppCompatTextView tvShare;
    @NonNull
    public final AppCompatTextView tvTitleInfo;

    /**
     * The parameter order differs from both the field order and bind's lookup order. A new view
     * needs a matching argument in the same position at the call in bind.
     */
    private ItemAdFeedCardReadingBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout imvCommentLayout, @NonNull final FrameLayout imvLikeLayout, @NonNull final FrameLayout layoutAdContainer, @NonNull final FrameLayout imvCollectLayout, @NonNull final FrameLayout imvShareLayout, @NonNull final ConstraintLayout itemPostListReadingLayout, @NonNull final ConstraintLayout likeCollectLayout, @NonNull final RadiusButton rbMemberRemoveAd, @NonNull final AppCompatImageView imvCollect, @NonNull final AppCompatImageView imvComment, @NonNull final AppCompatImageView imvLike, @NonNull final AppCompatImageView imvShare, @NonNull final AppCompatTextView tvCollect, @NonNull final AppCompatTextView tvComment, @NonNull final AppCompatImageView postListTheme, @NonNull final AppCompatTextView postListTopic, @NonNull final AppCompatTextView tvLike, @NonNull final AppCompatTextView tvShare, @NonNull final AppCompatTextView tvTitleInfo) {
        this.rootView = rootView;
        this.imvCommentLayout = imvCommentLayout;
        this.imvLikeLayout = imvLikeLayout;
        this.layoutAdContainer = layoutAdContainer;
        this.imvCollectLayout = imvCollectLayout;
        this.imvShareLayout = imvShareLayout;
        this.itemPostListReadingLayout = itemPostListReadingLayout;
        this.likeCollectLayout = likeCollectLayout;
        this.rbMemberRemoveAd = rbMemberRemoveAd;
        this.imvCollect = imvCollect;
        this.imvComment = imvComment;
        this.imvLike = imvLike;
        this.imvShare = imvShare;
        this.tvCollect = tvCollect;
        this.tvComment = tvComment;
        this.postListTheme = postListTheme;
        this.postListTopic = postListTopic;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
        this.tvTitleInfo = tvTitleInfo;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the caller
     * adds it somewhere.
     */
    @NonNull
    public static ItemAdFeedCardReadingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always given false so it returns the layout's root rather than parent, which
     * bind relies on for its cast. parent still lends layout params, and it must be non-null when
     * attachToParent is true because addView is called on it.
     */
    @NonNull
    public static ItemAdFeedCardReadingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_ad_feed_card_reading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eighteen lookups run in alphabetical order of id names, with the root cast placed between
     * imv_share_layout and layout_ad_container. For example, if post_list_topic is absent but
     * every view before it is present, eleven lookups succeed, id is left at R.id.post_list_topic,
     * and the exception names it.
     */
    @NonNull
    public static ItemAdFeedCardReadingBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.imv_collect;
            final AppCompatImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
            if (imvCollect == null) {
                break missingId;
            }

            id = R.id.imv_collect_layout;
            final FrameLayout imvCollectLayout = ViewBindings.findChildViewById(rootView, id);
            if (imvCollectLayout == null) {
                break missingId;
            }

            id = R.id.imv_comment;
            final AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
            if (imvComment == null) {
                break missingId;
            }

            id = R.id.imv_comment_layout;
            final FrameLayout imvCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (imvCommentLayout == null) {
                break missingId;
            }

            id = R.id.imv_like;
            final AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
            if (imvLike == null) {
                break missingId;
            }

            id = R.id.imv_like_layout;
            final FrameLayout imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (imvLikeLayout == null) {
                break missingId;
            }

            id = R.id.imv_share;
            final AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
            if (imvShare == null) {
                break missingId;
            }

            id = R.id.imv_share_layout;
            final FrameLayout imvShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (imvShareLayout == null) {
                break missingId;
            }

            // The root cast happens mid-sequence. A root that is not a ConstraintLayout throws
            // ClassCastException here before the remaining ten ids are checked, so no missing-view
            // message is produced for them.
            final ConstraintLayout itemPostListReadingLayout = (ConstraintLayout) rootView;

            id = R.id.layout_ad_container;
            final FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdContainer == null) {
                break missingId;
            }

            id = R.id.like_collect_layout;
            final ConstraintLayout likeCollectLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeCollectLayout == null) {
                break missingId;
            }

            id = R.id.post_list_theme;
            final AppCompatImageView postListTheme = ViewBindings.findChildViewById(rootView, id);
            if (postListTheme == null) {
                break missingId;
            }

            id = R.id.post_list_topic;
            final AppCompatTextView postListTopic = ViewBindings.findChildViewById(rootView, id);
            if (postListTopic == null) {
                break missingId;
            }

            id = R.id.rb_member_remove_ad;
            final RadiusButton rbMemberRemoveAd = ViewBindings.findChildViewById(rootView, id);
            if (rbMemberRemoveAd == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            final AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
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

            id = R.id.tv_share;
            final AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_title_info;
            final AppCompatTextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleInfo == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed. rootView is cast again and passed
            // alongside itemPostListReadingLayout, which is the same object.
            return new ItemAdFeedCardReadingBinding((ConstraintLayout) rootView, imvCommentLayout, imvLikeLayout, layoutAdContainer, imvCollectLayout, imvShareLayout, itemPostListReadingLayout, likeCollectLayout, rbMemberRemoveAd, imvCollect, imvComment, imvLike, imvShare, tvCollect, tvComment, postListTheme, postListTopic, tvLike, tvShare, tvTitleInfo);
        }
        // id holds the id assigned just before the break, and this turns it into its resource name
        // for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout lacking any of the eighteen ids fails at bind time unless the
        // caller catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
