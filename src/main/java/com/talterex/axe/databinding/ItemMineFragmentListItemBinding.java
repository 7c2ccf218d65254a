/*
 * Binds the list item layout, whose root is a ConstraintLayout, to three child views: two images
 * and a title text. Either inflate overload delegates to bind, which looks the children up in a
 * fixed order and either returns a binding holding all three or throws on the first one absent.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemMineFragmentListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imvIcon;

    @NonNull
    public final TextView tvTitle;

    private ItemMineFragmentListItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView imageView19, @NonNull ImageView imvIcon,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageView19 = imageView19;
        this.imvIcon = imvIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineFragmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself; parent is used only for layout parameters, so
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_mine_fragment_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineFragmentListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error names the first missing view.
        int id;
        missingId:
        {
            // imageView19 is checked first, so if it and tv_title are both absent the exception
            // names imageView19 only.
            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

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

            // Argument order must match the constructor: imageView19 and imvIcon share the
            // ImageView type, so swapping them would still compile.
            return new ItemMineFragmentListItemBinding((ConstraintLayout) rootView, imageView19,
                    imvIcon, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, such as
        // com.talterex.axe:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
