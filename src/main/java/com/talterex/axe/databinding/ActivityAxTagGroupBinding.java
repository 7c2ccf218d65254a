/*
 * Binds the activity_ax_tag_group layout, whose root is a ConstraintLayout, to typed view fields.
 * Either inflate overload expands the resource and passes the root to bind. bind resolves the back
 * image, the IndexableLayout, the toolbar and the title by id. It stops at the first one absent
 * with a NullPointerException naming it, so a returned instance always carries four non-null child
 * views plus the root.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivityAxTagGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAxTagGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBack,
      @NonNull IndexableLayout indexableLayout, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.indexableLayout = indexableLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxTagGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must place
    // getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxTagGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails in addView. A false one with a parent only
    // borrows the parent for layout params.
    View root = inflater.inflate(R.layout.activity_ax_tag_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxTagGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this labeled block with id still naming the failed lookup. Falling
    // out of the block is the only way to reach the throw below.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws. The cast root is both the stored
      // field and what getRoot returns.
      return new ActivityAxTagGroupBinding((ConstraintLayout) rootView, imvBack, indexableLayout,
          toolbar, tvTitle);
    }
    // The message carries the resource name of the first missing view, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
