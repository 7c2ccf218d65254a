/*
 * Gives typed access to the item_friends_copy layout: a ConstraintLayout root with two
 * AppCompatImageView children, image and more, and two AppCompatTextView children, info and title.
 * Inflation always ends in bind, which finds the four children in order, casts the root and
 * returns one binding whose fields stay fixed.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemFriendsCopyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView info;

    @NonNull
    public final AppCompatImageView more;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private; bind is the single caller and passes views already checked for null.
     */
    private ItemFriendsCopyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView image, @NonNull AppCompatTextView info,
            @NonNull AppCompatImageView more, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.info = info;
        this.more = more;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendsCopyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendsCopyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the item root that bind needs. attachToParent
        // true with a null parent throws NullPointerException below.
        View root = inflater.inflate(R.layout.item_friends_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendsCopyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookup order is image, info, more, title, so when info and title are both absent the
            // message names info.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.info;
            AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.more;
            // The generic lookup casts at assignment, so a more view that is not an
            // AppCompatImageView throws ClassCastException, not the missing-view error.
            AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemFriendsCopyBinding((ConstraintLayout) rootView, image, info, more, title);
        }
        // Turns the int in id into its full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
