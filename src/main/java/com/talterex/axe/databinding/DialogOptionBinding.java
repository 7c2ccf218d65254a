/*
 * Binds the dialog_option layout, a RelativeLayout root with a LinearLayout, a
 * FlowLayoutRecyclerView and a TextView, to typed public fields. inflate builds the view tree and
 * hands it to bind. bind resolves the three children by id in a fixed order and returns a filled
 * holder, or throws for the first one not found.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class DialogOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final FlowLayoutRecyclerView rvOption;

  @NonNull
  public final TextView tvTitle;

  private DialogOptionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dialog,
      @NonNull FlowLayoutRecyclerView rvOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.rvOption = rvOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.rv_option;
      FlowLayoutRecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast needs the layout's top element to be a
      // RelativeLayout; any other class throws a ClassCastException.
      return new DialogOptionBinding((RelativeLayout) rootView, dialog, rvOption, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out. For
    // example, it names rv_option when dialog is present but rv_option is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
