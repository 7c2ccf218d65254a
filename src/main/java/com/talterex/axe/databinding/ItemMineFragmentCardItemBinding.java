/*
 * Binds the card item layout to typed references: inflation yields a CardView root, and bind finds
 * the icon image and the title text beneath it and keeps them in final fields so callers skip
 * repeated lookups. Both inflate overloads end in bind, which either returns a binding with every
 * view present or throws, so a returned instance never carries a null view.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemMineFragmentCardItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; its CardView type matches the cast in bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imvIcon;

    @NonNull
    public final TextView tvTitle;

    private ItemMineFragmentCardItemBinding(@NonNull CardView rootView, @NonNull ImageView imvIcon,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imvIcon = imvIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineFragmentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container layout parameters and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineFragmentCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own here; parent only supplies layout parameters, and
        // the addView below does the attaching, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_mine_fragment_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineFragmentCardItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error names the first missing view.
        int id;
        missingId:
        {
            id = R.id.imv_icon;
            ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast throws ClassCastException if the
            // root view is not a CardView.
            return new ItemMineFragmentCardItemBinding((CardView) rootView, imvIcon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
