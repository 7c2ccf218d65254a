/*
 * Gives typed access to the views of the item_font layout. Both inflate overloads build the tree
 * and pass its root to bind, which looks up seven required children, casts the root to
 * RelativeLayout and wraps them in one binding. bind can also take a tree inflated elsewhere. A
 * binding only holds references fixed at construction and shares no state, so each new tree needs
 * its own binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemFontBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imvFontCover;

    @NonNull
    public final RelativeLayout layoutDownload;

    @NonNull
    public final RelativeLayout layoutFontColorBackground;

    @NonNull
    public final LinearLayout layoutSize;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvSize;

    /**
     * Private, so bind is the only way to get an instance, and it passes only views it has already
     * checked for null.
     */
    private ItemFontBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView14,
            @NonNull ImageView imvFontCover, @NonNull RelativeLayout layoutDownload,
            @NonNull RelativeLayout layoutFontColorBackground, @NonNull LinearLayout layoutSize,
            @NonNull ProgressBar progressBar, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.imageView14 = imageView14;
        this.imvFontCover = imvFontCover;
        this.layoutDownload = layoutDownload;
        this.layoutFontColorBackground = layoutFontColorBackground;
        this.layoutSize = layoutSize;
        this.progressBar = progressBar;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to build layout params from,
        // so the container that later adds the item applies its own defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is always passed, so the inflater returns the item root rather than the parent,
        // and bind needs that root. A non-null parent still shapes the layout params.
        View root = inflater.inflate(R.layout.item_font, parent, false);
        // Asking to attach with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFontBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // id keeps the last ID tried, so after a break it names the absent view. If imageView14
        // and tv_size were both missing, only imageView14 would be reported.
        missingId: {
            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imv_font_cover;
            ImageView imvFontCover = ViewBindings.findChildViewById(rootView, id);
            if (imvFontCover == null) {
                break missingId;
            }

            id = R.id.layout_download;
            RelativeLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
            if (layoutDownload == null) {
                break missingId;
            }

            id = R.id.layout_font_color_background;
            RelativeLayout layoutFontColorBackground = ViewBindings.findChildViewById(rootView, id);
            if (layoutFontColorBackground == null) {
                break missingId;
            }

            id = R.id.layout_size;
            LinearLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
            if (layoutSize == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new ItemFontBinding((RelativeLayout) rootView, imageView14, imvFontCover, layoutDownload,
                    layoutFontColorBackground, layoutSize, progressBar, tvSize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
