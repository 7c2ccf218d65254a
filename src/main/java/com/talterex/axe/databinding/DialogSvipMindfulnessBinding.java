/*
 * Maps the dialog_svip_mindfulness layout onto typed fields. Control runs from inflate, which
 * creates the tree and optionally attaches it, into bind, which resolves seven required ids in a
 * fixed sequence and constructs the binding from them and the root. If any id is not found the
 * whole bind fails with a NullPointerException naming that id, and no partial binding is returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class DialogSvipMindfulnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activateSvipEnjoyment;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView infoMindfulness;

  @NonNull
  public final LinearLayoutCompat memberLayout;

  @NonNull
  public final CardView sentenceCardView;

  @NonNull
  public final AppCompatTextView title;

  private DialogSvipMindfulnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activateSvipEnjoyment, @NonNull CardView cardView,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatTextView infoMindfulness,
      @NonNull LinearLayoutCompat memberLayout, @NonNull CardView sentenceCardView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.activateSvipEnjoyment = activateSvipEnjoyment;
    this.cardView = cardView;
    this.imvClose = imvClose;
    this.infoMindfulness = infoMindfulness;
    this.memberLayout = memberLayout;
    this.sentenceCardView = sentenceCardView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipMindfulnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, for callers that will add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipMindfulnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root as that container expects without adding
    // it yet; addView below is what attaches it.
    View root = inflater.inflate(R.layout.dialog_svip_mindfulness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipMindfulnessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // Views found before a failing check are dropped when the block is left; nothing is kept from
    // a bind that throws.
    missingId: {
      id = R.id.activate_svip_enjoyment;
      AppCompatTextView activateSvipEnjoyment = ViewBindings.findChildViewById(rootView, id);
      if (activateSvipEnjoyment == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.info_mindfulness;
      AppCompatTextView infoMindfulness = ViewBindings.findChildViewById(rootView, id);
      if (infoMindfulness == null) {
        break missingId;
      }

      id = R.id.member_layout;
      LinearLayoutCompat memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.sentence_card_view;
      CardView sentenceCardView = ViewBindings.findChildViewById(rootView, id);
      if (sentenceCardView == null) {
        break missingId;
      }

      // If more than one descendant carries an id such as title, the lookup returns the first
      // match it reaches, so duplicate ids in the layout bind only one of those views.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; a layout whose root has another type fails here, after all
      // seven lookups have passed.
      return new DialogSvipMindfulnessBinding((ConstraintLayout) rootView, activateSvipEnjoyment,
          cardView, imvClose, infoMindfulness, memberLayout, sentenceCardView, title);
    }
    // Example: with info_mindfulness removed from the layout, the first three lookups pass, the
    // fourth breaks out, and this line turns R.id.info_mindfulness into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
