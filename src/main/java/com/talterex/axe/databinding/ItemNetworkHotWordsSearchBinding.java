/*
 * Gives typed access to the item_network_hot_words_search layout: a ConstraintLayout root with an
 * image view, a RelativeLayout container and a text view. bind resolves the three IDs in order and
 * returns a binding only if all of them exist. The inflate overloads inflate the layout, add it to
 * a parent when asked, and delegate to bind.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemNetworkHotWordsSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field names match the layout IDs R.id.imageView5 and R.id.textView18 that bind looks up.
     */
    @NonNull
    public final AppCompatImageView imageView5;

    /**
     * Only the container itself is bound here; views inside it that are not shown in this class
     * need their own lookup.
     */
    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final TextView textView18;

    private ItemNetworkHotWordsSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView5, @NonNull RelativeLayout searchLayout,
            @NonNull TextView textView18) {
        this.rootView = rootView;
        this.imageView5 = imageView5;
        this.searchLayout = searchLayout;
        this.textView18 = textView18;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNetworkHotWordsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNetworkHotWordsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_network_hot_words_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNetworkHotWordsSearchBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource ID.
        int id;
        // A failed lookup breaks out with id naming that view; e.g. a layout missing search_layout
        // stops there, and textView18 is never looked up.
        missingId: {
            id = R.id.imageView5;
            AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.search_layout;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            // Both the root cast and the constructor run only after all three children were found.
            return new ItemNetworkHotWordsSearchBinding((ConstraintLayout) rootView, imageView5,
                    searchLayout, textView18);
        }
        // getResourceName gives the package-qualified name, so the exception message identifies
        // the absent view by its ID name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
