/*
 * Binds the item_pay_platform layout: a ConstraintLayout root with a platform image, a line View
 * and a RadioButton. bind looks up imv_platform, line and radioButton in that order and throws
 * with the missing view's name at the first one absent. The inflate overloads create the tree and
 * delegate to bind.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemPayPlatformBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvPlatform;

    /**
     * Typed as a plain View, so only general View methods are available on it without a cast.
     */
    @NonNull
    public final View line;

    /**
     * Each inflated item gets its own RadioButton instance, held in its own binding.
     */
    @NonNull
    public final RadioButton radioButton;

    private ItemPayPlatformBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imvPlatform, @NonNull View line,
            @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.imvPlatform = imvPlatform;
        this.line = line;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayPlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayPlatformBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource ID.
        int id;
        // If imv_platform is present but line is not, id ends as R.id.line and radioButton is
        // never searched for.
        missingId: {
            id = R.id.imv_platform;
            ImageView imvPlatform = ViewBindings.findChildViewById(rootView, id);
            if (imvPlatform == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root must be a ConstraintLayout or
            // this cast throws.
            return new ItemPayPlatformBinding((ConstraintLayout) rootView, imvPlatform, line,
                    radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
