/*
 * Keeps direct references to the views of the item_account_capacity layout so callers do not
 * repeat id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing an error that names that view. After bind succeeds, every public field refers to a
 * found, non-null view, and because all fields are final the binding cannot change. The root must
 * be a CardView, because bind casts it to that type.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.youth.banner.Banner;

/**
 * Exposes one final field for each child view that bind looks up, and returns the CardView root
 * through getRoot.
 */
public final class ItemAccountCapacityBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner banner;

  /**
   * The five image views are looked up one by one. Their names tie them to the AI comment,
   * collect, journal and tag rows, and bind requires each of them.
   */
  @NonNull
  public final AppCompatImageView imvAiCommentRule;

  @NonNull
  public final AppCompatImageView imvCollectEndless;

  @NonNull
  public final AppCompatImageView imvCollectRule;

  @NonNull
  public final AppCompatImageView imvJournalEndless;

  @NonNull
  public final AppCompatImageView imvTagEndless;

  /**
   * Containers for four rows, named alongside the count and max-count text views below.
   */
  @NonNull
  public final LinearLayoutCompat linearAiComment;

  @NonNull
  public final LinearLayoutCompat linearCollect;

  @NonNull
  public final LinearLayoutCompat linearJournal;

  @NonNull
  public final LinearLayoutCompat linearTag;

  /**
   * Each row has two separate text views, a count and a max count. Because each is looked up on
   * its own, a missing one is reported by its own id.
   */
  @NonNull
  public final AppCompatTextView tvAiCommentCount;

  @NonNull
  public final AppCompatTextView tvAiCommentMaxCount;

  @NonNull
  public final AppCompatTextView tvCollectCount;

  @NonNull
  public final AppCompatTextView tvCollectMaxCount;

  @NonNull
  public final AppCompatTextView tvJournalCount;

  @NonNull
  public final AppCompatTextView tvJournalMaxCount;

  @NonNull
  public final AppCompatTextView tvTagCount;

  @NonNull
  public final AppCompatTextView tvTagMaxCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemAccountCapacityBinding(@NonNull CardView rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView imvAiCommentRule, @NonNull AppCompatImageView imvCollectEndless,
      @NonNull AppCompatImageView imvCollectRule, @NonNull AppCompatImageView imvJournalEndless,
      @NonNull AppCompatImageView imvTagEndless, @NonNull LinearLayoutCompat linearAiComment,
      @NonNull LinearLayoutCompat linearCollect, @NonNull LinearLayoutCompat linearJournal,
      @NonNull LinearLayoutCompat linearTag, @NonNull AppCompatTextView tvAiCommentCount,
      @NonNull AppCompatTextView tvAiCommentMaxCount, @NonNull AppCompatTextView tvCollectCount,
      @NonNull AppCompatTextView tvCollectMaxCount, @NonNull AppCompatTextView tvJournalCount,
      @NonNull AppCompatTextView tvJournalMaxCount, @NonNull AppCompatTextView tvTagCount,
      @NonNull AppCompatTextView tvTagMaxCount) {
    this.rootView = rootView;
    this.banner = banner;
    this.imvAiCommentRule = imvAiCommentRule;
    this.imvCollectEndless = imvCollectEndless;
    this.imvCollectRule = imvCollectRule;
    this.imvJournalEndless = imvJournalEndless;
    this.imvTagEndless = imvTagEndless;
    this.linearAiComment = linearAiComment;
    this.linearCollect = linearCollect;
    this.linearJournal = linearJournal;
    this.linearTag = linearTag;
    this.tvAiCommentCount = tvAiCommentCount;
    this.tvAiCommentMaxCount = tvAiCommentMaxCount;
    this.tvCollectCount = tvCollectCount;
    this.tvCollectMaxCount = tvCollectMaxCount;
    this.tvJournalCount = tvJournalCount;
    this.tvJournalMaxCount = tvJournalMaxCount;
    this.tvTagCount = tvTagCount;
    this.tvTagMaxCount = tvTagMaxCount;
  }

  /**
   * Returns the CardView stored by the constructor. No lookup or inflation happens here.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater turns none of the root's layout_ attributes into
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build LayoutParams from
    // the parent and still return the layout's own root. Passing true would return the parent
    // instead, and bind could not cast that to CardView.
    View root = inflater.inflate(R.layout.item_account_capacity, parent, false);
    // Attaching after inflation keeps the returned view the layout root. A true attachToParent
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing view rather than returning a partly
   * filled binding.
   */
  @NonNull
  public static ItemAccountCapacityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that failed. For example, if banner and imv_ai_comment_rule are found but
    // imv_collect_endless is not, id equals R.id.imv_collect_endless when control leaves the
    // block, and none of the later ids are checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imv_ai_comment_rule;
      AppCompatImageView imvAiCommentRule = ViewBindings.findChildViewById(rootView, id);
      if (imvAiCommentRule == null) {
        break missingId;
      }

      id = R.id.imv_collect_endless;
      AppCompatImageView imvCollectEndless = ViewBindings.findChildViewById(rootView, id);
      if (imvCollectEndless == null) {
        break missingId;
      }

      id = R.id.imv_collect_rule;
      AppCompatImageView imvCollectRule = ViewBindings.findChildViewById(rootView, id);
      if (imvCollectRule == null) {
        break missingId;
      }

      id = R.id.imv_journal_endless;
      AppCompatImageView imvJournalEndless = ViewBindings.findChildViewById(rootView, id);
      if (imvJournalEndless == null) {
        break missingId;
      }

      id = R.id.imv_tag_endless;
      AppCompatImageView imvTagEndless = ViewBindings.findChildViewById(rootView, id);
      if (imvTagEndless == null) {
        break missingId;
      }

      id = R.id.linear_ai_comment;
      LinearLayoutCompat linearAiComment = ViewBindings.findChildViewById(rootView, id);
      if (linearAiComment == null) {
        break missingId;
      }

      id = R.id.linear_collect;
      LinearLayoutCompat linearCollect = ViewBindings.findChildViewById(rootView, id);
      if (linearCollect == null) {
        break missingId;
      }

      id = R.id.linear_journal;
      LinearLayoutCompat linearJournal = ViewBindings.findChildViewById(rootView, id);
      if (linearJournal == null) {
        break missingId;
      }

      id = R.id.linear_tag;
      LinearLayoutCompat linearTag = ViewBindings.findChildViewById(rootView, id);
      if (linearTag == null) {
        break missingId;
      }

      id = R.id.tv_ai_comment_count;
      AppCompatTextView tvAiCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_ai_comment_max_count;
      AppCompatTextView tvAiCommentMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCommentMaxCount == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      AppCompatTextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_collect_max_count;
      AppCompatTextView tvCollectMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectMaxCount == null) {
        break missingId;
      }

      id = R.id.tv_journal_count;
      AppCompatTextView tvJournalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalCount == null) {
        break missingId;
      }

      id = R.id.tv_journal_max_count;
      AppCompatTextView tvJournalMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalMaxCount == null) {
        break missingId;
      }

      id = R.id.tv_tag_count;
      AppCompatTextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
        break missingId;
      }

      id = R.id.tv_tag_max_count;
      AppCompatTextView tvTagMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagMaxCount == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemAccountCapacityBinding((CardView) rootView, banner, imvAiCommentRule,
          imvCollectEndless, imvCollectRule, imvJournalEndless, imvTagEndless, linearAiComment,
          linearCollect, linearJournal, linearTag, tvAiCommentCount, tvAiCommentMaxCount,
          tvCollectCount, tvCollectMaxCount, tvJournalCount, tvJournalMaxCount, tvTagCount,
          tvTagMaxCount);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends
    // with a name such as id/tv_tag_max_count when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
