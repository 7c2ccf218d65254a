/*
 * Holds typed references to the eleven required views of the activity_history_reading layout,
 * whose root must be a ConstraintLayout. The inflate overloads create that layout and pass its
 * root to bind. bind resolves each id in the order the fields are declared and constructs the
 * binding only after every lookup succeeds, so no field of an instance is ever null. The first id
 * that cannot be found stops the lookups and becomes the subject of the exception bind throws.
 * Several fields use view classes from other packages, so their exact class in the layout must
 * match the field type.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;

/**
 * view binding class for activity_history_reading
 */
public final class ActivityHistoryReadingBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the search root for every lookup in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton activateNowBtn;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final FlowLayoutRecyclerView contentRecycleView;

  @NonNull
  public final RecyclerView dateRecycleView;

  @NonNull
  public final AppCompatImageView imvRule;

  @NonNull
  public final LinearLayoutCompat nonMemberReminderLayout;

  /**
   * Declared as AppCompatTextView, so a plain TextView with this id would fail the typed lookup in
   * bind.
   */
  @NonNull
  public final AppCompatTextView numberOfHistoricalRecords;

  /**
   * A child found by the id toolbar, distinct from the root field even though both are typed
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed AppCompatTextView while toolbarTitle is a plain TextView; the two are separate views
   * with separate ids.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which supplies all eleven views after
   * checking each one.
   */
  private ActivityHistoryReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton activateNowBtn, @NonNull AXCollectionSucView collectionView,
      @NonNull FlowLayoutRecyclerView contentRecycleView,
      @NonNull RecyclerView dateRecycleView, @NonNull AppCompatImageView imvRule,
      @NonNull LinearLayoutCompat nonMemberReminderLayout,
      @NonNull AppCompatTextView numberOfHistoricalRecords, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.activateNowBtn = activateNowBtn;
    this.collectionView = collectionView;
    this.contentRecycleView = contentRecycleView;
    this.dateRecycleView = dateRecycleView;
    this.imvRule = imvRule;
    this.nonMemberReminderLayout = nonMemberReminderLayout;
    this.numberOfHistoricalRecords = numberOfHistoricalRecords;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the root's layout attributes be resolved against
    // parent, while the returned view remains the layout root that bind expects. A true
    // attachToParent requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_history_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryReadingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in id for the error message.
    int id;
    missingId: {
      id = R.id.activate_now_btn;
      // The lookup's generic return type is bound by this assignment, so a RadiusButton id
      // pointing at another view class throws ClassCastException instead of breaking out.
      RadiusButton activateNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateNowBtn == null) {
        break missingId;
      }

      id = R.id.collection_view;
      // Same typed lookup for a custom view; the view at collection_view must be an
      // AXCollectionSucView or a subclass.
      AXCollectionSucView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.content_recycle_view;
      // The view must be a FlowLayoutRecyclerView; a plain RecyclerView here would not satisfy the
      // cast, unlike dateRecycleView below.
      FlowLayoutRecyclerView contentRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycleView == null) {
        break missingId;
      }

      id = R.id.date_recycle_view;
      RecyclerView dateRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecycleView == null) {
        break missingId;
      }

      id = R.id.imv_rule;
      AppCompatImageView imvRule = ViewBindings.findChildViewById(rootView, id);
      if (imvRule == null) {
        break missingId;
      }

      id = R.id.non_member_reminder_layout;
      LinearLayoutCompat nonMemberReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberReminderLayout == null) {
        break missingId;
      }

      id = R.id.number_of_historical_records;
      AppCompatTextView numberOfHistoricalRecords = ViewBindings.findChildViewById(rootView, id);
      if (numberOfHistoricalRecords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root class throws
      // ClassCastException after all lookups have passed.
      return new ActivityHistoryReadingBinding((ConstraintLayout) rootView, activateNowBtn,
          collectionView, contentRecycleView, dateRecycleView, imvRule, nonMemberReminderLayout,
          numberOfHistoricalRecords, toolbar, toolbarBack, toolbarTitle, tvTitle);
    }
    // Runs only after a break, naming the first missing id in lookup order. If both imv_rule and
    // tv_title are absent, only imv_rule is reported, since lookup stops there. An id unknown to
    // the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
