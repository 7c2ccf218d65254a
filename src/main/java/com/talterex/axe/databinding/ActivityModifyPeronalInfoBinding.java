/*
 * Gives typed access to the twenty-four views of the personal-info editing layout. These are the
 * toolbar with its back icon and title, an avatar ConstraintLayout holding two RadiusImageView
 * images, and a ConstraintLayout and TextView pair for each of user name, nick name, gender,
 * birth, region, email, intro and professional. Gender and birth each carry an extra badge
 * TextView. inflate builds the tree and hands its root to bind. bind looks up every view by id in
 * declaration order and constructs the binding only when all are found.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * A view binding class for the file layout/activity_modify_peronal_info.xml.
 */
public final class ActivityModifyPeronalInfoBinding implements ViewBinding {
  /**
   * One row per editable field; the badges mark gender and birthday when they are unset.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with id: {@code R.id.toolbar}
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * The view with id: {@code R.id.tv_title}
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with id: {@code R.id.layout_avatar}
   */
  @NonNull
  public final ConstraintLayout layoutAvatar;

  /**
   * The view with id: {@code R.id.imv_avatar}
   */
  @NonNull
  public final RadiusImageView imvAvatar;

  /**
   * The view with id: {@code R.id.imv_avatar_pendant}
   */
  @NonNull
  public final RadiusImageView imvAvatarPendant;

  /**
   * The view with id: {@code R.id.layout_user_name}
   */
  @NonNull
  public final ConstraintLayout layoutUserName;

  /**
   * The view with id: {@code R.id.tv_user_name}
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * The view with id: {@code R.id.layout_nick_name}
   */
  @NonNull
  public final ConstraintLayout layoutNickName;

  /**
   * The view with id: {@code R.id.tv_nick_name}
   */
  @NonNull
  public final TextView tvNickName;

  /**
   * The view with id: {@code R.id.layout_gender}
   */
  @NonNull
  public final ConstraintLayout layoutGender;

  /**
   * The view with id: {@code R.id.tv_gender}
   */
  @NonNull
  public final TextView tvGender;

  /**
   * The view with id: {@code R.id.tv_gender_badge}
   */
  @NonNull
  public final TextView tvGenderBadge;

  /**
   * The view with id: {@code R.id.layout_birth}
   */
  @NonNull
  public final ConstraintLayout layoutBirth;

  /**
   * The view with id: {@code R.id.tv_birth}
   */
  @NonNull
  public final TextView tvBirth;

  /**
   * The view with id: {@code R.id.tv_birth_badge}
   */
  @NonNull
  public final TextView tvBirthBadge;

  /**
   * The view with id: {@code R.id.layout_region}
   */
  @NonNull
  public final ConstraintLayout layoutRegion;

  /**
   * The view with id: {@code R.id.tv_region}
   */
  @NonNull
  public final TextView tvRegion;

  /**
   * The view with id: {@code R.id.layout_email}
   */
  @NonNull
  public final ConstraintLayout layoutEmail;

  /**
   * The view with id: {@code R.id.tv_email}
   */
  @NonNull
  public final TextView tvEmail;

  /**
   * The view with id: {@code R.id.layout_intro}
   */
  @NonNull
  public final ConstraintLayout layoutIntro;

  /**
   * The view with id: {@code R.id.tv_intro}
   */
  @NonNull
  public final TextView tvIntro;

  /**
   * The view with id: {@code R.id.layout_professional}
   */
  @NonNull
  public final ConstraintLayout layoutProfessional;

  /**
   * The view with id: {@code R.id.tv_professional}
   */
  @NonNull
  public final TextView tvProfessional;

