/*
 * Binds the item_collection_recommend layout: a ConstraintLayout root holding a RadiusImageView
 * and a TextView, exposed as public final fields. inflate creates the view tree and hands it to
 * bind. bind finds each child by id, reports the first missing one by its resource name, and only
 * then casts the root.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCollectionRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadiusImageView imvCover;

    @NonNull
    public final TextView tvName;

    private ItemCollectionRecommendBinding(@NonNull ConstraintLayout rootView,
        @NonNull RadiusImageView imvCover, @NonNull TextView tvName) {
      this.rootView = rootView;
      this.imvCover = imvCover;
      this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCollectionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_collection_recommend, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCollectionRecommendBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      // The labeled block lets any failed lookup jump straight to the shared error path below,
      // with id still holding the id that was not found. For example, if imv_cover is found but
      // tv_name is not, the message names tv_name.
      missingId: {
        id = R.id.imv_cover;
        // The child's type comes from the assignment target, so a view with this id but another
        // type fails with ClassCastException rather than taking the missing-id path.
        RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
        if (imvCover == null) {
          break missingId;
        }

        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        return new ItemCollectionRecommendBinding((ConstraintLayout) rootView, imvCover, tvName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
