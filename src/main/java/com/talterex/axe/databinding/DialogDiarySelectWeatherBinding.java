/*
 * Binds the dialog_diary_select_weather layout: a ConstraintLayout root holding the RadiusButton
 * btnCancel, a FlowLayoutRecyclerView and two AppCompatTextViews. inflate passes the inflated root
 * to bind. bind finds btn_cancel, recycler_view, tv_info and tv_title in that order and returns a
 * binding only when all four exist; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class DialogDiarySelectWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btnCancel;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogDiarySelectWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btnCancel, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiarySelectWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends its layout-parameter type during inflation. Attachment happens
   * afterwards through addView, so a non-null parent is needed when attachToParent is true.
   */
  @NonNull
  public static DialogDiarySelectWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_diary_select_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiarySelectWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out with id unchanged lets the throw report the exact view. If btn_cancel and
    // recycler_view are found but tv_info is not, the message names tv_info and tv_title is never
    // searched.
    missingId: {
      id = R.id.btn_cancel;
      RadiusButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown instead of the NullPointerException below.
      return new DialogDiarySelectWeatherBinding((ConstraintLayout) rootView, btnCancel,
          recyclerView, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
