package com.renroria.lib_share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_share.R;

/**
 * A view binding class for the file layout/dialog_pay.xml.
 */
public final class DialogPayBinding implements ViewBinding {
  /**
   * The RecyclerView lists the pay platforms.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id: {@code R.id.tv_pay_message}
   */
  @NonNull
  public final TextView tvPayMessage;

  /**
   * The view with id: {@code R.id.recycler_view}
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with id: {@code R.id.tv_commit}
   */
  @NonNull
  public final TextView tvCommit;

  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayMessage,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.tvPayMessage = tvPayMessage;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_pay_message;
      TextView tvPayMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new DialogPayBinding((LinearLayout) rootView, tvPayMessage, recyclerView, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
