/*
 * Binds the item_comment_ai_config layout: a ConstraintLayout root holding a SwitchCompat, a
 * RadiusImageView, an AppCompatTextView and a plain View, kept as public final fields. bind finds
 * each child by id and stops at the first missing one with a NullPointerException naming it.
 * Unlike the child fields, constraintLayout is not looked up; it is the root itself, so it and
 * getRoot() refer to the same object.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCommentAiConfigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat confirmSwitch;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RadiusImageView imvIcon;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Held as a plain View, so a view of any class with id view_line satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    private ItemCommentAiConfigBinding(@NonNull ConstraintLayout rootView,
        @NonNull SwitchCompat confirmSwitch, @NonNull ConstraintLayout constraintLayout,
        @NonNull RadiusImageView imvIcon, @NonNull AppCompatTextView tvTitle,
        @NonNull View viewLine) {
      this.rootView = rootView;
      this.confirmSwitch = confirmSwitch;
      this.constraintLayout = constraintLayout;
      this.imvIcon = imvIcon;
      this.tvTitle = tvTitle;
      this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCommentAiConfigBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentAiConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_comment_ai_config, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCommentAiConfigBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      // For example, with confirm_switch present and tv_title absent, id ends as R.id.tv_title and
      // the thrown message carries its resource name.
      missingId: {
        id = R.id.confirm_switch;
        SwitchCompat confirmSwitch = ViewBindings.findChildViewById(rootView, id);
        if (confirmSwitch == null) {
          break missingId;
        }

        // This cast sits between lookups. A root that is not a ConstraintLayout throws
        // ClassCastException after confirm_switch is found but before imv_icon is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        id = R.id.imv_icon;
        RadiusImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
        if (imvIcon == null) {
          break missingId;
        }

        id = R.id.tv_title;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.view_line;
        View viewLine = ViewBindings.findChildViewById(rootView, id);
        if (viewLine == null) {
          break missingId;
        }

        // rootView is cast again here. It is the same object already stored in constraintLayout,
        // so both constructor arguments point at the root.
        return new ItemCommentAiConfigBinding((ConstraintLayout) rootView, confirmSwitch,
            constraintLayout, imvIcon, tvTitle, viewLine);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
