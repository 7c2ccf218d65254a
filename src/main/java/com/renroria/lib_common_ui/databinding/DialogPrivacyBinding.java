/*
 * Holds typed references to the views of the dialog_privacy layout, so callers can reach them
 * without repeated lookups. Either inflate the layout through one of the inflate overloads, which
 * both end in bind, or call bind on a view that already carries that layout. bind resolves seven
 * child views by ID and throws if any is absent, so a built instance has every field set. The root
 * RelativeLayout stays private and is exposed only through getRoot.
 */
package com.renroria.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * Every field is final and is assigned once by the private constructor, which only bind calls.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final QMUISpanTouchFixTextView tvContent;

  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout dialog,
      @NonNull View divider, @NonNull LinearLayout linearLayout2, @NonNull TextView textView,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull QMUISpanTouchFixTextView tvContent) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.divider = divider;
    this.linearLayout2 = linearLayout2;
    this.textView = textView;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, so passing true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, once the block is left by break, it still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      QMUISpanTouchFixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding any other view type fails
      // here with a ClassCastException.
      return new DialogPrivacyBinding((RelativeLayout) rootView, dialog, divider, linearLayout2,
          textView, tvCancel, tvCommit, tvContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message. Lookups run in field order, so if several views are
    // missing only the first one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
