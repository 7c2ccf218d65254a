/*
 * Hosts photo views produced by an Adapter: setAdapter and notifyDataSetChanged both call rebuild,
 * which discards every child and creates, binds and adds one ViewHolder root per item. Measuring
 * and placing go to the LayoutManager when one is set; otherwise children stack in one column at
 * their measured heights. The adapter holds a back link to this container, which setAdapter moves
 * from the old adapter to the new one.
 */
package com.renroria.lib_common_ui.widget.photoContents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 图片九宫格容器：子 view 由 {@link Adapter} 创建和绑定，由 {@link LayoutManager} 测量和摆放
 * （见 {@link NineGridLayoutManager}）；没有 LayoutManager 时按单列竖排。
 */
public class PhotoContents extends ViewGroup {

    private Adapter<? extends ViewHolder> mAdapter;
    private LayoutManager mLayoutManager;

    public PhotoContents(Context context) {
        super(context);
    }

    public PhotoContents(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoContents(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Adapter<? extends ViewHolder> getAdapter() {
        return mAdapter;
    }

    /**
     * 设置适配器并立即按它的数据重建子 view
     */
    public void setAdapter(Adapter<? extends ViewHolder> adapter) {
        if (mAdapter != null) {
            // Unlinks the old adapter so its notifyDataSetChanged no longer rebuilds this
            // container.
            mAdapter.mPhotoContents = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mPhotoContents = this;
        }
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        requestLayout();
    }

    /**
     * 移除全部子 view，再按适配器的数量逐个创建、绑定、添加
     */
    void rebuild() {
        // No view reuse: every item is created again through onCreateViewHolder, and only each
        // holder's root view is kept, as a child.
        removeAllViews();
        if (mAdapter != null) {
            int count = mAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                ViewHolder holder = mAdapter.onCreateViewHolder(this, i);
                mAdapter.bind(holder, i);
                addView(holder.rootView);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mLayoutManager != null) {
            // The LayoutManager has to call setMeasuredSize, since onMeasure must end with a
            // measured size.
            mLayoutManager.onMeasure(this, widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // measureChild subtracts padding from the parent specs; height sums the child heights
            // while width is the spec size.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height += child.getMeasuredHeight();
        }
        // resolveSize caps at an AT_MOST limit: children summing to 500 px under AT_MOST 300 give
        // 300.
        setMeasuredSize(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayoutManager != null) {
            mLayoutManager.onLayout(this);
            return;
        }
        // Children sit at the left padding, one directly below the next with no gap.
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), y, getPaddingLeft() + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight();
        }
    }

    /**
     * 供 LayoutManager 设置测量结果
     */
    void setMeasuredSize(int width, int height) {
        // setMeasuredDimension is protected, so this package-level wrapper lets a LayoutManager
        // set the size.
        setMeasuredDimension(width, height);
    }

    /**
     * 测量和摆放子 view 的方式
     */
    public abstract static class LayoutManager {
        /**
         * 测量全部子 view，并通过 setMeasuredSize 给出容器的大小
         */
        protected abstract void onMeasure(PhotoContents parent, int widthMeasureSpec, int heightMeasureSpec);

        /**
         * 摆放全部子 view
         */
        protected abstract void onLayout(PhotoContents parent);
    }

    /**
     * 图片适配器
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        /**
         * Set only by setAdapter; null while the adapter is not attached to a container.
         */
        PhotoContents mPhotoContents;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int position);

        public abstract void onBindViewHolder(VH viewHolder, int position);

        @SuppressWarnings("unchecked")
        void bind(ViewHolder holder, int position) {
            // The holder here is always one this adapter's onCreateViewHolder made in rebuild,
            // which the cast relies on.
            onBindViewHolder((VH) holder, position);
        }

        /**
         * 数据变化后重建容器里的全部图片
         */
        public void notifyDataSetChanged() {
            if (mPhotoContents != null) {
                mPhotoContents.rebuild();
            }
        }
    }

    /**
     * 一张图片的 view
     */
    public static class ViewHolder {
        public final View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public View findViewById(int id) {
            return rootView.findViewById(id);
        }
    }
}
