/*
 * Binds the moments image-selection item layout: a ConstraintLayout root with a select button, a
 * PhotoContents view and a name text. The inflate overloads both funnel into bind, which resolves
 * the three children in the order btn_select, imv_cover_layout, tv_name and either returns a
 * binding holding all of them or throws naming the first one not found.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.photoContents.PhotoContents;
import com.talterex.axe.R;

public final class ItemMomentsSelectimageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadiusButton btnSelect;

    /**
     * Typed as PhotoContents, so the view with imv_cover_layout must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final PhotoContents imvCoverLayout;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemMomentsSelectimageBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RadiusButton btnSelect, @NonNull PhotoContents imvCoverLayout,
                                          @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.imvCoverLayout = imvCoverLayout;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentsSelectimageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without container layout parameters and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentsSelectimageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below, so parent may be null only when attachToParent
        // is false.
        View root = inflater.inflate(R.layout.item_moments_selectimage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentsSelectimageBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error names the first missing view.
        int id;
        missingId:
        {
            id = R.id.btn_select;
            RadiusButton btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.imv_cover_layout;
            PhotoContents imvCoverLayout = ViewBindings.findChildViewById(rootView, id);
            if (imvCoverLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Only reached after all three lookups returned non-null views; the root cast requires
            // a ConstraintLayout.
            return new ItemMomentsSelectimageBinding((ConstraintLayout) rootView, btnSelect,
                    imvCoverLayout, tvName);
        }
        // getResourceName yields the package:type/entry name, e.g. com.talterex.axe:id/tv_name
        // when only the name text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
