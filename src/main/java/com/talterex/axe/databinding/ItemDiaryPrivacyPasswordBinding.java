/*
 * Binds the item_diary_privacy_password layout, whose root is a LinearLayoutCompat, to typed
 * fields for its image and text children. Both inflate overloads funnel into bind. bind looks up
 * the two children and builds the instance only when both exist; otherwise it throws with the
 * missing id's resource name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemDiaryPrivacyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageContent;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private; reached only from bind after both lookups returned non-null views.
   */
  private ItemDiaryPrivacyPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageContent, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryPrivacyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryPrivacyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_privacy_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryPrivacyPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so a break leaves it on the failing child. image_content
    // is checked first, so if both children are missing the error names image_content.
    missingId: {
      id = R.id.image_content;
      AppCompatImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemDiaryPrivacyPasswordBinding((LinearLayoutCompat) rootView, imageContent,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
