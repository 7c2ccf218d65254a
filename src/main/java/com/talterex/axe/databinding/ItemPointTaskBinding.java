/*
 * Inflates the item_point_task layout and holds its ConstraintLayout root with five views found by
 * id: a RadiusButton, a nested ConstraintLayout, an ImageView and two text views. The inflate
 * overloads build the tree and pass it to bind. bind resolves each child in turn and builds the
 * binding only after all of them succeed.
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

public final class ItemPointTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btDoTask;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imvTaskRemark;

  @NonNull
  public final TextView tvTaskMessage;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Only bind calls this, after confirming that none of the five views is null.
   */
  private ItemPointTaskBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusButton btDoTask,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imvTaskRemark,
      @NonNull TextView tvTaskMessage, @NonNull TextView tvTaskName) {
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
  public static ItemPointTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so attachToParent is false and no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_task, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the five lookups, so when one returns null the break carries
    // that view's id out. With imv_task_remark missing, for example, the message names
    // imv_task_remark, and the two text views after it are never searched.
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

      // The root is cast rather than looked up and must be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ItemPointTaskBinding((ConstraintLayout) rootView, btDoTask, constraintLayout6,
          imvTaskRemark, tvTaskMessage, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
