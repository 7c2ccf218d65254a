/*
 * Holds typed references to the views of the dialog_color_picker layout: the ColorPickerView, the
 * hex text field and its row, the old and new color panels with their preview row, and the cancel
 * and confirm text views. Both inflate overloads route to bind, which looks up all eight views in
 * declaration order. It either returns a fully populated binding or throws an exception naming the
 * first id it could not find. The instance keeps no state beyond these final references.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.share.config.font.dialog.ColorPickerView;

/** View binding for `dialog_color_picker`. */
public final class DialogColorPickerBinding implements ViewBinding {
    /**
     * The root typed as LinearLayoutCompat, the class that bind casts it to.
     */
    private final LinearLayoutCompat rootView;
    public final ColorPickerView colorPickerView;
    public final AppCompatEditText etHex;
    public final LinearLayoutCompat hexLayout;
    /**
     * Declared as a plain View, so any view type under new_color_panel satisfies the lookup; the
     * same holds for oldColorPanel.
     */
    public final View newColorPanel;
    public final View oldColorPanel;
    public final LinearLayoutCompat previewLayout;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvConfirm;

    /**
     * Reachable only through bind, so every field is non-null once construction finishes.
     */
    private DialogColorPickerBinding(LinearLayoutCompat rootView,
            ColorPickerView colorPickerView,
            AppCompatEditText etHex,
            LinearLayoutCompat hexLayout,
            View newColorPanel,
            View oldColorPanel,
            LinearLayoutCompat previewLayout,
            AppCompatTextView tvCancel,
            AppCompatTextView tvConfirm) {
        this.rootView = rootView;
        this.colorPickerView = colorPickerView;
        this.etHex = etHex;
        this.hexLayout = hexLayout;
        this.newColorPanel = newColorPanel;
        this.oldColorPanel = oldColorPanel;
        this.previewLayout = previewLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and false.
     */
    public static DialogColorPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself. The root is added to parent afterwards only
     * when attachToParent is true, and in that case a null parent throws at addView.
     */
    public static DialogColorPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the fields. For example, if a layout lacks both hex_layout and
     * tv_confirm, binding fails on hex_layout, because id still holds hex_layout when the break
     * reaches the throw.
     */
    public static DialogColorPickerBinding bind(View rootView) {
        int id;

        missingId:
        {
            id = R.id.color_picker_view;
            ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }

            id = R.id.et_hex;
            AppCompatEditText etHex = ViewBindings.findChildViewById(rootView, id);
            if (etHex == null) {
                break missingId;
            }

            id = R.id.hex_layout;
            LinearLayoutCompat hexLayout = ViewBindings.findChildViewById(rootView, id);
            if (hexLayout == null) {
                break missingId;
            }

            id = R.id.new_color_panel;
            View newColorPanel = ViewBindings.findChildViewById(rootView, id);
            if (newColorPanel == null) {
                break missingId;
            }

            id = R.id.old_color_panel;
            View oldColorPanel = ViewBindings.findChildViewById(rootView, id);
            if (oldColorPanel == null) {
                break missingId;
            }

            id = R.id.preview_layout;
            LinearLayoutCompat previewLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. If the inflated root is not a
            // LinearLayoutCompat, the cast throws ClassCastException here.
            return new DialogColorPickerBinding((LinearLayoutCompat) rootView, colorPickerView, etHex, hexLayout, newColorPanel, oldColorPanel, previewLayout, tvCancel, tvConfirm);
        }

        // getResourceName turns the numeric id into its full resource name for the message, and
        // the failure is raised as a NullPointerException.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
