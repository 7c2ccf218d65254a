/*
 * Binds the item_cp_aesthetics_secondary layout, a CardView root with six children: two
 * RadiusButtons, a RadiusImageView, two text views and a FlowLayoutRecyclerView. The two inflate
 * overloads build the view tree and pass its root to bind, and bind can also be used on a root
 * inflated elsewhere. bind finds each child once, in a fixed order. The resulting binding keeps
 * them in final fields, so callers read views without repeated searches.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ItemCpAestheticsSecondaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton background;

  @NonNull
  public final RadiusButton collectionBtn;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  private ItemCpAestheticsSecondaryBinding(@NonNull CardView rootView,
      @NonNull RadiusButton background, @NonNull RadiusButton collectionBtn,
      @NonNull RadiusImageView image, @NonNull AppCompatTextView info,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.collectionBtn = collectionBtn;
    this.image = image;
    this.info = info;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpAestheticsSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without parent layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpAestheticsSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout parameters can apply, but attachToRoot is false so the
    // returned view is the layout root that bind expects. The addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cp_aesthetics_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpAestheticsSecondaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are resolved in the order background, collection_btn, image, info, recyclerView,
    // title, and id is updated before each search. For example, with background and collection_btn
    // present and image absent, the block breaks with id equal to the image id. In that case info,
    // recyclerView and title are never looked up.
    missingId: {
      id = R.id.background;
      RadiusButton background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.collection_btn;
      RadiusButton collectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectionBtn == null) {
        break missingId;
      }

      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCpAestheticsSecondaryBinding((CardView) rootView, background, collectionBtn,
          image, info, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
