/*
 * Gives typed access to the item_ad_feed_no_card layout: a ConstraintLayout root holding one
 * FrameLayout under layout_ad_container. bind checks only that one id and exposes the root twice,
 * through getRoot and through layoutAdPlaceHolder.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemAdFeedNoCardBinding implements ViewBinding {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id; it is the root itself, so this field and getRoot() are one instance.
     */
    @NonNull
    public final ConstraintLayout layoutAdPlaceHolder;
    @NonNull
    public final FrameLayout layoutAdContainer;

    private ItemAdFeedNoCardBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout layoutAdPlaceHolder, @NonNull final FrameLayout layoutAdContainer) {
        this.rootView = rootView;
        this.layoutAdPlaceHolder = layoutAdPlaceHolder;
        this.layoutAdContainer = layoutAdContainer;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdFeedNoCardBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives false so it returns the layout's root rather than parent.
     * Attaching is done by addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemAdFeedNoCardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_ad_feed_no_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, the exception can only name layout_ad_container. A root that is not a
     * ConstraintLayout instead throws ClassCastException at the cast.
     */
    @NonNull
    public static ItemAdFeedNoCardBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.layout_ad_container;
            final FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdContainer == null) {
                break missingId;
            }

            final ConstraintLayout layoutAdPlaceHolder = (ConstraintLayout) rootView;

            return new ItemAdFeedNoCardBinding((ConstraintLayout) rootView, layoutAdPlaceHolder, layoutAdContainer);
        }
        // Resolves R.id.layout_ad_container to its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
