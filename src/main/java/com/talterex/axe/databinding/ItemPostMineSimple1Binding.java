/*
 * Wraps one inflated row layout so callers reach its root LinearLayout and four text views through
 * typed fields instead of repeated lookups. Callers either use an inflate method, which builds the
 * view tree and hands it to bind, or call bind directly on a tree inflated elsewhere. bind
 * resolves every child before it constructs the object, so a built binding never holds a null
 * field. A missing child instead ends in a NullPointerException naming that id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemPostMineSimple1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this field and getRoot refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutSearchResourceItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvRespondContent;

  @NonNull
  public final TextView tvWorks;

  private ItemPostMineSimple1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSearchResourceItem, @NonNull TextView tvDate,
      @NonNull TextView tvFrom, @NonNull TextView tvRespondContent, @NonNull TextView tvWorks) {
    this.rootView = rootView;
    this.layoutSearchResourceItem = layoutSearchResourceItem;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvRespondContent = tvRespondContent;
    this.tvWorks = tvWorks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMineSimple1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMineSimple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params, while false
    // defers attaching to the check below. Calling with attachToParent true and a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.item_post_mine_simple1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMineSimple1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as this view, so the cast throws ClassCastException unless the
      // layout's root is a LinearLayout.
      LinearLayout layoutSearchResourceItem = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_respond_content;
      TextView tvRespondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondContent == null) {
        break missingId;
      }

      id = R.id.tv_works;
      TextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      return new ItemPostMineSimple1Binding((LinearLayout) rootView, layoutSearchResourceItem,
          tvDate, tvFrom, tvRespondContent, tvWorks);
    }
    // id still holds the lookup that failed, because each break leaves it set. For example, if
    // tv_from is absent the message names tv_from, and tv_respond_content and tv_works are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