  /**
   * Parameter order matches bind's lookup order and the field order. Many neighbours share a type,
   * TextView beside TextView and ConstraintLayout beside ConstraintLayout, so a swapped argument
   * compiles and silently binds the wrong view.
   */
  private ActivityModifyPeronalInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView imvBack,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout layoutAvatar,
      @NonNull RadiusImageView imvAvatar, @NonNull RadiusImageView imvAvatarPendant,
      @NonNull ConstraintLayout layoutUserName, @NonNull TextView tvUserName,
      @NonNull ConstraintLayout layoutNickName, @NonNull TextView tvNickName,
      @NonNull ConstraintLayout layoutGender, @NonNull TextView tvGender,
      @NonNull TextView tvGenderBadge, @NonNull ConstraintLayout layoutBirth,
      @NonNull TextView tvBirth, @NonNull TextView tvBirthBadge,
      @NonNull ConstraintLayout layoutRegion, @NonNull TextView tvRegion,
      @NonNull ConstraintLayout layoutEmail, @NonNull TextView tvEmail,
      @NonNull ConstraintLayout layoutIntro, @NonNull TextView tvIntro,
      @NonNull ConstraintLayout layoutProfessional, @NonNull TextView tvProfessional) {
    // Each reference is assigned once; the fields are final, so a binding cannot later be
    // repointed at another tree.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
    this.layoutAvatar = layoutAvatar;
    this.imvAvatar = imvAvatar;
    this.imvAvatarPendant = imvAvatarPendant;
    this.layoutUserName = layoutUserName;
    this.tvUserName = tvUserName;
    this.layoutNickName = layoutNickName;
    this.tvNickName = tvNickName;
    this.layoutGender = layoutGender;
    this.tvGender = tvGender;
    this.tvGenderBadge = tvGenderBadge;
    this.layoutBirth = layoutBirth;
    this.tvBirth = tvBirth;
    this.tvBirthBadge = tvBirthBadge;
    this.layoutRegion = layoutRegion;
    this.tvRegion = tvRegion;
    this.layoutEmail = layoutEmail;
    this.tvEmail = tvEmail;
    this.layoutIntro = layoutIntro;
    this.tvIntro = tvIntro;
    this.layoutProfessional = layoutProfessional;
    this.tvProfessional = tvProfessional;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returned as LinearLayoutCompat, so callers can use its own methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityModifyPeronalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the tree stays detached and its root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPeronalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. attachToRoot is false so the inflater returns
    // the layout's root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_modify_peronal_info, parent, false);
    // Attaching by hand needs a non-null parent; with attachToParent true and parent null, addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup still leaves the root added to the
    // parent.
    return bind(root);
  }

  /**
   * Can be called directly on a tree inflated by other means, as long as the tree has this
   * layout's views; both inflate overloads also end here.
   */
  @NonNull
  public static ActivityModifyPeronalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twenty-four lookups share one exit, and each sets id before searching, so breaking out
    // leaves id on the first missing view. For example, a tree lacking tv_gender_badge passes the
    // first twelve lookups and stops at the thirteenth. It then reports tv_gender_badge, and
    // layout_birth onward are never searched.
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // layout_avatar and imv_avatar are separate lookups, so a tree with the image but without
      // the avatar container still fails at layout_avatar.
      id = R.id.layout_avatar;
      ConstraintLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      // The generic lookup result is cast to RadiusImageView on assignment, so a view of another
      // class with this id throws ClassCastException instead of breaking out.
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_avatar_pendant;
      // imv_avatar and imv_avatar_pendant have the same type, so swapping the two ids here would
      // compile and bind each field to the other's view.
      RadiusImageView imvAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatarPendant == null) {
        break missingId;
      }

      id = R.id.layout_user_name;
      ConstraintLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.layout_nick_name;
      ConstraintLayout layoutNickName = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      ConstraintLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_badge;
      // The badges are bound as required views; removing tv_gender_badge or tv_birth_badge from
      // the layout makes every bind call throw.
      TextView tvGenderBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderBadge == null) {
        break missingId;
      }

      id = R.id.layout_birth;
      ConstraintLayout layoutBirth = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirth == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_birth_badge;
      TextView tvBirthBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthBadge == null) {
        break missingId;
      }

      id = R.id.layout_region;
      ConstraintLayout layoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.layout_email;
      ConstraintLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      ConstraintLayout layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.layout_professional;
      ConstraintLayout layoutProfessional = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfessional == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-four views were found.
      id = R.id.tv_professional;
      TextView tvProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessional == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayoutCompat, even when every child was found.
      return new ActivityModifyPeronalInfoBinding((LinearLayoutCompat) rootView, toolbar, imvBack,
          tvTitle, layoutAvatar, imvAvatar, imvAvatarPendant, layoutUserName, tvUserName,
          layoutNickName, tvNickName, layoutGender, tvGender, tvGenderBadge, layoutBirth, tvBirth,
          tvBirthBadge, layoutRegion, tvRegion, layoutEmail, tvEmail, layoutIntro, tvIntro,
          layoutProfessional, tvProfessional);
    }
    // Reached only via a break; id holds the missing view's id, and getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a mismatch between layout and binding
    // surfaces at runtime on the first bind, not at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
