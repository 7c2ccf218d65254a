/*
 * Callbacks through which a detail-page pager control has its toolbar, header and sticky view set
 * up, builds and names its pages, and reports page selection and app bar offset changes.
 */
package com.talterex.axe.common.view;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * DetailPageTempViewPager2 的内容提供方：工具条、头部、吸顶视图的初始化，以及每一页的内容与标题。
 * 写成 Java 接口，实现方可按需把参数和返回值声明为可空或非空。
 */
public interface DetailPageTempViewPager2Delegate {

    void onInitToolBar(View toolbar);

    void onInitHeaderView(View headerView);

    /**
     * 吸顶视图是 DslTabLayout 时，控件会在此之后按页数添加标签并与 ViewPager2 联动
     */
    void onInitStickyView(View stickyView);

    /**
     * 第 position 页的内容：Fragment、View 或布局资源 id
     */
    Object onInitPage(int position);

    /**
     * 默认同页标题，页面名称与标题不同时重写
     */
    default String onInitPageName(int position) {
        // Implementers must return a title for every position below getPageCount, since page names
        // fall back to it.
        return getPageTitle(position);
    }

    /**
     * 选中的页发生变化
     */
    default void onPageSelected(int position) {
    }

    int getPageCount();

    String getPageTitle(int position);

    default void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
    }
}
