/*
 * Binds the novel item layout, a ConstraintLayout root holding one RadiusImageView cover, which
 * callers reach through imvCover. Both inflate overloads end in bind, and bind returns only when
 * the cover is found.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemMineNovelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadiusImageView imvCover;

    private ItemMineNovelBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RadiusImageView imvCover) {
        this.rootView = rootView;
        this.imvCover = imvCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineNovelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineNovelBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent supplies only layout parameters; attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_mine_novel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineNovelBinding bind(@NonNull View rootView) {
        // With a single required view the check throws directly instead of using a labeled block;
        // the message names the cover ID via getResourceName.
        int id = R.id.imv_cover;
        RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
        if (imvCover == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemMineNovelBinding((ConstraintLayout) rootView, imvCover);
    }
}
