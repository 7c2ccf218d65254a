/*
 * Gives typed access to the item_friends_circle_img layout, a LinearLayoutCompat root holding one
 * RadiusImageView. The inflate overloads create the tree and hand its root to bind, which finds
 * iv_img, casts the root and returns a binding with fixed references.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemFriendsCircleImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RadiusImageView ivImg;

    private ItemFriendsCircleImgBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadiusImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendsCircleImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendsCircleImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the item root rather than the parent.
        // parent.addView then attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_friends_circle_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendsCircleImgBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, it is reported by its ID.
        int id;
        missingId: {
            // With only one lookup, id can only be iv_img, so any missing-view message names it.
            id = R.id.iv_img;
            RadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // The cast needs a LinearLayoutCompat root; a different root type throws
            // ClassCastException.
            return new ItemFriendsCircleImgBinding((LinearLayoutCompat) rootView, ivImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
