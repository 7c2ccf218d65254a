/*
 * Binds the item_my_channel_header layout: a RelativeLayout root holding a text view and an edit
 * button of the common RadiusButton type. Both inflate overloads go through bind, which requires
 * both tv and tv_btn_edit to be present and otherwise throws with the missing view's resource
 * name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemMyChannelHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tv;

    /**
     * Typed as RadiusButton, the common library button class, even though its ID begins with tv.
     */
    @NonNull
    public final RadiusButton tvBtnEdit;

    private ItemMyChannelHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
            @NonNull RadiusButton tvBtnEdit) {
        this.rootView = rootView;
        this.tv = tv;
        this.tvBtnEdit = tvBtnEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching is done by addView below so that root
        // stays the inflated RelativeLayout that bind expects.
        View root = inflater.inflate(R.layout.item_my_channel_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyChannelHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource ID.
        int id;
        // tv is checked before tv_btn_edit, so if both are missing the message names only tv.
        missingId: {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_btn_edit;
            RadiusButton tvBtnEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnEdit == null) {
                break missingId;
            }

            // The root must be a RelativeLayout to match the field type; any other root type fails
            // this cast.
            return new ItemMyChannelHeaderBinding((RelativeLayout) rootView, tv, tvBtnEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
