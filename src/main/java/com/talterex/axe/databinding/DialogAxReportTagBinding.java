/*
 * Binds the dialog_ax_report_tag layout so that its CardView root and six children become final
 * fields: two text labels, two FlowLayoutRecyclerView lists and two RadiusButton buttons. inflate
 * loads the layout detached, adds it to the parent on request, and calls bind. bind looks up the
 * six children in field order and builds the instance through the private constructor. When a
 * child is missing, bind stops at the first absent id and throws a NullPointerException carrying
 * that id's resource name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class DialogAxReportTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView contentFeedback;

  @NonNull
  public final FlowLayoutRecyclerView contentFeedbackRecycle;

  @NonNull
  public final AppCompatTextView notInterested;

  @NonNull
  public final FlowLayoutRecyclerView notInterestedRecycle;

  @NonNull
  public final RadiusButton reportBtn;

  @NonNull
  public final RadiusButton viewMapBtn;

  /**
   * Private; bind is the only caller, and it runs only after each child has been checked for null.
   */
  private DialogAxReportTagBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView contentFeedback,
      @NonNull FlowLayoutRecyclerView contentFeedbackRecycle,
      @NonNull AppCompatTextView notInterested,
      @NonNull FlowLayoutRecyclerView notInterestedRecycle, @NonNull RadiusButton reportBtn,
      @NonNull RadiusButton viewMapBtn) {
    this.rootView = rootView;
    this.contentFeedback = contentFeedback;
    this.contentFeedbackRecycle = contentFeedbackRecycle;
    this.notInterested = notInterested;
    this.notInterestedRecycle = notInterestedRecycle;
    this.reportBtn = reportBtn;
    this.viewMapBtn = viewMapBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAxReportTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so layout parameters on the root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxReportTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; any attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_ax_report_tag, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAxReportTagBinding bind(@NonNull View rootView) {
    int id;
    // If content_feedback is present but content_feedback_recycle is not, the break leaves id
    // equal to R.id.content_feedback_recycle, and that name goes into the exception.
    missingId: {
      id = R.id.content_feedback;
      AppCompatTextView contentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (contentFeedback == null) {
        break missingId;
      }

      id = R.id.content_feedback_recycle;
      FlowLayoutRecyclerView contentFeedbackRecycle = ViewBindings.findChildViewById(rootView, id);
      if (contentFeedbackRecycle == null) {
        break missingId;
      }

      id = R.id.not_interested;
      AppCompatTextView notInterested = ViewBindings.findChildViewById(rootView, id);
      if (notInterested == null) {
        break missingId;
      }

      id = R.id.not_interested_recycle;
      FlowLayoutRecyclerView notInterestedRecycle = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedRecycle == null) {
        break missingId;
      }

      id = R.id.report_btn;
      RadiusButton reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.view_map_btn;
      RadiusButton viewMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMapBtn == null) {
        break missingId;
      }

      // The root element must be a CardView, or this cast throws ClassCastException.
      return new DialogAxReportTagBinding((CardView) rootView, contentFeedback,
          contentFeedbackRecycle, notInterested, notInterestedRecycle, reportBtn, viewMapBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
