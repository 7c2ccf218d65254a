/*
 * Binds the fragment_share_typography layout, whose FrameLayout root holds seven RadiusButtons,
 * three AppCompatSeekBars and five TextViews. inflate creates the tree and hands its root to bind.
 * bind looks up all fifteen children by ID in a fixed order and passes them to the private
 * constructor. A returned binding always has every field set; a layout missing any one ID throws
 * instead.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class FragmentShareTypographyBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose return type is FrameLayout rather
   * than View, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusButton rbAlignCenter;

  @NonNull
  public final RadiusButton rbAlignLeft;

  @NonNull
  public final RadiusButton rbAlignRight;

  @NonNull
  public final RadiusButton rbRemoveData;

  @NonNull
  public final RadiusButton rbRemoveWatermarks;

  @NonNull
  public final RadiusButton rbShowAuthor;

  @NonNull
  public final RadiusButton rbShowWorks;

  /**
   * The three seek bars share a type. sbFontSize, sbLetterSpacing and sbLineSpacing stay tied to
   * their own IDs only by their argument positions in bind and the constructor.
   */
  @NonNull
  public final AppCompatSeekBar sbFontSize;

  @NonNull
  public final AppCompatSeekBar sbLetterSpacing;

  @NonNull
  public final AppCompatSeekBar sbLineSpacing;

  /**
   * The five TextView fields take their names straight from their IDs. They are listed in ID
   * string order, textView17 through textView9, which puts textView8 and textView9 last.
   */
  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Parameters follow the order of the field declarations. With seven RadiusButtons, three seek
   * bars and five TextViews in one list, a reordering that keeps the types aligned would still
   * compile and silently swap views.
   */
  private FragmentShareTypographyBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusButton rbAlignCenter, @NonNull RadiusButton rbAlignLeft,
      @NonNull RadiusButton rbAlignRight, @NonNull RadiusButton rbRemoveData,
      @NonNull RadiusButton rbRemoveWatermarks, @NonNull RadiusButton rbShowAuthor,
      @NonNull RadiusButton rbShowWorks, @NonNull AppCompatSeekBar sbFontSize,
      @NonNull AppCompatSeekBar sbLetterSpacing, @NonNull AppCompatSeekBar sbLineSpacing,
      @NonNull TextView textView17, @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rbRemoveData = rbRemoveData;
    this.rbRemoveWatermarks = rbRemoveWatermarks;
    this.rbShowAuthor = rbShowAuthor;
    this.rbShowWorks = rbShowWorks;
    this.sbFontSize = sbFontSize;
    this.sbLetterSpacing = sbLetterSpacing;
    this.sbLineSpacing = sbLineSpacing;
    this.textView17 = textView17;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTypographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTypographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the returned view is this layout's
    // FrameLayout root, not the parent. addView then attaches it only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_typography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTypographyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before the lookup, so a break leaves id on the first missing view in the
    // order below. If rb_remove_data and textView8 are both absent, the message names
    // rb_remove_data and the remaining lookups are skipped.
    missingId: {
      id = R.id.rb_align_center;
      RadiusButton rbAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignCenter == null) {
        break missingId;
      }

      id = R.id.rb_align_left;
      RadiusButton rbAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignLeft == null) {
        break missingId;
      }

      id = R.id.rb_align_right;
      RadiusButton rbAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignRight == null) {
        break missingId;
      }

      id = R.id.rb_remove_data;
      RadiusButton rbRemoveData = ViewBindings.findChildViewById(rootView, id);
      if (rbRemoveData == null) {
        break missingId;
      }

      id = R.id.rb_remove_watermarks;
      RadiusButton rbRemoveWatermarks = ViewBindings.findChildViewById(rootView, id);
      if (rbRemoveWatermarks == null) {
        break missingId;
      }

      id = R.id.rb_show_author;
      RadiusButton rbShowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rbShowAuthor == null) {
        break missingId;
      }

      id = R.id.rb_show_works;
      RadiusButton rbShowWorks = ViewBindings.findChildViewById(rootView, id);
      if (rbShowWorks == null) {
        break missingId;
      }

      id = R.id.sb_font_size;
      AppCompatSeekBar sbFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sbFontSize == null) {
        break missingId;
      }

      id = R.id.sb_letter_spacing;
      AppCompatSeekBar sbLetterSpacing = ViewBindings.findChildViewById(rootView, id);
      if (sbLetterSpacing == null) {
        break missingId;
      }

      id = R.id.sb_line_spacing;
      AppCompatSeekBar sbLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (sbLineSpacing == null) {
        break missingId;
      }

      // The TextView checks run 17, 25, 26, 8, 9, the same string order the fields use. So a
      // missing textView8 is reported only when textView17, textView25 and textView26 exist.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Any other root type throws ClassCastException here,
      // after all fifteen lookups have succeeded.
      return new FragmentShareTypographyBinding((FrameLayout) rootView, rbAlignCenter, rbAlignLeft,
          rbAlignRight, rbRemoveData, rbRemoveWatermarks, rbShowAuthor, rbShowWorks, sbFontSize,
          sbLetterSpacing, sbLineSpacing, textView17, textView25, textView26, textView8, textView9);
    }
    // getResourceName turns the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
