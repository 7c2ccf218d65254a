/*
 * Holds typed references to the views of the item_morning_sign layout: the copy, save and switch
 * actions with their icons and labels, the card, the image, the date and the content text. Either
 * inflate overload builds the layout and passes its root to bind. bind finds every required child
 * by ID and only then calls the private constructor, and it can also be called on a view that was
 * inflated elsewhere. A binding never changes once built: every view reference is final and points
 * into the one view tree whose root getRoot returns.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * 早安页面内容项布局 ViewBinding
 */
public final class ItemMorningSignBinding implements ViewBinding {
    /**
     * The top of the inflated tree, kept private and exposed only through getRoot; it is typed as
     * ConstraintLayout because bind casts the root view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three action buttons are typed as ConstraintLayout, so code that wires them gets layout
     * containers, not Button widgets.
     */
    public final ConstraintLayout btnCopy;

    public final ConstraintLayout btnSave;

    public final ConstraintLayout btnSwitch;

    public final CardView cardMorningSign;

    public final View divider;

    /**
     * Each action has an icon field and a text field sharing its name, e.g. ivCopyIcon and
     * tvCopyText for btnCopy; all image fields use RadiusImageView from the common UI library.
     */
    public final RadiusImageView ivCopyIcon;

    public final RadiusImageView ivMorningImage;

    public final RadiusImageView ivSaveIcon;

    public final RadiusImageView ivSvipIcon;

    public final RadiusImageView ivSwitchIcon;

    public final ConstraintLayout layoutBottomActions;

    public final ConstraintLayout layoutContentContainer;

    public final ConstraintLayout layoutImageText;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvCopyText;

    public final AppCompatTextView tvDate;

    public final AppCompatTextView tvSaveText;

    public final AppCompatTextView tvSwitchText;

    /**
     * Private, so instances come only from bind, which has already found every argument in the
     * tree; the constructor only stores references and does no lookups.
     */
    private ItemMorningSignBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnCopy, @NonNull ConstraintLayout btnSave,
            @NonNull ConstraintLayout btnSwitch, @NonNull CardView cardMorningSign,
            @NonNull View divider, @NonNull RadiusImageView ivCopyIcon,
            @NonNull RadiusImageView ivMorningImage, @NonNull RadiusImageView ivSaveIcon,
            @NonNull RadiusImageView ivSvipIcon, @NonNull RadiusImageView ivSwitchIcon,
            @NonNull ConstraintLayout layoutBottomActions,
            @NonNull ConstraintLayout layoutContentContainer,
            @NonNull ConstraintLayout layoutImageText, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvCopyText, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvSaveText, @NonNull AppCompatTextView tvSwitchText) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnSave = btnSave;
        this.btnSwitch = btnSwitch;
        this.cardMorningSign = cardMorningSign;
        this.divider = divider;
        this.ivCopyIcon = ivCopyIcon;
        this.ivMorningImage = ivMorningImage;
        this.ivSaveIcon = ivSaveIcon;
        this.ivSvipIcon = ivSvipIcon;
        this.ivSwitchIcon = ivSwitchIcon;
        this.layoutBottomActions = layoutBottomActions;
        this.layoutContentContainer = layoutContentContainer;
        this.layoutImageText = layoutImageText;
        this.tvContent = tvContent;
        this.tvCopyText = tvCopyText;
        this.tvDate = tvDate;
        this.tvSaveText = tvSaveText;
        this.tvSwitchText = tvSwitchText;
    }

    /**
     * Returns the root stored at construction; the return type narrows ViewBinding's View to
     * ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout params from a container and is
     * not attached anywhere; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static ItemMorningSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, its layout params are used for the root even if attachToParent is
     * false; attachToParent true needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static ItemMorningSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the returned view as the layout's
        // own root. With true, LayoutInflater would return the parent instead, and bind would
        // search and cast the wrong tree.
        View root = inflater.inflate(R.layout.item_morning_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated tree, e.g. a reused item view. The root must be a
     * ConstraintLayout holding every required child ID; otherwise an exception is thrown and no
     * binding is made.
     */
    @NonNull
    public static ItemMorningSignBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the code after it, with id
        // still holding the ID that failed. Reaching the return inside the block means all
        // eighteen lookups succeeded.
        missingId: {
            // id is set before each lookup so the error path knows which one failed. Lookups run
            // in this fixed order, so if both btn_save and tv_date were absent, only btn_save
            // would be reported.
            id = R.id.btn_copy;
            ConstraintLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_save;
            ConstraintLayout btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_switch;
            ConstraintLayout btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.card_morning_sign;
            CardView cardMorningSign = ViewBindings.findChildViewById(rootView, id);
            if (cardMorningSign == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_copy_icon;
            RadiusImageView ivCopyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyIcon == null) {
                break missingId;
            }

            id = R.id.iv_morning_image;
            RadiusImageView ivMorningImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMorningImage == null) {
                break missingId;
            }

            id = R.id.iv_save_icon;
            RadiusImageView ivSaveIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSaveIcon == null) {
                break missingId;
            }

            id = R.id.iv_svip_icon;
            RadiusImageView ivSvipIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSvipIcon == null) {
                break missingId;
            }

            id = R.id.iv_switch_icon;
            RadiusImageView ivSwitchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchIcon == null) {
                break missingId;
            }

            id = R.id.layout_bottom_actions;
            ConstraintLayout layoutBottomActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomActions == null) {
                break missingId;
            }

            id = R.id.layout_content_container;
            ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentContainer == null) {
                break missingId;
            }

            id = R.id.layout_image_text;
            ConstraintLayout layoutImageText = ViewBindings.findChildViewById(rootView, id);
            if (layoutImageText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_copy_text;
            AppCompatTextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyText == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_save_text;
            AppCompatTextView tvSaveText = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveText == null) {
                break missingId;
            }

            id = R.id.tv_switch_text;
            AppCompatTextView tvSwitchText = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after every child was found, so a root of
            // another type fails with ClassCastException rather than a missing-view error.
            return new ItemMorningSignBinding((ConstraintLayout) rootView, btnCopy, btnSave,
                    btnSwitch, cardMorningSign, divider, ivCopyIcon, ivMorningImage, ivSaveIcon,
                    ivSvipIcon, ivSwitchIcon, layoutBottomActions, layoutContentContainer,
                    layoutImageText, tvContent, tvCopyText, tvDate, tvSaveText, tvSwitchText);
        }
        // Turns the numeric ID into its package-qualified resource name so the message names the
        // missing view, e.g. one ending in id/tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
