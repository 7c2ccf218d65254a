/*
 * Holds typed references for the item_new_user_point_task layout: a task name and a message text,
 * a remark image, a nested ConstraintLayout and a RadiusButton for doing the task. Both inflate
 * overloads go through bind, which checks the five child IDs in a fixed order, stops at the first
 * one absent and throws with its resource name. Only a complete set of views reaches the private
 * constructor, so each public field of a returned binding is non-null.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemNewUserPointTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The task's action button uses RadiusButton from the common UI library rather than a platform
     * Button.
     */
    @NonNull
    public final RadiusButton btDoTask;

    /**
     * A nested ConstraintLayout inside the root, bound as a container only; its name follows its
     * layout ID.
     */
    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ImageView imvTaskRemark;

    @NonNull
    public final TextView tvTaskMessage;

    @NonNull
    public final TextView tvTaskName;

    /**
     * Stores the five children together with the root; it is private so every instance comes from
     * bind after all lookups have succeeded.
     */
    private ItemNewUserPointTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusButton btDoTask, @NonNull ConstraintLayout constraintLayout6,
            @NonNull ImageView imvTaskRemark, @NonNull TextView tvTaskMessage,
            @NonNull TextView tvTaskName) {
        this.rootView = rootView;
        this.btDoTask = btDoTask;
        this.constraintLayout6 = constraintLayout6;
        this.imvTaskRemark = imvTaskRemark;
        this.tvTaskMessage = tvTaskMessage;
        this.tvTaskName = tvTaskName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewUserPointTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewUserPointTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps root as the layout's own
        // ConstraintLayout, which bind then searches and casts.
        View root = inflater.inflate(R.layout.item_new_user_point_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewUserPointTaskBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource ID.
        int id;
        // Lookup order is bt_do_task, constraintLayout6, imv_task_remark, tv_task_message,
        // tv_task_name; the first null result leaves its ID in id and jumps to the throw.
        missingId: {
            id = R.id.bt_do_task;
            RadiusButton btDoTask = ViewBindings.findChildViewById(rootView, id);
            if (btDoTask == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.imv_task_remark;
            ImageView imvTaskRemark = ViewBindings.findChildViewById(rootView, id);
            if (imvTaskRemark == null) {
                break missingId;
            }

            id = R.id.tv_task_message;
            TextView tvTaskMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskMessage == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            // The root cast comes last, so a missing child is reported before a wrong root type
            // would be.
            return new ItemNewUserPointTaskBinding((ConstraintLayout) rootView, btDoTask,
                    constraintLayout6, imvTaskRemark, tvTaskMessage, tvTaskName);
        }
        // Resolves the failing ID to its resource name; e.g. a missing tv_task_name yields a
        // message ending in id/tv_task_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
