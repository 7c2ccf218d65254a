/*
 * Binds the activity_ax_ai_partner_comments layout, whose root is a LinearLayout, to six typed
 * child fields. The inflate overloads create the tree and pass its root to bind, which looks each
 * child up by id. bind builds the binding only when all six are found, and otherwise throws naming
 * the first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ActivityAxAiPartnerCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusButton btnGoSvip;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvEnabledImmediately;

  private ActivityAxAiPartnerCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusButton btnGoSvip, @NonNull ImageView imvBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView12,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvEnabledImmediately) {
    this.rootView = rootView;
    this.btnGoSvip = btnGoSvip;
    this.imvBack = imvBack;
    this.recyclerView = recyclerView;
    this.textView12 = textView12;
    this.toolbar = toolbar;
    this.tvEnabledImmediately = tvEnabledImmediately;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxAiPartnerCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxAiPartnerCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the layout's own root reaches bind;
    // passing attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ax_ai_partner_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast throws ClassCastException once the lookups pass.
   * A child with the right id but the wrong class throws at its assignment.
   */
  @NonNull
  public static ActivityAxAiPartnerCommentsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.btn_go_svip;
      RadiusButton btnGoSvip = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSvip == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_enabled_immediately;
      AppCompatTextView tvEnabledImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabledImmediately == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityAxAiPartnerCommentsBinding((LinearLayout) rootView, btnGoSvip, imvBack,
          recyclerView, textView12, toolbar, tvEnabledImmediately);
    }
    // The message uses the full resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
