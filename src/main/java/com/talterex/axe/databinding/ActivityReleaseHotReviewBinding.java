/*
 * Binds the views of the activity_release_hot_review layout to typed fields. Callers get the
 * submit button, seven text inputs with their labels, the image RecyclerView, the back icon and
 * the toolbar without repeated lookups. Callers either use inflate, which inflates the layout and
 * hands its root to bind, or call bind directly on a view already inflated from that layout. bind
 * looks up each required child by id in a fixed order and builds the instance through the private
 * constructor only when all are found. Otherwise it throws, naming the first id it could not find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ActivityReleaseHotReviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete type;
   * bind casts the passed view to LinearLayoutCompat, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is final and set once in the constructor, so each points at the same view
   * for the life of this binding, and none is null because bind refuses to construct the binding
   * when any lookup fails.
   */
  @NonNull
  public final RadiusButton btnSubmittedForReview;

  @NonNull
  public final AppCompatEditText editAuthor;

  @NonNull
  public final AppCompatEditText editInfo;

  @NonNull
  public final AppCompatEditText editProvenance;

  @NonNull
  public final AppCompatEditText editProvenanceLink;

  @NonNull
  public final AppCompatEditText editSentence;

  @NonNull
  public final AppCompatEditText editTag;

  @NonNull
  public final AppCompatEditText editTitle;

  @NonNull
  public final RecyclerView imageAddAll;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvProvenance;

  @NonNull
  public final AppCompatTextView tvProvenanceLink;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only caller; several parameters share AppCompatEditText or
   * AppCompatTextView, so the argument order in bind's call must match this list exactly or fields
   * would be swapped without a compile error.
   */
  private ActivityReleaseHotReviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusButton btnSubmittedForReview, @NonNull AppCompatEditText editAuthor,
      @NonNull AppCompatEditText editInfo, @NonNull AppCompatEditText editProvenance,
      @NonNull AppCompatEditText editProvenanceLink, @NonNull AppCompatEditText editSentence,
      @NonNull AppCompatEditText editTag, @NonNull AppCompatEditText editTitle,
      @NonNull RecyclerView imageAddAll, @NonNull ImageView imvBack,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvProvenance,
      @NonNull AppCompatTextView tvProvenanceLink, @NonNull AppCompatTextView tvSentence,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmittedForReview = btnSubmittedForReview;
    this.editAuthor = editAuthor;
    this.editInfo = editInfo;
    this.editProvenance = editProvenance;
    this.editProvenanceLink = editProvenanceLink;
    this.editSentence = editSentence;
    this.editTag = editTag;
    this.editTitle = editTitle;
    this.imageAddAll = imageAddAll;
    this.imvBack = imvBack;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvInfo = tvInfo;
    this.tvProvenance = tvProvenance;
    this.tvProvenanceLink = tvProvenanceLink;
    this.tvSentence = tvSentence;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseHotReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseHotReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // branch below so the return value stays the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_release_hot_review, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseHotReviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and tells
    // the error path which lookup failed.
    int id;
    // Each step sets id before looking up, then breaks out of this block on null; reaching the
    // return at the end means all eighteen children were found.
    missingId: {
      id = R.id.btn_submitted_for_review;
      RadiusButton btnSubmittedForReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmittedForReview == null) {
        break missingId;
      }

      // Example: if edit_author is absent, id already holds R.id.edit_author when the break runs,
      // so the exception names edit_author even though the button before it was found; lookups
      // stop at the first miss, so later missing views go unreported.
      id = R.id.edit_author;
      AppCompatEditText editAuthor = ViewBindings.findChildViewById(rootView, id);
      if (editAuthor == null) {
        break missingId;
      }

      id = R.id.edit_info;
      AppCompatEditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.edit_provenance;
      AppCompatEditText editProvenance = ViewBindings.findChildViewById(rootView, id);
      if (editProvenance == null) {
        break missingId;
      }

      id = R.id.edit_provenance_link;
      AppCompatEditText editProvenanceLink = ViewBindings.findChildViewById(rootView, id);
      if (editProvenanceLink == null) {
        break missingId;
      }

      id = R.id.edit_sentence;
      AppCompatEditText editSentence = ViewBindings.findChildViewById(rootView, id);
      if (editSentence == null) {
        break missingId;
      }

      id = R.id.edit_tag;
      AppCompatEditText editTag = ViewBindings.findChildViewById(rootView, id);
      if (editTag == null) {
        break missingId;
      }

      id = R.id.edit_title;
      AppCompatEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.image_add_all;
      RecyclerView imageAddAll = ViewBindings.findChildViewById(rootView, id);
      if (imageAddAll == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_provenance;
      AppCompatTextView tvProvenance = ViewBindings.findChildViewById(rootView, id);
      if (tvProvenance == null) {
        break missingId;
      }

      id = R.id.tv_provenance_link;
      AppCompatTextView tvProvenanceLink = ViewBindings.findChildViewById(rootView, id);
      if (tvProvenanceLink == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      AppCompatTextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityReleaseHotReviewBinding((LinearLayoutCompat) rootView,
          btnSubmittedForReview, editAuthor, editInfo, editProvenance, editProvenanceLink,
          editSentence, editTag, editTitle, imageAddAll, imvBack, toolbar, tvAuthor, tvInfo,
          tvProvenance, tvProvenanceLink, tvSentence, tvTag, tvTitle);
    }
    // Turns the numeric id into its full resource name so the message is readable; this needs the
    // id to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing child fails at bind time rather than later
    // through a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
