/*
 * Binds the inflated activity_ax_widget_theme_details layout to one object holding typed, final
 * references to its views, so callers reach views through fields instead of repeated id lookups.
 * Control runs from either inflate overload into bind. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks each id
 * up beneath that root, stops at the first one it cannot find and throws, and otherwise passes all
 * the views to the private constructor. The resulting object has no mutable state, and getRoot
 * returns the same root that bind received.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;
import com.talterex.axe.desktopWidget.TextThumbNewSeekBar;

/**
 * Instances come only from bind, since the constructor is private. Each one pairs a single
 * inflated root with the views found under it, and implementing ViewBinding lets generic code
 * reach that root through getRoot without knowing this class.
 */
public final class ActivityAxWidgetThemeDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the exact View given to bind, cast to
   * ConstraintLayout, so bind fails with ClassCastException if the layout's top element is any
   * other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mirror the layout ids with underscores folded into camelCase, so
   * bg_color_recycle_view becomes bgColorRecycleView. bind fills this field only if a view with
   * that id exists under the root and is a FlowLayoutRecyclerView.
   */
  @NonNull
  public final FlowLayoutRecyclerView bgColorRecycleView;

  @NonNull
  public final AppCompatTextView bgColorTv;

  @NonNull
  public final RelativeLayout customSentenceLayout;

  @NonNull
  public final AppCompatTextView displayElementTv;

  /**
   * Declared as plain View, so the lookup in bind accepts any view class at divider_author, and
   * the field offers only View methods.
   */
  @NonNull
  public final View dividerAuthor;

  @NonNull
  public final View dividerWorks;

  /**
   * Holds the live EditText, so reading its text gives whatever is typed at the moment of the
   * call, not a value captured at bind time.
   */
  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final EditText etSentence;

  @NonNull
  public final EditText etWorks;

  @NonNull
  public final FlowLayoutRecyclerView fontColorRecycleView;

  @NonNull
  public final AppCompatTextView fontColorTv;

  @NonNull
  public final FlowLayoutRecyclerView fontStyleRecycleView;

  @NonNull
  public final ImageView iconAutoRefresh;

  @NonNull
  public final ImageView iconCollect;

  @NonNull
  public final ImageView iconCopy;

  @NonNull
  public final ImageView iconCustomize;

  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final ImageView iconRefresh;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final ImageView iconSource;

  @NonNull
  public final ImageView iconTag;

  @NonNull
  public final ImageView iconTime;

  /**
   * Typed as AppCompatImageView, which is stricter than the ImageView fields: a plain ImageView at
   * imv_back would make bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final CardView layoutButton;

  @NonNull
  public final RelativeLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutConfigSentence;

  @NonNull
  public final LinearLayout layoutCustomizeSentence;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final CardView layoutLogo;

  @NonNull
  public final RelativeLayout layoutRefresh;

  @NonNull
  public final CardView layoutSetting;

  @NonNull
  public final RelativeLayout layoutSource;

  @NonNull
  public final RelativeLayout layoutTag;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ConstraintLayout previewContainer;

  @NonNull
  public final ConstraintLayout rootBackgroundContainer;

  /**
   * Declared as a plain RecyclerView, unlike the FlowLayoutRecyclerView fields, so any
   * RecyclerView or subclass at rv_font_color passes the type check in bind.
   */
  @NonNull
  public final RecyclerView rvFontColor;

  @NonNull
  public final AppCompatTextView saveBtn;

  @NonNull
  public final LinearLayoutCompat saveLayout;

  /**
   * Its class comes from the app's own desktopWidget package. The view at sb_font_size must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextThumbNewSeekBar sbFontSize;

  @NonNull
  public final TextThumbNewSeekBar sbTextTran;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView sentenceLayout;

  /**
   * Uses the framework Switch, not an AppCompat variant. The lookup in bind casts to
   * android.widget.Switch, which the widget at switch_auto_refresh must extend.
   */
  @NonNull
  public final Switch switchAutoRefresh;

  @NonNull
  public final Switch switchCopy;

  @NonNull
  public final Switch switchCustomize;

  @NonNull
  public final Switch switchFavorite;

  @NonNull
  public final Switch switchLike;

  @NonNull
  public final Switch switchLogo;

  @NonNull
  public final Switch switchRefresh;

  @NonNull
  public final Switch switchSetting;

  @NonNull
  public final AppCompatTextView textTran;

  /**
   * Bound from the id textView56, which, like scrollView, is already camelCase in the layout, so
   * the field name matches the id unchanged.
   */
  @NonNull
  public final AppCompatTextView textView56;

  @NonNull
  public final FlowLayoutRecyclerView themeColorRecycleView;

  @NonNull
  public final AppCompatTextView themeColorTv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final AppCompatTextView tvColorTitle;

  @NonNull
  public final AppCompatTextView tvFontTitle;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTag;

  @NonNull
  public final ConstraintLayout widgetLayout;

  @NonNull
  public final AppCompatImageView widgetVip;

  /**
   * Private so that only bind can create a binding, and only after confirming each view is present
   * and of the right type. Parameters follow the same order as the fields and the lookups. A
   * swapped pair of same-typed arguments would still compile but would bind the wrong views.
   */
  private ActivityAxWidgetThemeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayoutRecyclerView bgColorRecycleView, @NonNull AppCompatTextView bgColorTv,
      @NonNull RelativeLayout customSentenceLayout, @NonNull AppCompatTextView displayElementTv,
      @NonNull View dividerAuthor, @NonNull View dividerWorks, @NonNull EditText etAuthor,
      @NonNull EditText etSentence, @NonNull EditText etWorks,
      @NonNull FlowLayoutRecyclerView fontColorRecycleView, @NonNull AppCompatTextView fontColorTv,
      @NonNull FlowLayoutRecyclerView fontStyleRecycleView, @NonNull ImageView iconAutoRefresh,
      @NonNull ImageView iconCollect, @NonNull ImageView iconCopy,
      @NonNull ImageView iconCustomize, @NonNull ImageView iconLike, @NonNull ImageView iconRefresh,
      @NonNull ImageView iconSetting, @NonNull ImageView iconSource, @NonNull ImageView iconTag,
      @NonNull ImageView iconTime, @NonNull AppCompatImageView imvBack,
      @NonNull CardView layoutButton, @NonNull RelativeLayout layoutCollect,
      @NonNull LinearLayout layoutConfigSentence,
      @NonNull LinearLayout layoutCustomizeSentence, @NonNull RelativeLayout layoutLike,
      @NonNull CardView layoutLogo, @NonNull RelativeLayout layoutRefresh,
      @NonNull CardView layoutSetting, @NonNull RelativeLayout layoutSource,
      @NonNull RelativeLayout layoutTag, @NonNull RelativeLayout layoutTime,
      @NonNull LinearLayout layoutView, @NonNull ImageView logoIcon,
      @NonNull ConstraintLayout previewContainer,
      @NonNull ConstraintLayout rootBackgroundContainer, @NonNull RecyclerView rvFontColor,
      @NonNull AppCompatTextView saveBtn, @NonNull LinearLayoutCompat saveLayout,
      @NonNull TextThumbNewSeekBar sbFontSize, @NonNull TextThumbNewSeekBar sbTextTran,
      @NonNull ScrollView scrollView, @NonNull CardView sentenceLayout,
      @NonNull Switch switchAutoRefresh, @NonNull Switch switchCopy,
      @NonNull Switch switchCustomize, @NonNull Switch switchFavorite,
      @NonNull Switch switchLike, @NonNull Switch switchLogo, @NonNull Switch switchRefresh,
      @NonNull Switch switchSetting, @NonNull AppCompatTextView textTran,
      @NonNull AppCompatTextView textView56,
      @NonNull FlowLayoutRecyclerView themeColorRecycleView,
      @NonNull AppCompatTextView themeColorTv, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAuthorTitle,
      @NonNull AppCompatTextView tvColorTitle, @NonNull AppCompatTextView tvFontTitle,
      @NonNull TextView tvSelectSourceTitle, @NonNull TextView tvSource,
      @NonNull TextView tvSourceTitle, @NonNull TextView tvTag, @NonNull TextView tvTagTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTag,
      @NonNull ConstraintLayout widgetLayout, @NonNull AppCompatImageView widgetVip) {
    // Plain assignment with no copying or checks, because bind has already excluded nulls. The
    // stored references stay fixed for the life of this object, even if views are later removed
    // from the tree.
    this.rootView = rootView;
    this.bgColorRecycleView = bgColorRecycleView;
    this.bgColorTv = bgColorTv;
    this.customSentenceLayout = customSentenceLayout;
    this.displayElementTv = displayElementTv;
    this.dividerAuthor = dividerAuthor;
    this.dividerWorks = dividerWorks;
    this.etAuthor = etAuthor;
    this.etSentence = etSentence;
    this.etWorks = etWorks;
    this.fontColorRecycleView = fontColorRecycleView;
    this.fontColorTv = fontColorTv;
    this.fontStyleRecycleView = fontStyleRecycleView;
    this.iconAutoRefresh = iconAutoRefresh;
    this.iconCollect = iconCollect;
    this.iconCopy = iconCopy;
    this.iconCustomize = iconCustomize;
    this.iconLike = iconLike;
    this.iconRefresh = iconRefresh;
    this.iconSetting = iconSetting;
    this.iconSource = iconSource;
    this.iconTag = iconTag;
    this.iconTime = iconTime;
    this.imvBack = imvBack;
    this.layoutButton = layoutButton;
    this.layoutCollect = layoutCollect;
    this.layoutConfigSentence = layoutConfigSentence;
    this.layoutCustomizeSentence = layoutCustomizeSentence;
    this.layoutLike = layoutLike;
    this.layoutLogo = layoutLogo;
    this.layoutRefresh = layoutRefresh;
    this.layoutSetting = layoutSetting;
    this.layoutSource = layoutSource;
    this.layoutTag = layoutTag;
    this.layoutTime = layoutTime;
    this.layoutView = layoutView;
    this.logoIcon = logoIcon;
    this.previewContainer = previewContainer;
    this.rootBackgroundContainer = rootBackgroundContainer;
    this.rvFontColor = rvFontColor;
    this.saveBtn = saveBtn;
    this.saveLayout = saveLayout;
    this.sbFontSize = sbFontSize;
    this.sbTextTran = sbTextTran;
    this.scrollView = scrollView;
    this.sentenceLayout = sentenceLayout;
    this.switchAutoRefresh = switchAutoRefresh;
    this.switchCopy = switchCopy;
    this.switchCustomize = switchCustomize;
    this.switchFavorite = switchFavorite;
    this.switchLike = switchLike;
    this.switchLogo = switchLogo;
    this.switchRefresh = switchRefresh;
    this.switchSetting = switchSetting;
    this.textTran = textTran;
    this.textView56 = textView56;
    this.themeColorRecycleView = themeColorRecycleView;
    this.themeColorTv = themeColorTv;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvColorTitle = tvColorTitle;
    this.tvFontTitle = tvFontTitle;
    this.tvSelectSourceTitle = tvSelectSourceTitle;
    this.tvSource = tvSource;
    this.tvSourceTitle = tvSourceTitle;
    this.tvTag = tvTag;
    this.tvTagTitle = tvTagTitle;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
    this.widgetLayout = widgetLayout;
    this.widgetVip = widgetVip;
  }

  /**
   * Returns the root held since construction without any lookup, so repeated calls give the same
   * object and cost nothing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root have no parent to be
   * resolved against. The returned root stays detached until the caller attaches it.
   */
  @NonNull
  public static ActivityAxWidgetThemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, and the three-argument overload does not
    // dereference parent on this path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent receives the
   * root through addView, and a null parent then fails with NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityAxWidgetThemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so that LayoutInflater returns the inflated layout root itself
    // rather than the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_ax_widget_theme_details, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's own top view. bind
    // needs that view both as its search base and as the value of getRoot.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attachment, and bind searches only under root, never in the rest of
    // the parent's tree.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, as long as it is this layout's root: a ConstraintLayout
   * with each required id somewhere beneath it. On success every lookup has passed, so every field
   * of the result is non-null.
   */
  @NonNull
  public static ActivityAxWidgetThemeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported below.
    int id;
    // The labeled block lets any failed lookup skip straight past the constructor call to the
    // exception code after the block. The later String named missingId does not clash with the
    // label, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in alphabetical field order. If both et_author and widget_vip are absent, the
      // break happens at et_author, widget_vip is never searched, and only et_author is reported.
      id = R.id.bg_color_recycle_view;
      // findChildViewById is generic and returns null when no view with the id exists under
      // rootView. The assignment to a typed local adds a cast, so a view of the wrong class fails
      // here with ClassCastException instead of reaching the null check.
      FlowLayoutRecyclerView bgColorRecycleView = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent from this tree, and breaking out leaves id set to
      // bg_color_recycle_view for the message.
      if (bgColorRecycleView == null) {
        break missingId;
      }

      id = R.id.bg_color_tv;
      AppCompatTextView bgColorTv = ViewBindings.findChildViewById(rootView, id);
      if (bgColorTv == null) {
        break missingId;
      }

      id = R.id.custom_sentence_layout;
      RelativeLayout customSentenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customSentenceLayout == null) {
        break missingId;
      }

      id = R.id.display_element_tv;
      AppCompatTextView displayElementTv = ViewBindings.findChildViewById(rootView, id);
      if (displayElementTv == null) {
        break missingId;
      }

      // The local is a plain View, so this step can fail only because the view is absent, never
      // through the type cast that the other lookups add.
      id = R.id.divider_author;
      View dividerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (dividerAuthor == null) {
        break missingId;
      }

      id = R.id.divider_works;
      View dividerWorks = ViewBindings.findChildViewById(rootView, id);
      if (dividerWorks == null) {
        break missingId;
      }

      id = R.id.et_author;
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

      id = R.id.font_color_tv;
      AppCompatTextView fontColorTv = ViewBindings.findChildViewById(rootView, id);
      if (fontColorTv == null) {
        break missingId;
      }

      id = R.id.font_style_recycle_view;
      FlowLayoutRecyclerView fontStyleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleRecycleView == null) {
        break missingId;
      }

      id = R.id.icon_auto_refresh;
      ImageView iconAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (iconAutoRefresh == null) {
        break missingId;
      }

      id = R.id.icon_collect;
      ImageView iconCollect = ViewBindings.findChildViewById(rootView, id);
      if (iconCollect == null) {
        break missingId;
      }

      id = R.id.icon_copy;
      ImageView iconCopy = ViewBindings.findChildViewById(rootView, id);
      if (iconCopy == null) {
        break missingId;
      }

      id = R.id.icon_customize;
      ImageView iconCustomize = ViewBindings.findChildViewById(rootView, id);
      if (iconCustomize == null) {
        break missingId;
      }

      id = R.id.icon_like;
      ImageView iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.icon_refresh;
      ImageView iconRefresh = ViewBindings.findChildViewById(rootView, id);
      if (iconRefresh == null) {
        break missingId;
      }

      id = R.id.icon_setting;
      ImageView iconSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconSetting == null) {
        break missingId;
      }

      id = R.id.icon_source;
      ImageView iconSource = ViewBindings.findChildViewById(rootView, id);
      if (iconSource == null) {
        break missingId;
      }

      id = R.id.icon_tag;
      ImageView iconTag = ViewBindings.findChildViewById(rootView, id);
      if (iconTag == null) {
        break missingId;
      }

      id = R.id.icon_time;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_button;
      CardView layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      RelativeLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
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

      id = R.id.layout_like;
      RelativeLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      CardView layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      RelativeLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      CardView layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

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

      id = R.id.layout_time;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_view;
      LinearLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.logo_icon;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.preview_container;
      ConstraintLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.root_background_container;
      ConstraintLayout rootBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.rv_font_color;
      RecyclerView rvFontColor = ViewBindings.findChildViewById(rootView, id);
      if (rvFontColor == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_layout;
      LinearLayoutCompat saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      // This lookup also checks that the view belongs to the custom seek bar class. A stock
      // SeekBar at sb_font_size would throw ClassCastException rather than take the break.
      id = R.id.sb_font_size;
      TextThumbNewSeekBar sbFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sbFontSize == null) {
        break missingId;
      }

      id = R.id.sb_text_tran;
      TextThumbNewSeekBar sbTextTran = ViewBindings.findChildViewById(rootView, id);
      if (sbTextTran == null) {
        break missingId;
      }

      // This id is scrollView in camelCase, unlike most ids here, so R.id.scrollView is the
      // constant to keep in step with the layout.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sentence_layout;
      CardView sentenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLayout == null) {
        break missingId;
      }

      id = R.id.switch_auto_refresh;
      Switch switchAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoRefresh == null) {
        break missingId;
      }

      id = R.id.switch_copy;
      Switch switchCopy = ViewBindings.findChildViewById(rootView, id);
      if (switchCopy == null) {
        break missingId;
      }

      id = R.id.switch_customize;
      Switch switchCustomize = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomize == null) {
        break missingId;
      }

      id = R.id.switch_favorite;
      Switch switchFavorite = ViewBindings.findChildViewById(rootView, id);
      if (switchFavorite == null) {
        break missingId;
      }

      id = R.id.switch_like;
      Switch switchLike = ViewBindings.findChildViewById(rootView, id);
      if (switchLike == null) {
        break missingId;
      }

      id = R.id.switch_logo;
      Switch switchLogo = ViewBindings.findChildViewById(rootView, id);
      if (switchLogo == null) {
        break missingId;
      }

      id = R.id.switch_refresh;
      Switch switchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (switchRefresh == null) {
        break missingId;
      }

      id = R.id.switch_setting;
      Switch switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.text_tran;
      AppCompatTextView textTran = ViewBindings.findChildViewById(rootView, id);
      if (textTran == null) {
        break missingId;
      }

      id = R.id.textView56;
      AppCompatTextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.theme_color_recycle_view;
      FlowLayoutRecyclerView themeColorRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (themeColorRecycleView == null) {
        break missingId;
      }

      id = R.id.theme_color_tv;
      AppCompatTextView themeColorTv = ViewBindings.findChildViewById(rootView, id);
      if (themeColorTv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so toolbar here is a container of views rather than a framework
      // Toolbar, and a Toolbar at this id would make the cast fail.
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

      id = R.id.tv_color_title;
      AppCompatTextView tvColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_font_title;
      AppCompatTextView tvFontTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFontTitle == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tag;
      TextView tvTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTag == null) {
        break missingId;
      }

      id = R.id.widget_layout;
      ConstraintLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      // Last of the lookups. Reaching the return below means none of the earlier checks took the
      // break.
      id = R.id.widget_vip;
      AppCompatImageView widgetVip = ViewBindings.findChildViewById(rootView, id);
      if (widgetVip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root class
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new ActivityAxWidgetThemeDetailsBinding((ConstraintLayout) rootView,
          bgColorRecycleView, bgColorTv, customSentenceLayout, displayElementTv, dividerAuthor,
          dividerWorks, etAuthor, etSentence, etWorks, fontColorRecycleView, fontColorTv,
          fontStyleRecycleView, iconAutoRefresh, iconCollect, iconCopy, iconCustomize, iconLike,
          iconRefresh, iconSetting, iconSource, iconTag, iconTime, imvBack, layoutButton,
          layoutCollect, layoutConfigSentence, layoutCustomizeSentence, layoutLike, layoutLogo,
          layoutRefresh, layoutSetting, layoutSource, layoutTag, layoutTime, layoutView, logoIcon,
          previewContainer, rootBackgroundContainer, rvFontColor, saveBtn, saveLayout, sbFontSize,
          sbTextTran, scrollView, sentenceLayout, switchAutoRefresh, switchCopy, switchCustomize,
          switchFavorite, switchLike, switchLogo, switchRefresh, switchSetting, textTran,
          textView56, themeColorRecycleView, themeColorTv, title, toolbar, tvAuthorTitle,
          tvColorTitle, tvFontTitle, tvSelectSourceTitle, tvSource, tvSourceTitle, tvTag,
          tvTagTitle, tvTime, tvTimeTag, widgetLayout, widgetVip);
    }
    // Reached only through a break, so id holds the first id not found. getResourceName turns the
    // number into package:type/entry form, so a missing et_author yields text ending in
    // id/et_author. It throws Resources.NotFoundException if the id is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never get a binding with
    // empty fields. The message carries the resolved name, which locates the id in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
