/*
 * Gives typed access to the item_font_color_widget layout, whose ConstraintLayout root must hold a
 * color_view and a select_color_layout. The inflate overloads create the tree and pass its root to
 * bind, which finds both children and returns one binding holding fixed references.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemFontColorWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so a color_view of any view class passes bind.
     */
    @NonNull
    public final View colorView;

    @NonNull
    public final RadiusButton selectColorLayout;

    private ItemFontColorWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull View colorView,
            @NonNull RadiusButton selectColorLayout) {
        this.rootView = rootView;
        this.colorView = colorView;
        this.selectColorLayout = selectColorLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFontColorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFontColorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the item root itself. addView then attaches
        // it only when asked, and a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_font_color_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFontColorWidgetBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.color_view;
            View colorView = ViewBindings.findChildViewById(rootView, id);
            if (colorView == null) {
                break missingId;
            }

            id = R.id.select_color_layout;
            // findChildViewById is generic, so if select_color_layout is not a RadiusButton the
            // assignment throws ClassCastException rather than reaching the missing-view path.
            RadiusButton selectColorLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectColorLayout == null) {
                break missingId;
            }

            return new ItemFontColorWidgetBinding((ConstraintLayout) rootView, colorView, selectColorLayout);
        }
        // getResourceName gives the full package:type/entry name of the ID kept in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
