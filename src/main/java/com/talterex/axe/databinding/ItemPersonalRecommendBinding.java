/*
 * Holds typed references for the item_personal_recommend layout: a LinearLayout root with author
 * and works text in the app's AXAutoHideTextView and content in a plain TextView. bind checks
 * tv_author, tv_content and tv_works in that order and throws naming the first one absent. Both
 * inflate overloads create the layout and pass its root to bind.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

/**
 * 个人页面推荐项布局 ViewBinding
 */
public final class ItemPersonalRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * tvAuthor and tvWorks are typed as AXAutoHideTextView, so a plain TextView under tv_author
     * would fail in bind with ClassCastException rather than a missing-view error.
     */
    @NonNull
    public final AXAutoHideTextView tvAuthor;

    /**
     * A plain TextView, unlike the two AXAutoHideTextView fields beside it.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final AXAutoHideTextView tvWorks;

    private ItemPersonalRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull AXAutoHideTextView tvAuthor, @NonNull TextView tvContent,
            @NonNull AXAutoHideTextView tvWorks) {
        this.rootView = rootView;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvWorks = tvWorks;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_personal_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalRecommendBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource ID.
        int id;
        // Each lookup sets id first, so breaking out reports exactly the view that was not found
        // and skips every later lookup.
        missingId: {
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

            id = R.id.tv_works;
            AXAutoHideTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
            if (tvWorks == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, matching the private field and getRoot's return
            // type.
            return new ItemPersonalRecommendBinding((LinearLayout) rootView, tvAuthor, tvContent,
                    tvWorks);
        }
        // Builds the message from the resource name of the failing ID, e.g. one ending in
        // id/tv_works when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
