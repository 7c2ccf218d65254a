/*
 * Gives typed access to the twenty child views of the dialog_common_ad layout under its
 * RelativeLayout root. These are the dialog container, the close and icon images, the ad container
 * frame, a one-button row and a two-button row, and title and subtitle texts. Each button has its
 * own image, RadiusButton and label views. Instances come only from inflate or bind, and bind
 * alone resolves the ids, so every path either yields a binding with all twenty references set or
 * throws. The fields are public and final, so callers read them directly without further lookups.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

/** View binding for `dialog_common_ad`. */
public final class DialogCommonAdBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; typed as RelativeLayout because bind casts the
     * root to that class.
     */
    private final RelativeLayout rootView;
    public final LinearLayout dialog;
    public final ImageView imvBottomClose;
    public final ImageView imvIcon;
    public final ImageView imvOneButton;
    public final ImageView imvTopClose;
    public final ImageView imvTwoButton1;
    public final ImageView imvTwoButton2;
    public final FrameLayout layoutAdContainer;
    /**
     * The one-button and two-button groups are each bound as separate views, and nothing here
     * chooses which group is shown.
     */
    public final ConstraintLayout layoutOneButton;
    public final LinearLayout layoutTwoButton;
    public final ConstraintLayout layoutTwoButton1;
    public final ConstraintLayout layoutTwoButton2;
    /**
     * Each lookup result is assigned to a local of this declared type. If the layout declares a
     * different class for these ids, the assignment throws ClassCastException.
     */
    public final RadiusButton rbOneButton;
    public final RadiusButton rbTwoButton1;
    public final RadiusButton rbTwoButton2;
    public final TextView tvOneButton;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    public final TextView tvTwoButton1;
    public final TextView tvTwoButton2;

    /**
     * Private, with twenty-one parameters in the same order as the fields. bind is the only
     * caller, so the argument order there must match this list exactly.
     */
    private DialogCommonAdBinding(RelativeLayout rootView,
            LinearLayout dialog,
            ImageView imvBottomClose,
            ImageView imvIcon,
            ImageView imvOneButton,
            ImageView imvTopClose,
            ImageView imvTwoButton1,
            ImageView imvTwoButton2,
            FrameLayout layoutAdContainer,
            ConstraintLayout layoutOneButton,
            LinearLayout layoutTwoButton,
            ConstraintLayout layoutTwoButton1,
            ConstraintLayout layoutTwoButton2,
            RadiusButton rbOneButton,
            RadiusButton rbTwoButton1,
            RadiusButton rbTwoButton2,
            TextView tvOneButton,
            TextView tvSubTitle,
            TextView tvTitle,
            TextView tvTwoButton1,
            TextView tvTwoButton2) {
        this.rootView = rootView;
        this.dialog = dialog;
        this.imvBottomClose = imvBottomClose;
        this.imvIcon = imvIcon;
        this.imvOneButton = imvOneButton;
        this.imvTopClose = imvTopClose;
        this.imvTwoButton1 = imvTwoButton1;
        this.imvTwoButton2 = imvTwoButton2;
        this.layoutAdContainer = layoutAdContainer;
        this.layoutOneButton = layoutOneButton;
        this.layoutTwoButton = layoutTwoButton;
        this.layoutTwoButton1 = layoutTwoButton1;
        this.layoutTwoButton2 = layoutTwoButton2;
        this.rbOneButton = rbOneButton;
        this.rbTwoButton1 = rbTwoButton1;
        this.rbTwoButton2 = rbTwoButton2;
        this.tvOneButton = tvOneButton;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTwoButton1 = tvTwoButton1;
        this.tvTwoButton2 = tvTwoButton2;
    }

    /**
     * The covariant return type lets callers use the RelativeLayout without casting.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so the inflated root has no parent layout params and stays
     * detached.
     */
    public static DialogCommonAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false and the root is added afterwards, so bind always receives the same
     * root whether or not it is attached. With attachToParent true, the root becomes the last
     * child of parent, and a null parent then throws NullPointerException.
     */
    public static DialogCommonAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twenty lookups run in field order, and each writes its id before searching, so the throw
     * below names the first missing id. For example, if imv_icon and tv_title are both absent, the
     * message names imv_icon. Each view found is assigned to a typed local, so a view whose class
     * does not match its declared type throws ClassCastException before reaching the constructor.
     */
    public static DialogCommonAdBinding bind(View rootView) {
        int id;

        missingId:
        {
            id = R.id.dialog;
            LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
            if (dialog == null) {
                break missingId;
            }

            id = R.id.imv_bottom_close;
            ImageView imvBottomClose = ViewBindings.findChildViewById(rootView, id);
            if (imvBottomClose == null) {
                break missingId;
            }

            id = R.id.imv_icon;
            ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIcon == null) {
                break missingId;
            }

            id = R.id.imv_one_button;
            ImageView imvOneButton = ViewBindings.findChildViewById(rootView, id);
            if (imvOneButton == null) {
                break missingId;
            }

            id = R.id.imv_top_close;
            ImageView imvTopClose = ViewBindings.findChildViewById(rootView, id);
            if (imvTopClose == null) {
                break missingId;
            }

            id = R.id.imv_two_button_1;
            ImageView imvTwoButton1 = ViewBindings.findChildViewById(rootView, id);
            if (imvTwoButton1 == null) {
                break missingId;
            }

            id = R.id.imv_two_button_2;
            ImageView imvTwoButton2 = ViewBindings.findChildViewById(rootView, id);
            if (imvTwoButton2 == null) {
                break missingId;
            }

            id = R.id.layout_ad_container;
            FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdContainer == null) {
                break missingId;
            }

            id = R.id.layout_one_button;
            ConstraintLayout layoutOneButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutOneButton == null) {
                break missingId;
            }

            id = R.id.layout_two_button;
            LinearLayout layoutTwoButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwoButton == null) {
                break missingId;
            }

            id = R.id.layout_two_button_1;
            ConstraintLayout layoutTwoButton1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwoButton1 == null) {
                break missingId;
            }

            id = R.id.layout_two_button_2;
            ConstraintLayout layoutTwoButton2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwoButton2 == null) {
                break missingId;
            }

            // The three RadiusButton lookups come after the layout containers. A failure among
            // them is still reported through the same id variable.
            id = R.id.rb_one_button;
            RadiusButton rbOneButton = ViewBindings.findChildViewById(rootView, id);
            if (rbOneButton == null) {
                break missingId;
            }

            id = R.id.rb_two_button_1;
            RadiusButton rbTwoButton1 = ViewBindings.findChildViewById(rootView, id);
            if (rbTwoButton1 == null) {
                break missingId;
            }

            id = R.id.rb_two_button_2;
            RadiusButton rbTwoButton2 = ViewBindings.findChildViewById(rootView, id);
            if (rbTwoButton2 == null) {
                break missingId;
            }

            id = R.id.tv_one_button;
            TextView tvOneButton = ViewBindings.findChildViewById(rootView, id);
            if (tvOneButton == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_two_button_1;
            TextView tvTwoButton1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoButton1 == null) {
                break missingId;
            }

            id = R.id.tv_two_button_2;
            TextView tvTwoButton2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoButton2 == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed. The cast requires the inflated root to
            // be a RelativeLayout; otherwise ClassCastException is thrown here.
            return new DialogCommonAdBinding((RelativeLayout) rootView, dialog, imvBottomClose, imvIcon, imvOneButton, imvTopClose, imvTwoButton1, imvTwoButton2, layoutAdContainer, layoutOneButton, layoutTwoButton, layoutTwoButton1, layoutTwoButton2, rbOneButton, rbTwoButton1, rbTwoButton2, tvOneButton, tvSubTitle, tvTitle, tvTwoButton1, tvTwoButton2);
        }

        // Converts the last assigned id to its resource name, so the message points at the exact
        // missing view rather than a bare number.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
