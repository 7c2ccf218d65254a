/*
 * Binds the item_motivation_feel layout, whose root is a ShadowLayout, to typed references for its
 * image, title and a plain selection View. The inflate overloads create the tree and pass its root
 * to bind, which looks up image, select_view and title in that order and throws on the first one
 * missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.talterex.axe.R;

public final class ItemMotivationFeelBinding implements ViewBinding {
    /**
     * Stored as ShadowLayout because bind casts the root to that type; getRoot returns this same
     * instance.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Declared as a plain View, so only general View operations such as visibility or background
     * are available without a cast.
     */
    @NonNull
    public final View selectView;

    @NonNull
    public final AppCompatTextView title;

    private ItemMotivationFeelBinding(@NonNull ShadowLayout rootView,
            @NonNull AppCompatImageView image, @NonNull View selectView,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.selectView = selectView;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMotivationFeelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMotivationFeelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_motivation_feel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMotivationFeelBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource ID.
        int id;
        // A failed lookup breaks out of this block with id left at that view; e.g. a layout
        // lacking only title skips to the throw with id equal to R.id.title.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.select_view;
            View selectView = ViewBindings.findChildViewById(rootView, id);
            if (selectView == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; a root that is not a
            // ShadowLayout throws ClassCastException here.
            return new ItemMotivationFeelBinding((ShadowLayout) rootView, image, selectView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
