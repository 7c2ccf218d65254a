/*
 * Binds the mood dynamic header layout, a ConstraintLayout root with two AppCompatTextView
 * children, one named for sorting and one for the title. bind looks up tv_sort_mood before
 * tv_title_comment_topic_dynamic and returns a binding only when both are present; the inflate
 * overloads inflate the item layout and hand the root to bind.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemMoodDynamicHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvSortMood;

    @NonNull
    public final AppCompatTextView tvTitleCommentTopicDynamic;

    private ItemMoodDynamicHeadBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatTextView tvSortMood,
                                       @NonNull AppCompatTextView tvTitleCommentTopicDynamic) {
        this.rootView = rootView;
        this.tvSortMood = tvSortMood;
        this.tvTitleCommentTopicDynamic = tvTitleCommentTopicDynamic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoodDynamicHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the root has no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoodDynamicHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_mood_dynamic_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoodDynamicHeadBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error names the first missing view.
        int id;
        missingId:
        {
            id = R.id.tv_sort_mood;
            AppCompatTextView tvSortMood = ViewBindings.findChildViewById(rootView, id);
            if (tvSortMood == null) {
                break missingId;
            }

            id = R.id.tv_title_comment_topic_dynamic;
            AppCompatTextView tvTitleCommentTopicDynamic = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCommentTopicDynamic == null) {
                break missingId;
            }

            // Both text views share one type, so a swap of these two arguments would compile and
            // silently mix up the fields.
            return new ItemMoodDynamicHeadBinding((ConstraintLayout) rootView, tvSortMood,
                    tvTitleCommentTopicDynamic);
        }
        // If both views are absent, id still holds tv_sort_mood because the first break leaves
        // before the second assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
