/*
 * Binds the report screen's layout to 13 typed view fields plus its LinearLayout root. inflate
 * inflates the layout resource and passes the result to bind, which finds each required
 * descendant, throws on the first one missing, and otherwise builds the binding through the
 * private constructor. The fields are final and set once, so a binding never changes after it is
 * made.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ActivityAxReportBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root it was given to that type; getRoot returns this
   * exact view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPicture;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView reportScrollView;

  @NonNull
  public final RecyclerView rvReportImage;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvPictureHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this; arguments must line up with the field order, since several neighbouring
   * parameters share types such as TextView and LinearLayout.
   */
  private ActivityAxReportBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etContent, @NonNull ImageView imvBack, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutPicture, @NonNull RadioGroup radioGroup,
      @NonNull ScrollView reportScrollView, @NonNull RecyclerView rvReportImage,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCharCount,
      @NonNull TextView tvContentHint, @NonNull TextView tvPictureHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etContent = etContent;
    this.imvBack = imvBack;
    this.layoutContent = layoutContent;
    this.layoutPicture = layoutPicture;
    this.radioGroup = radioGroup;
    this.reportScrollView = reportScrollView;
    this.rvReportImage = rvReportImage;
    this.toolbar = toolbar;
    this.tvCharCount = tvCharCount;
    this.tvContentHint = tvContentHint;
    this.tvPictureHint = tvPictureHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; attaching is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ax_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but only a LinearLayout containing all 13 ids below can bind; a
   * non-ViewGroup root fails on the first lookup, bt_submit.
   */
  @NonNull
  public static ActivityAxReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in alphabetical order of id names, so the first missing one in that order is
      // the one reported.
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // imv_back, toolbar, tv_char_count and tv_title are names also looked up by other bindings;
      // R.id values are app-wide, and each binding searches only under its own root, so they do
      // not clash.
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_picture;
      LinearLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.report_scrollView;
      ScrollView reportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reportScrollView == null) {
        break missingId;
      }

      id = R.id.rv_report_image;
      RecyclerView rvReportImage = ViewBindings.findChildViewById(rootView, id);
      if (rvReportImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_char_count;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      TextView tvContentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.tv_picture_hint;
      TextView tvPictureHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 13 checks pass; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityAxReportBinding((LinearLayout) rootView, btSubmit, etContent, imvBack,
          layoutContent, layoutPicture, radioGroup, reportScrollView, rvReportImage, toolbar,
          tvCharCount, tvContentHint, tvPictureHint, tvTitle);
    }
    // id still holds the value that failed; getResourceName renders it as package:id/name for the
    // message, or throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
