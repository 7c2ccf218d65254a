/*
 * Gives typed access to the item_found_date_change layout: a FrameLayout root holding
 * linear_layout, three AppCompatTextView labels and view_bg. Inflating always goes through bind,
 * which finds the five children in a fixed order, casts the root and returns a binding whose
 * fields never change.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemFoundDateChangeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvLunarCalendar;

    @NonNull
    public final AppCompatTextView tvWeek;

    @NonNull
    public final View viewBg;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ItemFoundDateChangeBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvLunarCalendar, @NonNull AppCompatTextView tvWeek,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.tvDate = tvDate;
        this.tvLunarCalendar = tvLunarCalendar;
        this.tvWeek = tvWeek;
        this.viewBg = viewBg;
    }

    /**
     * Returns the exact view bind received, typed as FrameLayout. On the inflate paths it is the
     * view that was added to parent, if attaching was requested.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoundDateChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the caller is left to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFoundDateChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater so that it returns the item root. A parent, when
        // given, still sets the root's layout params, and a null parent with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_found_date_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFoundDateChangeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups run from linear_layout to view_bg and stop at the first null, so with
            // tv_date and tv_week both missing the error names tv_date.
            id = R.id.linear_layout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_lunar_calendar;
            AppCompatTextView tvLunarCalendar = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarCalendar == null) {
                break missingId;
            }

            id = R.id.tv_week;
            AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException even when
            // all five children were found.
            return new ItemFoundDateChangeBinding((FrameLayout) rootView, linearLayout, tvDate,
                    tvLunarCalendar, tvWeek, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
