/*
 * Binds the views of the dialog_collection_suc layout to typed fields, so callers don't repeat
 * findViewById lookups. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which resolves the six text views
 * in a fixed order and builds the holder. If any of those ids is missing from the layout, bind
 * throws instead of returning a partial binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/** View binding for `dialog_collection_suc`. */
public final class DialogCollectionSucBinding implements ViewBinding {
    /**
     * Holds the root after bind has cast it to CardView; getRoot returns it unchanged.
     */
    private final CardView rootView;
    public final AppCompatTextView addTag;
    public final AppCompatTextView album;
    public final AppCompatTextView changed;
    public final AppCompatTextView info;
    public final AppCompatTextView infoLeft;
    public final AppCompatTextView title;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private DialogCollectionSucBinding(CardView rootView,
            AppCompatTextView addTag,
            AppCompatTextView album,
            AppCompatTextView changed,
            AppCompatTextView info,
            AppCompatTextView infoLeft,
            AppCompatTextView title) {
        this.rootView = rootView;
        this.addTag = addTag;
        this.album = album;
        this.changed = changed;
        this.info = info;
        this.infoLeft = infoLeft;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static DialogCollectionSucBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and attaching happens afterwards through addView,
     * so the parent still supplies layout params. Passing true for attachToParent with a null
     * parent fails at addView with a NullPointerException.
     */
    public static DialogCollectionSucBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_collection_suc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id in id before searching. When a view is missing, breaking out of
     * the labelled block leaves id holding the first absent view, and the message reports that
     * view by resource name. The root must be a CardView, or the final cast throws
     * ClassCastException.
     */
    public static DialogCollectionSucBinding bind(View rootView) {
        int id;

        missingId:
        {
            id = R.id.add_tag;
            AppCompatTextView addTag = ViewBindings.findChildViewById(rootView, id);
            if (addTag == null) {
                break missingId;
            }

            id = R.id.album;
            AppCompatTextView album = ViewBindings.findChildViewById(rootView, id);
            if (album == null) {
                break missingId;
            }

            id = R.id.changed;
            AppCompatTextView changed = ViewBindings.findChildViewById(rootView, id);
            if (changed == null) {
                break missingId;
            }

            id = R.id.info;
            AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.info_left;
            AppCompatTextView infoLeft = ViewBindings.findChildViewById(rootView, id);
            if (infoLeft == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogCollectionSucBinding((CardView) rootView, addTag, album, changed, info, infoLeft, title);
        }

        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
