/*
 * Gives typed access to the item_guide_select_tag layout: a ConstraintLayout root with a
 * RadiusButton bg_tag and an AppCompatTextView tv_tag. The inflate overloads build the tree and
 * pass its root to bind, which finds both children, casts the root and wraps them in a binding
 * with fixed references.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemGuideSelectTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadiusButton bgTag;

    @NonNull
    public final AppCompatTextView tvTag;

    private ItemGuideSelectTagBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusButton bgTag, @NonNull AppCompatTextView tvTag) {
        this.rootView = rootView;
        this.bgTag = bgTag;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideSelectTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays out of the inflater so the returned view is the item root. A null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_guide_select_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideSelectTagBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // bg_tag is tried first, so if both children are absent the message names bg_tag.
            id = R.id.bg_tag;
            RadiusButton bgTag = ViewBindings.findChildViewById(rootView, id);
            if (bgTag == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root; any other root type throws ClassCastException here.
            return new ItemGuideSelectTagBinding((ConstraintLayout) rootView, bgTag, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
