/*
 * Gives typed access to the fragment_books_details layout: a RelativeLayout root and fourteen
 * required children. They include layouts, text views, image views, two RecyclerView types, a
 * PageManageView and a SmartRefreshLayout. The inflate overloads create the view tree and pass it
 * to bind. bind resolves every child by id in declaration order and only then calls the private
 * constructor, so a live instance always has all fourteen references set. A layout missing any of
 * them yields no instance, only a NullPointerException naming the first absent id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXReadMoreTextView;

public final class FragmentBooksDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is typed as RelativeLayout because the cast
   * in bind fixes the root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bookDetailLayout;

  @NonNull
  public final CardView bookDetailLayoutCard;

  @NonNull
  public final RadiusImageView bookImage;

  @NonNull
  public final AXReadMoreTextView bookInfo;

  @NonNull
  public final AppCompatTextView bookTitle;

  @NonNull
  public final RecyclerView bookWayBuyRv;

  @NonNull
  public final PageManageView pageManageView;

  /**
   * recommendMoreBooksLine and relevantBooksLine are plain View, so the binding offers no
   * type-specific methods for them, and a view of any class under those ids will bind.
   */
  @NonNull
  public final View recommendMoreBooksLine;

  @NonNull
  public final AppCompatTextView recommendMoreBooksTv;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final FrameLayout recyclerViewLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View relevantBooksLine;

  @NonNull
  public final AppCompatTextView relevantBooksTv;

  private FragmentBooksDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bookDetailLayout, @NonNull CardView bookDetailLayoutCard,
      @NonNull RadiusImageView bookImage, @NonNull AXReadMoreTextView bookInfo,
      @NonNull AppCompatTextView bookTitle, @NonNull RecyclerView bookWayBuyRv,
      @NonNull PageManageView pageManageView, @NonNull View recommendMoreBooksLine,
      @NonNull AppCompatTextView recommendMoreBooksTv,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull FrameLayout recyclerViewLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View relevantBooksLine,
      @NonNull AppCompatTextView relevantBooksTv) {
    this.rootView = rootView;
    this.bookDetailLayout = bookDetailLayout;
    this.bookDetailLayoutCard = bookDetailLayoutCard;
    this.bookImage = bookImage;
    this.bookInfo = bookInfo;
    this.bookTitle = bookTitle;
    this.bookWayBuyRv = bookWayBuyRv;
    this.pageManageView = pageManageView;
    this.recommendMoreBooksLine = recommendMoreBooksLine;
    this.recommendMoreBooksTv = recommendMoreBooksTv;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.refreshLayout = refreshLayout;
    this.relevantBooksLine = relevantBooksLine;
    this.relevantBooksTv = relevantBooksTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. If attachToParent is true the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_books_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooksDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.book_detail_layout;
      // The lookups run in the same order as the fields are declared. When several views are
      // missing, the one reported is the earliest in this list, so book_detail_layout comes before
      // book_detail_layout_card.
      ConstraintLayout bookDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLayout == null) {
        break missingId;
      }

      id = R.id.book_detail_layout_card;
      CardView bookDetailLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLayoutCard == null) {
        break missingId;
      }

      id = R.id.book_image;
      RadiusImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_info;
      AXReadMoreTextView bookInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookInfo == null) {
        break missingId;
      }

      id = R.id.book_title;
      AppCompatTextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.book_way_buy_rv;
      RecyclerView bookWayBuyRv = ViewBindings.findChildViewById(rootView, id);
      if (bookWayBuyRv == null) {
        break missingId;
      }

      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.recommend_more_books_line;
      View recommendMoreBooksLine = ViewBindings.findChildViewById(rootView, id);
      if (recommendMoreBooksLine == null) {
        break missingId;
      }

      id = R.id.recommend_more_books_tv;
      AppCompatTextView recommendMoreBooksTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendMoreBooksTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById returns the view as the inferred declared type. A view of another class
      // under recyclerView therefore throws ClassCastException at this assignment instead of the
      // missing-id exception.
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_layout;
      FrameLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relevant_books_line;
      View relevantBooksLine = ViewBindings.findChildViewById(rootView, id);
      if (relevantBooksLine == null) {
        break missingId;
      }

      id = R.id.relevant_books_tv;
      AppCompatTextView relevantBooksTv = ViewBindings.findChildViewById(rootView, id);
      if (relevantBooksTv == null) {
        break missingId;
      }

      // Reaching this line means all fourteen lookups succeeded. The arguments are positional and
      // several share a type, such as three AppCompatTextView and two View, so a swap against the
      // constructor's parameter order would still compile.
      return new FragmentBooksDetailsBinding((RelativeLayout) rootView, bookDetailLayout,
          bookDetailLayoutCard, bookImage, bookInfo, bookTitle, bookWayBuyRv, pageManageView,
          recommendMoreBooksLine, recommendMoreBooksTv, recyclerView, recyclerViewLayout,
          refreshLayout, relevantBooksLine, relevantBooksTv);
    }
    // Control lands here only through a break, with id holding the last id tried. If
    // relevant_books_tv alone is absent, the thirteen earlier lookups pass and the message ends in
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
