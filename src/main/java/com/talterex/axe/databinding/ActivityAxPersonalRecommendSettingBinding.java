/*
 * Holds typed references to the views of the activity_ax_personal_recommend_setting layout: three
 * EditText inputs, a font-size seek bar, a back image, a scroll view, a toolbar and several text
 * and container views. Either inflate overload inflates the layout and hands the root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up each of the
 * nineteen child views by id, in declaration order, and throws a NullPointerException naming the
 * first id it cannot find. A returned binding therefore has every field set, and its root is
 * always a ConstraintLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * Instances are fixed once built: every field is final and is set once by the private constructor,
 * which only bind calls.
 */
public final class ActivityAxPersonalRecommendSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; it is not one of the looked-up
   * children.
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
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout layoutConfigSentence;

  @NonNull
  public final LinearLayout layoutCustomizeSentence;

  @NonNull
  public final RelativeLayout layoutSource;

  /**
   * Typed as AppCompatSeekBar, so the layout must put that class or a subclass at sb_font_size;
   * any other widget there makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar sbFontSize;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectSourceTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceTitle;

  /**
   * Private so that instances come only from bind, after every view has passed its null check; it
   * stores its arguments and does nothing else.
   */
  private ActivityAxPersonalRecommendSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAuthor, @NonNull EditText etSentence, @NonNull EditText etWorks,
      @NonNull ImageView imvBack, @NonNull LinearLayout layoutConfigSentence,
      @NonNull LinearLayout layoutCustomizeSentence, @NonNull RelativeLayout layoutSource,
      @NonNull AppCompatSeekBar sbFontSize, @NonNull ScrollView scrollView,
      @NonNull TextView textView12, @NonNull TextView textView56,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAuthorTitle,
      @NonNull TextView tvContent, @NonNull TextView tvFontSize, @NonNull TextView tvSave,
      @NonNull TextView tvSelectSourceTitle, @NonNull TextView tvSource,
      @NonNull TextView tvSourceTitle) {
    this.rootView = rootView;
    this.etAuthor = etAuthor;
    this.etSentence = etSentence;
    this.etWorks = etWorks;
    this.imvBack = imvBack;
    this.layoutConfigSentence = layoutConfigSentence;
    this.layoutCustomizeSentence = layoutCustomizeSentence;
    this.layoutSource = layoutSource;
    this.sbFontSize = sbFontSize;
    this.scrollView = scrollView;
    this.textView12 = textView12;
    this.textView56 = textView56;
    this.toolbar = toolbar;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvContent = tvContent;
    this.tvFontSize = tvFontSize;
    this.tvSave = tvSave;
    this.tvSelectSourceTitle = tvSelectSourceTitle;
    this.tvSource = tvSource;
    this.tvSourceTitle = tvSourceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root element's
   * own layout_width and layout_height are not applied until the view is added to a container.
   */
  @NonNull
  public static ActivityAxPersonalRecommendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * view.
   */
  @NonNull
  public static ActivityAxPersonalRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params; attaching is done by hand on
    // the next lines, and bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_ax_personal_recommend_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating: it only searches the views under rootView, so it works on any tree whose
   * root is a ConstraintLayout and that contains all nineteen ids.
   */
  @NonNull
  public static ActivityAxPersonalRecommendSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as the single failure exit: each missing view breaks out to the
    // throw after the block, and only a run where every lookup succeeds reaches the return inside
    // it.
    missingId: {
      // id is set before each lookup so that, on break, it still holds the id that failed; for
      // example, if tv_save is the first absent view, the checks stop there and the message names
      // tv_save even when later ids are missing as well.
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

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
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

      id = R.id.layout_source;
      RelativeLayout layoutSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutSource == null) {
        break missingId;
      }

      id = R.id.sb_font_size;
      AppCompatSeekBar sbFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sbFontSize == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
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

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // gets through every check and then fails here with ClassCastException rather than the
      // missing-view error.
      return new ActivityAxPersonalRecommendSettingBinding((ConstraintLayout) rootView, etAuthor,
          etSentence, etWorks, imvBack, layoutConfigSentence, layoutCustomizeSentence, layoutSource,
          sbFontSize, scrollView, textView12, textView56, toolbar, tvAuthorTitle, tvContent,
          tvFontSize, tvSave, tvSelectSourceTitle, tvSource, tvSourceTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // if these resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The method is annotated NonNull and every field is required, so it throws here rather than
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
