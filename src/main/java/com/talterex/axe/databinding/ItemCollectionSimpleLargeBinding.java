/*
 * Binds the item_collection_simple_large layout, whose root is a ShadowLayout and whose thirteen
 * child views are exposed as public final fields. The children include a Barrier, two
 * RadiusButtons, two LinearLayoutCompat rows and an AXReadMoreTextView. inflate builds the tree
 * from the layout file and passes it to bind, which resolves each child by id in a fixed order.
 * bind builds the binding only when every child is present. Any missing child aborts with a
 * NullPointerException naming that id's resource, so the fields are never null on a constructed
 * binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXReadMoreTextView;

public final class ItemCollectionSimpleLargeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with its concrete ShadowLayout type, so callers
     * need no cast.
     */
    @NonNull
    private final ShadowLayout rootView;

    /**
     * The Barrier is a ConstraintLayout helper, but it is found by id like any other view, so it
     * too must exist in the layout.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final RadiusButton btFollow;

    @NonNull
    public final RadiusButton defaultView;

    @NonNull
    public final RadiusImageView imvCover;

    @NonNull
    public final ConstraintLayout layoutSearchResourceItem;

    @NonNull
    public final LinearLayoutCompat linerIsPrivate;

    @NonNull
    public final LinearLayoutCompat linerPostCount;

    @NonNull
    public final AppCompatImageView more;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AXReadMoreTextView tvIntro;

    @NonNull
    public final AppCompatTextView tvIsPrivate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTextView tvPostCount;

    /**
     * Receives every view already resolved and performs no lookups or checks of its own.
     */
    private ItemCollectionSimpleLargeBinding(@NonNull ShadowLayout rootView,
        @NonNull Barrier barrier, @NonNull RadiusButton btFollow,
        @NonNull RadiusButton defaultView, @NonNull RadiusImageView imvCover,
        @NonNull ConstraintLayout layoutSearchResourceItem,
        @NonNull LinearLayoutCompat linerIsPrivate, @NonNull LinearLayoutCompat linerPostCount,
        @NonNull AppCompatImageView more, @NonNull AppCompatTextView statusText,
        @NonNull AXReadMoreTextView tvIntro, @NonNull AppCompatTextView tvIsPrivate,
        @NonNull TextView tvName, @NonNull AppCompatTextView tvPostCount) {
      this.rootView = rootView;
      this.barrier = barrier;
      this.btFollow = btFollow;
      this.defaultView = defaultView;
      this.imvCover = imvCover;
      this.layoutSearchResourceItem = layoutSearchResourceItem;
      this.linerIsPrivate = linerIsPrivate;
      this.linerPostCount = linerPostCount;
      this.more = more;
      this.statusText = statusText;
      this.tvIntro = tvIntro;
      this.tvIsPrivate = tvIsPrivate;
      this.tvName = tvName;
      this.tvPostCount = tvPostCount;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCollectionSimpleLargeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionSimpleLargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is held back from the inflater so the returned view is always the
      // ShadowLayout root, even when a parent is given. The manual addView below then does the
      // attaching.
      View root = inflater.inflate(R.layout.item_collection_simple_large, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCollectionSimpleLargeBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      // All thirteen lookups share this labeled block. Each failure breaks out with id set to the
      // id just tried, and the code after the block turns that id into a readable name.
      missingId: {
        id = R.id.barrier;
        // findChildViewById takes its type from the target, so a view with this id that is not a
        // Barrier throws ClassCastException here instead of taking the missing-id path.
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier == null) {
          break missingId;
        }

        id = R.id.bt_follow;
        RadiusButton btFollow = ViewBindings.findChildViewById(rootView, id);
        if (btFollow == null) {
          break missingId;
        }

        id = R.id.default_view;
        RadiusButton defaultView = ViewBindings.findChildViewById(rootView, id);
        if (defaultView == null) {
          break missingId;
        }

        id = R.id.imv_cover;
        RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
        if (imvCover == null) {
          break missingId;
        }

        id = R.id.layout_search_resource_item;
        ConstraintLayout layoutSearchResourceItem = ViewBindings.findChildViewById(rootView, id);
        if (layoutSearchResourceItem == null) {
          break missingId;
        }

        id = R.id.liner_is_private;
        LinearLayoutCompat linerIsPrivate = ViewBindings.findChildViewById(rootView, id);
        if (linerIsPrivate == null) {
          break missingId;
        }

        id = R.id.liner_post_count;
        LinearLayoutCompat linerPostCount = ViewBindings.findChildViewById(rootView, id);
        if (linerPostCount == null) {
          break missingId;
        }

        // Ids are resolved in alphabetical order of their names. For example, if every id through
        // liner_post_count is present and more is absent, the message names more and no later id
        // is checked.
        id = R.id.more;
        AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
        if (more == null) {
          break missingId;
        }

        id = R.id.status_text;
        AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
          break missingId;
        }

        id = R.id.tv_intro;
        AXReadMoreTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
        if (tvIntro == null) {
          break missingId;
        }

        id = R.id.tv_is_private;
        AppCompatTextView tvIsPrivate = ViewBindings.findChildViewById(rootView, id);
        if (tvIsPrivate == null) {
          break missingId;
        }

        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        id = R.id.tv_post_count;
        AppCompatTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
        if (tvPostCount == null) {
          break missingId;
        }

        // The ShadowLayout cast comes only after every child is found, so a wrong root type
        // surfaces only when all the child ids resolve.
        return new ItemCollectionSimpleLargeBinding((ShadowLayout) rootView, barrier, btFollow,
            defaultView, imvCover, layoutSearchResourceItem, linerIsPrivate, linerPostCount, more,
            statusText, tvIntro, tvIsPrivate, tvName, tvPostCount);
      }
      // getResourceName turns the numeric id into its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
