/*
 * Binds the fragment_ax_guide_three_page layout to fifteen typed view fields for the jobs,
 * students and professional entries: tag buttons, select images and texts, four ConstraintLayout
 * containers and three RecyclerView lists. A caller either uses inflate, which builds the tree and
 * passes its root to bind, or calls bind on a tree it already holds. bind checks every id in turn
 * and calls the private constructor only when all fifteen are found, so no field of a built
 * binding is null. The root view must be a ConstraintLayout.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class FragmentAxGuideThreePageBinding implements ViewBinding {
  /**
   * The top ConstraintLayout, kept apart from the four ConstraintLayout fields below, which are
   * children found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton bgJobsTag;

  @NonNull
  public final RadiusButton bgStudentsTag;

  @NonNull
  public final AppCompatImageView imageJobsSelect;

  @NonNull
  public final AppCompatImageView imageProfessionalSelect;

  @NonNull
  public final ConstraintLayout jobsLayout;

  @NonNull
  public final ConstraintLayout jobsPanel;

  /**
   * One of three RecyclerView fields; the binding only holds the reference and sets no adapter on
   * it.
   */
  @NonNull
  public final RecyclerView labelsProfessional;

  @NonNull
  public final RecyclerView recyclerJobs;

  @NonNull
  public final RecyclerView recyclerStudents;

  @NonNull
  public final ConstraintLayout studentsLayout;

  @NonNull
  public final ConstraintLayout studentsPanel;

  @NonNull
  public final AppCompatTextView tvJobsSelect;

  @NonNull
  public final AppCompatTextView tvJobsTag;

  @NonNull
  public final AppCompatTextView tvProfessionalSelect;

  @NonNull
  public final AppCompatTextView tvProfessionalTag;

  /**
   * Private, so bind is its only caller and every argument comes from a lookup that succeeded; the
   * parameters follow the alphabetical order of the fields.
   */
  private FragmentAxGuideThreePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton bgJobsTag, @NonNull RadiusButton bgStudentsTag,
      @NonNull AppCompatImageView imageJobsSelect,
      @NonNull AppCompatImageView imageProfessionalSelect, @NonNull ConstraintLayout jobsLayout,
      @NonNull ConstraintLayout jobsPanel, @NonNull RecyclerView labelsProfessional,
      @NonNull RecyclerView recyclerJobs, @NonNull RecyclerView recyclerStudents,
      @NonNull ConstraintLayout studentsLayout, @NonNull ConstraintLayout studentsPanel,
      @NonNull AppCompatTextView tvJobsSelect, @NonNull AppCompatTextView tvJobsTag,
      @NonNull AppCompatTextView tvProfessionalSelect,
      @NonNull AppCompatTextView tvProfessionalTag) {
    this.rootView = rootView;
    this.bgJobsTag = bgJobsTag;
    this.bgStudentsTag = bgStudentsTag;
    this.imageJobsSelect = imageJobsSelect;
    this.imageProfessionalSelect = imageProfessionalSelect;
    this.jobsLayout = jobsLayout;
    this.jobsPanel = jobsPanel;
    this.labelsProfessional = labelsProfessional;
    this.recyclerJobs = recyclerJobs;
    this.recyclerStudents = recyclerStudents;
    this.studentsLayout = studentsLayout;
    this.studentsPanel = studentsPanel;
    this.tvJobsSelect = tvJobsSelect;
    this.tvJobsTag = tvJobsTag;
    this.tvProfessionalSelect = tvProfessionalSelect;
    this.tvProfessionalTag = tvProfessionalTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAxGuideThreePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAxGuideThreePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; false keeps the
    // inflater from attaching, so the addView below is the one place attaching happens.
    View root = inflater.inflate(R.layout.fragment_ax_guide_three_page, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAxGuideThreePageBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value, the id that failed, is still visible to
    // the error code after it.
    int id;
    // Fifteen lookups run in field-name order. For example, if both jobs_panel and tv_jobs_tag
    // were absent, the break at jobs_panel would fire first and only that id would be reported.
    missingId: {
      id = R.id.bg_jobs_tag;
      RadiusButton bgJobsTag = ViewBindings.findChildViewById(rootView, id);
      if (bgJobsTag == null) {
        break missingId;
      }

      id = R.id.bg_students_tag;
      RadiusButton bgStudentsTag = ViewBindings.findChildViewById(rootView, id);
      if (bgStudentsTag == null) {
        break missingId;
      }

      id = R.id.image_jobs_select;
      AppCompatImageView imageJobsSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageJobsSelect == null) {
        break missingId;
      }

      id = R.id.image_professional_select;
      AppCompatImageView imageProfessionalSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageProfessionalSelect == null) {
        break missingId;
      }

      id = R.id.jobs_layout;
      ConstraintLayout jobsLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobsLayout == null) {
        break missingId;
      }

      id = R.id.jobs_panel;
      ConstraintLayout jobsPanel = ViewBindings.findChildViewById(rootView, id);
      if (jobsPanel == null) {
        break missingId;
      }

      id = R.id.labels_professional;
      // A view with this id whose class is not RecyclerView throws ClassCastException at this
      // assignment instead of yielding null.
      RecyclerView labelsProfessional = ViewBindings.findChildViewById(rootView, id);
      if (labelsProfessional == null) {
        break missingId;
      }

      id = R.id.recycler_jobs;
      RecyclerView recyclerJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJobs == null) {
        break missingId;
      }

      id = R.id.recycler_students;
      RecyclerView recyclerStudents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudents == null) {
        break missingId;
      }

      id = R.id.students_layout;
      ConstraintLayout studentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentsLayout == null) {
        break missingId;
      }

      id = R.id.students_panel;
      ConstraintLayout studentsPanel = ViewBindings.findChildViewById(rootView, id);
      if (studentsPanel == null) {
        break missingId;
      }

      id = R.id.tv_jobs_select;
      AppCompatTextView tvJobsSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsSelect == null) {
        break missingId;
      }

      id = R.id.tv_jobs_tag;
      AppCompatTextView tvJobsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsTag == null) {
        break missingId;
      }

      id = R.id.tv_professional_select;
      AppCompatTextView tvProfessionalSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionalSelect == null) {
        break missingId;
      }

      id = R.id.tv_professional_tag;
      AppCompatTextView tvProfessionalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionalTag == null) {
        break missingId;
      }

      // All fifteen views were found; the root cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new FragmentAxGuideThreePageBinding((ConstraintLayout) rootView, bgJobsTag,
          bgStudentsTag, imageJobsSelect, imageProfessionalSelect, jobsLayout, jobsPanel,
          labelsProfessional, recyclerJobs, recyclerStudents, studentsLayout, studentsPanel,
          tvJobsSelect, tvJobsTag, tvProfessionalSelect, tvProfessionalTag);
    }
    // getResourceName turns the int id into a readable name such as
    // "com.talterex.axe:id/tv_jobs_tag" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails rather than returning a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
