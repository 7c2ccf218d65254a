/*
 * Binds the activity_ax_widget_configure layout to typed fields. These cover two image buttons,
 * two seek bars, four text views, a nested binding for an included preview layout and the root
 * container. inflate expands the resource and hands the root to bind, which resolves each child by
 * id in a fixed order. The first child not found is named in a NullPointerException. The preview
 * is found as a plain View and then wrapped by LayoutAppWidgetBinding.bind, so its inner views are
 * reached through layoutPreview. The root is exposed twice, as getRoot() and as widgetBg.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ActivityAxWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imvCancel;

  @NonNull
  public final AppCompatImageView imvConfirm;

  /**
   * Holds a binding object rather than a view. The included layout's views are reached through it,
   * and its root through its own getRoot.
   */
  @NonNull
  public final LayoutAppWidgetBinding layoutPreview;

  /**
   * Both seek bars must be AppCompatSeekBar in the layout, because the typed assignments in bind
   * cast the found views.
   */
  @NonNull
  public final AppCompatSeekBar sbFontSize;

  @NonNull
  public final AppCompatSeekBar sbTransparency;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvTransparency;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching by id, so no
   * missing-view check covers it.
   */
  @NonNull
  public final LinearLayoutCompat widgetBg;

  private ActivityAxWidgetConfigureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imvCancel, @NonNull AppCompatImageView imvConfirm,
      @NonNull LayoutAppWidgetBinding layoutPreview, @NonNull AppCompatSeekBar sbFontSize,
      @NonNull AppCompatSeekBar sbTransparency, @NonNull TextView textView56,
      @NonNull TextView textView57, @NonNull TextView tvFontSize, @NonNull TextView tvTransparency,
      @NonNull LinearLayoutCompat widgetBg) {
    this.rootView = rootView;
    this.imvCancel = imvCancel;
    this.imvConfirm = imvConfirm;
    this.layoutPreview = layoutPreview;
    this.sbFontSize = sbFontSize;
    this.sbTransparency = sbTransparency;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.tvFontSize = tvFontSize;
    this.tvTransparency = tvTransparency;
    this.widgetBg = widgetBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds to parent manually only when asked. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ax_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxWidgetConfigureBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the failing id for the message after the
    // block.
    missingId: {
      id = R.id.imv_cancel;
      AppCompatImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.imv_confirm;
      AppCompatImageView imvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imvConfirm == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      // Fetched as a plain View because only its presence is checked here; the typed wrapping
      // happens just below.
      View layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }
      // Runs only after the null check, so it never receives null. It is called before the seek
      // bars and text views below are looked up.
      LayoutAppWidgetBinding binding_layoutPreview = LayoutAppWidgetBinding.bind(layoutPreview);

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

      id = R.id.tv_font_size;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_transparency;
      TextView tvTransparency = ViewBindings.findChildViewById(rootView, id);
      if (tvTransparency == null) {
        break missingId;
      }

      // widgetBg is the root itself, taken without a lookup. If the root is not a
      // LinearLayoutCompat, this cast throws ClassCastException before the constructor runs.
      LinearLayoutCompat widgetBg = (LinearLayoutCompat) rootView;

      // Passes the nested binding, not the raw preview View, so the field type matches the
      // constructor.
      return new ActivityAxWidgetConfigureBinding((LinearLayoutCompat) rootView, imvCancel,
          imvConfirm, binding_layoutPreview, sbFontSize, sbTransparency, textView56, textView57,
          tvFontSize, tvTransparency, widgetBg);
    }
    // Reached only by a break. The numeric id becomes its resource name, so a missing seek bar
    // reports a name ending in sb_font_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
