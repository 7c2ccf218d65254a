/*
 * Binds the layout R.layout.dialog_select_diary_calendar: a LinearLayoutCompat root with a
 * RadiusButton, a text view and a DateWheelLayout from the wheelpicker library. inflate builds the
 * root and hands it to bind, which resolves the three children by ID in a set order and builds the
 * instance through the private constructor. Any absent child stops bind with a
 * NullPointerException naming that ID.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogSelectDiaryCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusButton guidePageNextBtn;

  @NonNull
  public final AppCompatTextView info;

  /**
   * DateWheelLayout comes from the gzuliyujiang wheelpicker library; any date range or default
   * selection must be set on it by the caller.
   */
  @NonNull
  public final DateWheelLayout wheelLayout;

  /**
   * Private; reachable only from bind after every lookup has found its view.
   */
  private DialogSelectDiaryCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusButton guidePageNextBtn, @NonNull AppCompatTextView info,
      @NonNull DateWheelLayout wheelLayout) {
    this.rootView = rootView;
    this.guidePageNextBtn = guidePageNextBtn;
    this.info = info;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDiaryCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned on its own and its XML layout_* attributes
    // are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDiaryCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching happens through parent.addView below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_diary_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDiaryCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Checked in the order guide_page_next_btn, info, wheelLayout; with info and wheelLayout both
    // missing, the message names info.
    missingId: {
      id = R.id.guide_page_next_btn;
      RadiusButton guidePageNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (guidePageNextBtn == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.wheelLayout;
      DateWheelLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only once all three children are found, so a root
      // of another type throws ClassCastException.
      return new DialogSelectDiaryCalendarBinding((LinearLayoutCompat) rootView, guidePageNextBtn,
          info, wheelLayout);
    }
    // The ID left in id after the break is turned into its resource name and appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
