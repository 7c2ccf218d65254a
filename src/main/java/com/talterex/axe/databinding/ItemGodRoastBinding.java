/*
 * Gives typed access to the item_god_roast layout, whose ConstraintLayout root holds thirteen
 * required children: buttons, images, text views and two nested ConstraintLayouts. Both inflate
 * overloads build the tree and pass its root to bind. bind finds every child in field order, stops
 * at the first absent one and otherwise returns a binding. The binding keeps only references set
 * once in the constructor and shares no state between instances.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemGodRoastBinding implements ViewBinding {
        /**
         * Private root, exposed only through getRoot with its ConstraintLayout type.
         */
        @NonNull
        private final ConstraintLayout rootView;

        @NonNull
        public final RadiusButton bgBtn;

        @NonNull
        public final RadiusImageView imageUser;

        @NonNull
        public final RadiusImageView imvCover;

        /**
         * imvLike and tvLike are separate lookups; either one missing fails the whole bind.
         */
        @NonNull
        public final AppCompatImageView imvLike;

        /**
         * Both imvLikeLayout and imvLike are found by searching from the root, so this binding
         * does not depend on whether imv_like is nested inside imv_like_layout.
         */
        @NonNull
        public final ConstraintLayout imvLikeLayout;

        @NonNull
        public final AppCompatImageView imvShare;

        @NonNull
        public final RadiusButton pedunculated;

        @NonNull
        public final ConstraintLayout pedunculatedLayout;

        @NonNull
        public final AppCompatTextView pedunculatedUserInfo;

        @NonNull
        public final AppCompatImageView pinImage;

        @NonNull
        public final AppCompatTextView roastTv;

        @NonNull
        public final AppCompatTextView tvLike;

        @NonNull
        public final AppCompatTextView userName;

        /**
         * Takes all fourteen views in field order. bind is the only caller, so its argument list
         * must follow the same order if a field is added.
         */
        private ItemGodRoastBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusButton bgBtn,
                @NonNull RadiusImageView imageUser, @NonNull RadiusImageView imvCover,
                @NonNull AppCompatImageView imvLike, @NonNull ConstraintLayout imvLikeLayout,
                @NonNull AppCompatImageView imvShare, @NonNull RadiusButton pedunculated,
                @NonNull ConstraintLayout pedunculatedLayout,
                @NonNull AppCompatTextView pedunculatedUserInfo, @NonNull AppCompatImageView pinImage,
                @NonNull AppCompatTextView roastTv, @NonNull AppCompatTextView tvLike,
                @NonNull AppCompatTextView userName) {
                this.rootView = rootView;
                this.bgBtn = bgBtn;
                this.imageUser = imageUser;
                this.imvCover = imvCover;
                this.imvLike = imvLike;
                this.imvLikeLayout = imvLikeLayout;
                this.imvShare = imvShare;
                this.pedunculated = pedunculated;
                this.pedunculatedLayout = pedunculatedLayout;
                this.pedunculatedUserInfo = pedunculatedUserInfo;
                this.pinImage = pinImage;
                this.roastTv = roastTv;
                this.tvLike = tvLike;
                this.userName = userName;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
                // Returns the same view passed to bind. On the inflate paths that is the item
                // root, attached to parent only if requested.
                return rootView;
        }

        @NonNull
        public static ItemGodRoastBinding inflate(@NonNull LayoutInflater inflater) {
                // No parent is given, so the root's layout_ attributes are dropped and the item's
                // size comes from whatever container later adds it.
                return inflate(inflater, null, false);
        }

        @NonNull
        public static ItemGodRoastBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
                // Attach is always false, so the inflater returns the item root itself; bind needs
                // that view, not the parent.
                View root = inflater.inflate(R.layout.item_god_roast, parent, false);
                // Attaching is done here by hand, and a null parent with attachToParent true
                // throws NullPointerException.
                if (attachToParent) {
                        parent.addView(root);
                }
                return bind(root);
        }

        @NonNull
        public static ItemGodRoastBinding bind(@NonNull View rootView) {
                // Looks up each required child; the first missing one is reported by its ID.
                int id;
                missingId: {
                        // id is reassigned before every lookup, so after a break it holds exactly
                        // the ID that came back null.
                        id = R.id.bg_btn;
                        // findChildViewById is generic and the cast happens on assignment, so a
                        // bg_btn that exists but is not a RadiusButton throws ClassCastException
                        // here instead of reaching the missing-view path.
                        RadiusButton bgBtn = ViewBindings.findChildViewById(rootView, id);
                        if (bgBtn == null) {
                                break missingId;
                        }

                        id = R.id.image_user;
                        RadiusImageView imageUser = ViewBindings.findChildViewById(rootView, id);
                        if (imageUser == null) {
                                break missingId;
                        }

                        id = R.id.imv_cover;
                        RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
                        if (imvCover == null) {
                                break missingId;
                        }

                        id = R.id.imv_like;
                        AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
                        if (imvLike == null) {
                                break missingId;
                        }

                        id = R.id.imv_like_layout;
                        ConstraintLayout imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
                        if (imvLikeLayout == null) {
                                break missingId;
                        }

                        id = R.id.imv_share;
                        AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
                        if (imvShare == null) {
                                break missingId;
                        }

                        id = R.id.pedunculated;
                        RadiusButton pedunculated = ViewBindings.findChildViewById(rootView, id);
                        if (pedunculated == null) {
                                break missingId;
                        }

                        id = R.id.pedunculated_layout;
                        ConstraintLayout pedunculatedLayout = ViewBindings.findChildViewById(rootView, id);
                        if (pedunculatedLayout == null) {
                                break missingId;
                        }

                        id = R.id.pedunculated_user_info;
                        AppCompatTextView pedunculatedUserInfo = ViewBindings.findChildViewById(rootView, id);
                        if (pedunculatedUserInfo == null) {
                                break missingId;
                        }

                        // Lookups follow the field order, so with pin_image and user_name both
                        // absent the message names pin_image, because it is tried first.
                        id = R.id.pin_image;
                        AppCompatImageView pinImage = ViewBindings.findChildViewById(rootView, id);
                        if (pinImage == null) {
                                break missingId;
                        }

                        id = R.id.roast_tv;
                        AppCompatTextView roastTv = ViewBindings.findChildViewById(rootView, id);
                        if (roastTv == null) {
                                break missingId;
                        }

                        id = R.id.tv_like;
                        AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
                        if (tvLike == null) {
                                break missingId;
                        }

                        id = R.id.user_name;
                        AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
                        if (userName == null) {
                                break missingId;
                        }

                        // Reached only when all thirteen lookups returned views; the cast then
                        // requires the layout root to be a ConstraintLayout or throws
                        // ClassCastException.
                        return new ItemGodRoastBinding((ConstraintLayout) rootView, bgBtn, imageUser, imvCover,
                                imvLike, imvLikeLayout, imvShare, pedunculated, pedunculatedLayout,
                                pedunculatedUserInfo, pinImage, roastTv, tvLike, userName);
                }
                // getResourceName expands the int ID into a package:type/entry name. For example,
                // the message shows an entry ending in id/roast_tv when roastTv was the first
                // missing view.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
