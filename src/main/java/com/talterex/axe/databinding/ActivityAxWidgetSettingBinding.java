/*
 * Holds typed references to the views that this binding looks up by id in the
 * activity_ax_widget_setting layout, so callers need no lookups of their own. Both inflate
 * overloads inflate that layout and pass its root to bind. bind resolves each required id beneath
 * the root in a fixed order, wraps the layout_preview include in a LayoutAppWidgetBinding, and
 * then hands everything to the private constructor. If any id is not found, bind stops at that id
 * and throws instead of returning a partial binding, so every instance it builds has all its
 * fields non-null. The fields are final and set once, so an instance describes one inflated view
 * tree for its whole life.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing this concrete layout type.
 */
public final class ActivityAxWidgetSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot; bind fills it by
   * casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final EditText etSentence;

  @NonNull
  public final EditText etWorks;

  @NonNull
  public final FlowLayoutRecyclerView fontColorRecycleView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RadiusImageView imvCustomBackground;

  @NonNull
  public final LinearLayout layoutConfigSentence;

  @NonNull
  public final LinearLayout layoutCustomizeSentence;

  /**
   * Not a raw view: the layout_preview include is wrapped by LayoutAppWidgetBinding.bind, so the
   * included layout's own children are reached through this nested binding.
   */
  @NonNull
  public final LayoutAppWidgetBinding layoutPreview;

  @NonNull
  public final RelativeLayout layoutSource;

  @NonNull
  public final RelativeLayout layoutTag;

  @NonNull
  public final AppCompatSeekBar sbFontSize;

  @NonNull
  public final AppCompatSeekBar sbTransparency;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch switchAutoRefresh;

  @NonNull
  public final Switch switchCustomize;

  @NonNull
  public final Switch switchShowBackground;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvCustomBackground;

  /**
   * Typed as LinearLayoutCompat even though its id starts with tv_, so code must not treat it as a
   * TextView.
   */
  @NonNull
  public final LinearLayoutCompat tvCustomBackgroundLayout;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectSourceTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvTransparency;

  @NonNull
  public final AppCompatTextView widgetRepair;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the constructor just stores the references.
   */
  private ActivityAxWidgetSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAuthor, @NonNull EditText etSentence, @NonNull EditText etWorks,
      @NonNull FlowLayoutRecyclerView fontColorRecycleView, @NonNull ImageView imvBack,
      @NonNull RadiusImageView imvCustomBackground, @NonNull LinearLayout layoutConfigSentence,
      @NonNull LinearLayout layoutCustomizeSentence, @NonNull LayoutAppWidgetBinding layoutPreview,
      @NonNull RelativeLayout layoutSource, @NonNull RelativeLayout layoutTag,
      @NonNull AppCompatSeekBar sbFontSize, @NonNull AppCompatSeekBar sbTransparency,
      @NonNull ScrollView scrollView, @NonNull Switch switchAutoRefresh,
      @NonNull Switch switchCustomize, @NonNull Switch switchShowBackground,
      @NonNull TextView textView12, @NonNull TextView textView56, @NonNull TextView textView57,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAuthorTitle,
      @NonNull TextView tvCustomBackground, @NonNull LinearLayoutCompat tvCustomBackgroundLayout,
      @NonNull TextView tvFontSize, @NonNull TextView tvHelpTitle, @NonNull TextView tvSave,
      @NonNull TextView tvSelectSourceTitle, @NonNull TextView tvSource,
      @NonNull TextView tvSourceTitle, @NonNull TextView tvTag, @NonNull TextView tvTagTitle,
      @NonNull TextView tvTransparency, @NonNull AppCompatTextView widgetRepair) {
    this.rootView = rootView;
    this.etAuthor = etAuthor;
    this.etSentence = etSentence;
    this.etWorks = etWorks;
    this.fontColorRecycleView = fontColorRecycleView;
    this.imvBack = imvBack;
    this.imvCustomBackground = imvCustomBackground;
    this.layoutConfigSentence = layoutConfigSentence;
    this.layoutCustomizeSentence = layoutCustomizeSentence;
    this.layoutPreview = layoutPreview;
    this.layoutSource = layoutSource;
    this.layoutTag = layoutTag;
    this.sbFontSize = sbFontSize;
    this.sbTransparency = sbTransparency;
    this.scrollView = scrollView;
    this.switchAutoRefresh = switchAutoRefresh;
    this.switchCustomize = switchCustomize;
    this.switchShowBackground = switchShowBackground;
    this.textView12 = textView12;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.toolbar = toolbar;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvCustomBackground = tvCustomBackground;
    this.tvCustomBackgroundLayout = tvCustomBackgroundLayout;
    this.tvFontSize = tvFontSize;
    this.tvHelpTitle = tvHelpTitle;
    this.tvSave = tvSave;
    this.tvSelectSourceTitle = tvSelectSourceTitle;
    this.tvSource = tvSource;
    this.tvSourceTitle = tvSourceTitle;
    this.tvTag = tvTag;
    this.tvTagTitle = tvTagTitle;
    this.tvTransparency = tvTransparency;
    this.widgetRepair = widgetRepair;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so for an inflate call it is the freshly
   * inflated layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, the inflater applies none of
   * the root element's layout_ attributes as layout params.
   */
  @NonNull
  public static ActivityAxWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityAxWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: given a parent, inflate then only borrows it to build
    // layout params and returns the inflated view itself, which bind needs as its root; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_ax_widget_setting, parent, false);
    // Attaching is done by hand after inflation so that the binding still wraps the inflated root
    // rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected id, so a mismatched layout fails at
    // inflation time instead of at a later field access.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; that view must be a ConstraintLayout, or the
   * cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityAxWidgetSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and only the first missing one is reported; for
      // example, if et_author is found but et_sentence is not, the block is left with id equal to
      // R.id.et_sentence and none of the later lookups run.
      id = R.id.et_author;
      // The lookup's generic return type is taken from this local, so a view of another class
      // under this id fails with ClassCastException here, while an absent id yields null for the
      // guard below.
      EditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.et_sentence;
      EditText etSentence = ViewBindings.findChildViewById(rootView, id);
      if (etSentence == null) {
        break missingId;
      }

      id = R.id.et_works;
      EditText etWorks = ViewBindings.findChildViewById(rootView, id);
      if (etWorks == null) {
        break missingId;
      }

      id = R.id.font_color_recycle_view;
      FlowLayoutRecyclerView fontColorRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (fontColorRecycleView == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_custom_background;
      RadiusImageView imvCustomBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvCustomBackground == null) {
        break missingId;
      }

      id = R.id.layout_config_sentence;
      LinearLayout layoutConfigSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfigSentence == null) {
        break missingId;
      }

      id = R.id.layout_customize_sentence;
      LinearLayout layoutCustomizeSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomizeSentence == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      // Fetched as a plain View, because here it is only checked for presence before being passed
      // on to the nested binding.
      View layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the included layout before any of the remaining
      // ids below are checked.
      LayoutAppWidgetBinding binding_layoutPreview = LayoutAppWidgetBinding.bind(layoutPreview);

      id = R.id.layout_source;
      RelativeLayout layoutSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutSource == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      RelativeLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.sb_font_size;
      AppCompatSeekBar sbFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sbFontSize == null) {
        break missingId;
      }

      id = R.id.sb_transparency;
      AppCompatSeekBar sbTransparency = ViewBindings.findChildViewById(rootView, id);
      if (sbTransparency == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_auto_refresh;
      Switch switchAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoRefresh == null) {
        break missingId;
      }

      id = R.id.switch_customize;
      Switch switchCustomize = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomize == null) {
        break missingId;
      }

      id = R.id.switch_show_background;
      Switch switchShowBackground = ViewBindings.findChildViewById(rootView, id);
      if (switchShowBackground == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author_title;
      TextView tvAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_background;
      TextView tvCustomBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomBackground == null) {
        break missingId;
      }

      id = R.id.tv_custom_background_layout;
      LinearLayoutCompat tvCustomBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_source_title;
      TextView tvSelectSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_title;
      TextView tvSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_transparency;
      TextView tvTransparency = ViewBindings.findChildViewById(rootView, id);
      if (tvTransparency == null) {
        break missingId;
      }

      id = R.id.widget_repair;
      AppCompatTextView widgetRepair = ViewBindings.findChildViewById(rootView, id);
      if (widgetRepair == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every constructor argument is non-null,
      // as the parameter annotations require.
      return new ActivityAxWidgetSettingBinding((ConstraintLayout) rootView, etAuthor, etSentence,
          etWorks, fontColorRecycleView, imvBack, imvCustomBackground, layoutConfigSentence,
          layoutCustomizeSentence, binding_layoutPreview, layoutSource, layoutTag, sbFontSize,
          sbTransparency, scrollView, switchAutoRefresh, switchCustomize, switchShowBackground,
          textView12, textView56, textView57, toolbar, tvAuthorTitle, tvCustomBackground,
          tvCustomBackgroundLayout, tvFontSize, tvHelpTitle, tvSave, tvSelectSourceTitle, tvSource,
          tvSourceTitle, tvTag, tvTagTitle, tvTransparency, widgetRepair);
    }
    // getResourceName turns the saved int back into its package:type/entry form, such as a name
    // ending in id/et_sentence for the example above, so the error names the view instead of
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
