/*
 * Binds the views of the ax_activity_account_cancellation layout to typed fields. The root is a
 * LinearLayoutCompat, and the bound children include a RecyclerView and two RadiusButton and a
 * RadiusImageView from the shared common UI library. Callers inflate through one of the overloads,
 * which hand off to bind, or bind an existing root. bind looks up all ten children in a fixed
 * order and throws, naming the first id it could not find, before any object is built.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * The private constructor leaves bind as the only factory, so all ten public fields are non-null
 * once an instance exists.
 */
public final class AxActivityAccountCancellationBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayoutCompat, so the layout's top element must be that
   * class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final AppCompatImageView memberImage;

  @NonNull
  public final RadiusButton nextSteps;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final RadiusButton thinkAgain;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView userName;

  private AxActivityAccountCancellationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView avatarImage, @NonNull ImageView imvCancel,
      @NonNull AppCompatImageView memberImage, @NonNull RadiusButton nextSteps,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView10,
      @NonNull RadiusButton thinkAgain, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.imvCancel = imvCancel;
    this.memberImage = memberImage;
    this.nextSteps = nextSteps;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.thinkAgain = thinkAgain;
    this.title = title;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AxActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach; the root's layout_ attributes are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own top view; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.ax_activity_account_cancellation, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // Records the id of each lookup just before it runs, so the error path knows which view was
    // absent.
    int id;
    // A null result breaks out of this block and skips the return; only the first absent id in the
    // order below is reported.
    missingId: {
      id = R.id.avatar_image;
      RadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.member_image;
      AppCompatImageView memberImage = ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.next_steps;
      RadiusButton nextSteps = ViewBindings.findChildViewById(rootView, id);
      if (nextSteps == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id is textView10 as written in the layout, and the field keeps that same name.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.think_again;
      RadiusButton thinkAgain = ViewBindings.findChildViewById(rootView, id);
      if (thinkAgain == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new AxActivityAccountCancellationBinding((LinearLayoutCompat) rootView, avatarImage,
          imvCancel, memberImage, nextSteps, recyclerView, textView10, thinkAgain, title, toolbar,
          userName);
    }
    // Resolves the recorded id to its resource name so the exception names the view, such as
    // avatar_image when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
