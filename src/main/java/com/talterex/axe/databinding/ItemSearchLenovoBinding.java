/*
 * Binds the item_search_lenovo layout to typed fields for its tag image, its text view and two
 * icon images. inflate builds the tree and defers to bind, which resolves the four children in a
 * fixed order. bind either returns a fully populated holder or throws, naming the first id it
 * could not find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemSearchLenovoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageTag;

  @NonNull
  public final AppCompatTextView lenovoContext;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView searchLenovoIcon;

  /**
   * Only bind calls this, passing views it has already checked are non-null.
   */
  private ItemSearchLenovoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageTag, @NonNull AppCompatTextView lenovoContext,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatImageView searchLenovoIcon) {
    this.rootView = rootView;
    this.imageTag = imageTag;
    this.lenovoContext = lenovoContext;
    this.searchIcon = searchIcon;
    this.searchLenovoIcon = searchLenovoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLenovoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLenovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here and attaching happens separately below, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_search_lenovo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLenovoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was
    // absent.
    missingId: {
      id = R.id.image_tag;
      AppCompatImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.lenovo_context;
      AppCompatTextView lenovoContext = ViewBindings.findChildViewById(rootView, id);
      if (lenovoContext == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_lenovo_icon;
      AppCompatImageView searchLenovoIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchLenovoIcon == null) {
        break missingId;
      }

      // All four lookups passed, so every constructor argument is non-null.
      return new ItemSearchLenovoBinding((ConstraintLayout) rootView, imageTag, lenovoContext,
          searchIcon, searchLenovoIcon);
    }
    // getResourceName turns the numeric id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
