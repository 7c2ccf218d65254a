/*
 * Wraps the item_other_channel_header layout, whose RelativeLayout root has no bound child views,
 * so the binding exposes only that root through getRoot. The inflate overloads inflate the layout,
 * attach it when asked, and hand the root to bind.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

public final class ItemOtherChannelHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ItemOtherChannelHeaderBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_other_channel_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherChannelHeaderBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this null check is the only validation; passing
        // null throws at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type than RelativeLayout fails this cast with ClassCastException.
        return new ItemOtherChannelHeaderBinding((RelativeLayout) rootView);
    }
}
