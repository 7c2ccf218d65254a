/*
 * Holds typed references to the views of the activity_ax_widget_two_times_two_configure layout,
 * whose root is a LinearLayoutCompat. The inflate overloads inflate the layout and pass the root
 * to bind. bind checks eight ids in order and either builds the binding or throws, naming the
 * first id it could not find, so a returned instance never holds null views.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ActivityAxWidgetTwoTimesTwoConfigureBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind fills it by casting the received view to
   * LinearLayoutCompat, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusButton btRetry;

  @NonNull
  public final AppCompatImageView imvAdd;

  @NonNull
  public final AppCompatImageView imvCancel;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private so that construction goes through bind, which guarantees that all eight child views
   * exist.
   */
  private ActivityAxWidgetTwoTimesTwoConfigureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusButton btRetry, @NonNull AppCompatImageView imvAdd,
      @NonNull AppCompatImageView imvCancel, @NonNull ImageView imvStatus,
      @NonNull LinearLayout noDataLayout, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull AppCompatTextView titleTv, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.imvAdd = imvAdd;
    this.imvCancel = imvCancel;
    this.imvStatus = imvStatus;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes produce no layout
   * params.
   */
  @NonNull
  public static ActivityAxWidgetTwoTimesTwoConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxWidgetTwoTimesTwoConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root; if attachToParent is true,
    // the parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_ax_widget_two_times_two_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; the children are searched beneath rootView, and
   * each result's class comes from the local it is assigned to.
   */
  @NonNull
  public static ActivityAxWidgetTwoTimesTwoConfigureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Checked first, so when several views are missing, bt_retry is the one named if it is among
      // them.
      id = R.id.bt_retry;
      RadiusButton btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.imv_add;
      AppCompatImageView imvAdd = ViewBindings.findChildViewById(rootView, id);
      if (imvAdd == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      AppCompatImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all eight guards pass, so each argument satisfies its non-null
      // annotation.
      return new ActivityAxWidgetTwoTimesTwoConfigureBinding((LinearLayoutCompat) rootView, btRetry,
          imvAdd, imvCancel, imvStatus, noDataLayout, recyclerView, titleTv, tvMessage);
    }
    // getResourceName maps the last id tried, which is the missing one, back to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
