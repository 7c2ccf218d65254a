/*
 * Binds the mood picture item layout, a CardView root holding eighteen child views: a cover image,
 * the icons, layouts and texts named for comment, like and share, author, content and works texts,
 * a divider, a ConstraintLayout Group and an AXFlowAdView. Both inflate overloads inflate the item
 * layout and pass the root to bind, which looks each child up in a fixed order and returns a
 * binding only when all eighteen are found; the first absent one ends the search and its ID goes
 * into the exception. The public final fields are set once in the private constructor.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemMoodPictureSimpleBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; its CardView type matches the cast bind applies to the
     * root.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView imvComment;

    @NonNull
    public final ConstraintLayout imvCommentLayout;

    @NonNull
    public final RadiusImageView imvCover;

    @NonNull
    public final AppCompatImageView imvLike;

    @NonNull
    public final ConstraintLayout imvLikeLayout;

    @NonNull
    public final AppCompatImageView imvShare;

    /**
     * An AXFlowAdView from the app's ads package; bind requires it in every inflated item, so the
     * layout must keep a view with layout_ad of that type.
     */
    @NonNull
    public final AXFlowAdView layoutAd;

    @NonNull
    public final ConstraintLayout layoutPost;

    /**
     * Declared as a plain View, so any widget class carrying the line ID satisfies bind without a
     * cast failure.
     */
    @NonNull
    public final View line;

    /**
     * A ConstraintLayout Group is itself a view found by ID like the others; its visibility
     * setting applies to the views it references.
     */
    @NonNull
    public final Group postLikeBottom;

    @NonNull
    public final AppCompatTextView tvAuthor;

    @NonNull
    public final AppCompatTextView tvComment;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final ConstraintLayout tvContentLayout;

    @NonNull
    public final AppCompatTextView tvLike;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final AppCompatTextView tvWorks;

    @NonNull
    public final LinearLayoutCompat tvWorksLayout;

    /**
     * Takes the eighteen children positionally after the root; six parameters are
     * AppCompatTextView, four ConstraintLayout and three AppCompatImageView, so a reordered
     * argument at the call in bind compiles yet binds the wrong view.
     */
    private ItemMoodPictureSimpleBinding(@NonNull CardView rootView,
                                         @NonNull AppCompatImageView imvComment,
                                         @NonNull ConstraintLayout imvCommentLayout,
                                         @NonNull RadiusImageView imvCover,
                                         @NonNull AppCompatImageView imvLike,
                                         @NonNull ConstraintLayout imvLikeLayout,
                                         @NonNull AppCompatImageView imvShare,
                                         @NonNull AXFlowAdView layoutAd,
                                         @NonNull ConstraintLayout layoutPost, @NonNull View line,
                                         @NonNull Group postLikeBottom,
                                         @NonNull AppCompatTextView tvAuthor,
                                         @NonNull AppCompatTextView tvComment,
                                         @NonNull AppCompatTextView tvContent,
                                         @NonNull ConstraintLayout tvContentLayout,
                                         @NonNull AppCompatTextView tvLike,
                                         @NonNull AppCompatTextView tvShare,
                                         @NonNull AppCompatTextView tvWorks,
                                         @NonNull LinearLayoutCompat tvWorksLayout) {
        // Each field is assigned only here, so the references stay fixed for the binding's
        // lifetime; a view later removed from the hierarchy is still referenced.
        this.rootView = rootView;
        this.imvComment = imvComment;
        this.imvCommentLayout = imvCommentLayout;
        this.imvCover = imvCover;
        this.imvLike = imvLike;
        this.imvLikeLayout = imvLikeLayout;
        this.imvShare = imvShare;
        this.layoutAd = layoutAd;
        this.layoutPost = layoutPost;
        this.line = line;
        this.postLikeBottom = postLikeBottom;
        this.tvAuthor = tvAuthor;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvContentLayout = tvContentLayout;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
        this.tvWorks = tvWorks;
        this.tvWorksLayout = tvWorksLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoodPictureSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root carries no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoodPictureSimpleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only provides layout parameters, and attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_mood_picture_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoodPictureSimpleBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error names the first missing view.
        int id;
        missingId:
        {
            id = R.id.imv_comment;
            // findChildViewById is generic, so a view found under the right ID but of another
            // class throws ClassCastException at this assignment, not the missing-view exception.
            AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
            if (imvComment == null) {
                break missingId;
            }

            id = R.id.imv_comment_layout;
            ConstraintLayout imvCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (imvCommentLayout == null) {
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

            // The ID is spelled imv_like_Layout with an uppercase L, and resource names are
            // case-sensitive, so the layout must declare exactly that spelling.
            id = R.id.imv_like_Layout;
            ConstraintLayout imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (imvLikeLayout == null) {
                break missingId;
            }

            id = R.id.imv_share;
            AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
            if (imvShare == null) {
                break missingId;
            }

            id = R.id.layout_ad;
            AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAd == null) {
                break missingId;
            }

            id = R.id.layout_post;
            ConstraintLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
            if (layoutPost == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.post_like_bottom;
            Group postLikeBottom = ViewBindings.findChildViewById(rootView, id);
            if (postLikeBottom == null) {
                break missingId;
            }

            id = R.id.tv_author;
            AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content_layout;
            // tv_content_layout is checked after tv_content, so a layout lacking both reports
            // tv_content.
            ConstraintLayout tvContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvContentLayout == null) {
                break missingId;
            }

            id = R.id.tv_like;
            AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_share;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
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

            // Reached only once all eighteen lookups passed; the order of arguments here must
            // track the constructor's parameter order.
            return new ItemMoodPictureSimpleBinding((CardView) rootView, imvComment,
                    imvCommentLayout, imvCover, imvLike, imvLikeLayout, imvShare, layoutAd,
                    layoutPost, line, postLikeBottom, tvAuthor, tvComment, tvContent,
                    tvContentLayout, tvLike, tvShare, tvWorks, tvWorksLayout);
        }
        // id holds the last ID assigned before the break, which is the first absent view; for
        // example, with tv_author and tv_like both absent the message ends in id/tv_author because
        // tv_author is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
