/*
 * Binds the mood sticker item layout, a CardView root with ten children: three RadiusButton views,
 * a ConstraintLayout Group, a RadiusImageView, two AppCompatImageView icons and three
 * AppCompatTextView texts. Both inflate overloads pass the inflated root to bind, which checks the
 * children in the order btn_dressing_up through to_earn_points and returns a binding only when all
 * ten exist, throwing with the first absent ID otherwise. The fields are assigned once by the
 * private constructor.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemMoodStickerBinding implements ViewBinding {
    /**
     * Private and reachable through getRoot; bind casts the root to CardView, so this type must
     * match the layout's root element.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RadiusButton btnDressingUp;

    /**
     * A ConstraintLayout Group, looked up like a normal child; its visibility applies to the views
     * it references.
     */
    @NonNull
    public final Group communityStickers;

    @NonNull
    public final AppCompatTextView expiryTime;

    @NonNull
    public final RadiusImageView image;

    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final AppCompatImageView priceIcon;

    @NonNull
    public final RadiusButton selectBtn;

    @NonNull
    public final AppCompatImageView svipStickers;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final RadiusButton toEarnPoints;

    /**
     * Parameters arrive positionally; three are RadiusButton and three AppCompatTextView, so
     * swapping, say, selectBtn and toEarnPoints at the call in bind compiles yet binds each field
     * to the other button.
     */
    private ItemMoodStickerBinding(@NonNull CardView rootView,
                                   @NonNull RadiusButton btnDressingUp,
                                   @NonNull Group communityStickers,
                                   @NonNull AppCompatTextView expiryTime,
                                   @NonNull RadiusImageView image,
                                   @NonNull AppCompatTextView price,
                                   @NonNull AppCompatImageView priceIcon,
                                   @NonNull RadiusButton selectBtn,
                                   @NonNull AppCompatImageView svipStickers,
                                   @NonNull AppCompatTextView title,
                                   @NonNull RadiusButton toEarnPoints) {
        this.rootView = rootView;
        this.btnDressingUp = btnDressingUp;
        this.communityStickers = communityStickers;
        this.expiryTime = expiryTime;
        this.image = image;
        this.price = price;
        this.priceIcon = priceIcon;
        this.selectBtn = selectBtn;
        this.svipStickers = svipStickers;
        this.title = title;
        this.toEarnPoints = toEarnPoints;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoodStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoodStickerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; parent supplies only layout parameters, and addView
        // below does the attaching, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_mood_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoodStickerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error names the first missing view.
        int id;
        missingId:
        {
            id = R.id.btn_dressing_up;
            // The generic lookup casts at assignment, so a btn_dressing_up view of another class
            // throws ClassCastException instead of reaching the missing-view exception.
            RadiusButton btnDressingUp = ViewBindings.findChildViewById(rootView, id);
            if (btnDressingUp == null) {
                break missingId;
            }

            id = R.id.community_stickers;
            Group communityStickers = ViewBindings.findChildViewById(rootView, id);
            if (communityStickers == null) {
                break missingId;
            }

            id = R.id.expiry_time;
            AppCompatTextView expiryTime = ViewBindings.findChildViewById(rootView, id);
            if (expiryTime == null) {
                break missingId;
            }

            id = R.id.image;
            RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.price;
            AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_icon;
            AppCompatImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
            if (priceIcon == null) {
                break missingId;
            }

            id = R.id.select_btn;
            RadiusButton selectBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectBtn == null) {
                break missingId;
            }

            id = R.id.svip_stickers;
            AppCompatImageView svipStickers = ViewBindings.findChildViewById(rootView, id);
            if (svipStickers == null) {
                break missingId;
            }

            // findChildViewById searches only below the root and skips the root itself, so a root
            // carrying this ID would not satisfy the lookup.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.to_earn_points;
            RadiusButton toEarnPoints = ViewBindings.findChildViewById(rootView, id);
            if (toEarnPoints == null) {
                break missingId;
            }

            // Reached only after all ten lookups return non-null.
            return new ItemMoodStickerBinding((CardView) rootView, btnDressingUp, communityStickers,
                    expiryTime, image, price, priceIcon, selectBtn, svipStickers, title,
                    toEarnPoints);
        }
        // id still holds the failing lookup's ID; with price and title both absent, the message
        // ends in id/price because price is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
