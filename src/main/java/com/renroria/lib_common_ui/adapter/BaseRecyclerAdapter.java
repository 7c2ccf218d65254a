/*
 * Adapts a list of items to a RecyclerView, showing one built-in empty-state row when the list is
 * empty and, once a load-more listener is set, one extra footer row after the items. Subclasses
 * create and bind content rows, while this class routes the two reserved view types to its own
 * holders. The footer row wraps a single shared RelativeLayout whose one child is swapped between
 * a loading layout, a no-more-data layout or a blank view, so footer state changes without a
 * notify call. setOnLoadMoreListener must be called before the adapter is attached, because the
 * scroll listener that triggers paging is only installed in onAttachedToRecyclerView. Callers
 * finish each page with finishLoadMore, finishLoadingWithNoMoreData or resetNoMoreData, which
 * clear the in-progress flag.
 */
package com.renroria.lib_common_ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.renroria.lib_common_ui.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    /**
     * View types for the built-in rows; they are negative so they stay apart from content types,
     * which default to 0.
     */
    public static final int TYPE_EMPTY_VIEW = -1;
    public static final int TYPE_LOADMORE_VIEW = -2;
    public static final int TYPE_CONTENT_VIEW = 0;

    /**
     * 是否开启了加载更多
     */
    private boolean mOpenLoadMore = false;

    /**
     * 待加载的布局
     */
    private View mLoadingView;

    /**
     * 没有更多数据的view
     */
    private View mNotLoadingView;

    /**
     * Single container reused as the footer row's itemView; addFooterView keeps at most one child
     * in it.
     */
    private RelativeLayout mFooterLayout;

    /**
     * 是否有更多数据
     */
    private Boolean hasMoreData = true;

    /**
     * 是否正在加载更多
     */
    private Boolean isLoadingMore = false;


    /**
     * 加载更多接口回调
     */
    private OnLoadMoreListener mLoadMoreListener;

    /**
     * 上下文
     */
    protected Context mContext;


    protected LayoutInflater mInflater;

    /**
     * 数据集合
     */
    protected List<T> mItems;
    /**
     * Shared by every content row; it forwards the row's position and id to onItemClickListener
     * when one is set.
     */
    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;

    public BaseRecyclerAdapter(Context context) {
        mItems = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mContext = context;
        // Built once here, so setOnItemClickListener can change the target later without rebinding
        // rows.
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only content rows get the tag and click listener below; the empty and footer rows are
        // not clickable through onItemClickListener.
        if (viewType == TYPE_EMPTY_VIEW) {
            return new EmptyViewHolder(mInflater.inflate(R.layout.layout_empty_view1, parent, false));
        }

        if (viewType == TYPE_LOADMORE_VIEW) {
            //添加加载更多尾布局
            if (mFooterLayout == null) {
                // Created lazily because setLoadingView may already have created it through
                // addFooterView.
                mFooterLayout = new RelativeLayout(mContext);
            }
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mFooterLayout.setLayoutParams(lp);
            return new LoadMoreViewHolder(mFooterLayout);
        } else {
            RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
            // The tag holds the holder so OnClickListener.onClick can read its current adapter
            // position at click time.
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(onClickListener);
            return holder;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView normally binds through the three-argument variant below, so this path
        // repeats the same routing for direct calls.
        if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).tv_empty_message.setText(setEmptyText());
        } else if (holder instanceof LoadMoreViewHolder) {
            //加载更多的布局
        } else {
            //绑定数据
            onBindViewHolder(holder, mItems.get(position), position);
        }
    }

    /**
     * 绑定数据
     *
     * @param holder
     * @param item
     * @param position
     */
    protected abstract  void onBindViewHolder(final RecyclerView.ViewHolder holder, T item, int position);


    /**
     * 创建ViewHolder，需要继承的时候创建
     * mInflater.inflate(R.layout.item, parent, false)
     *
     * @param parent
     * @param viewType
     * @return
     */
    protected abstract  RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    /**
     * Supplies the text shown in the empty-state row each time it is bound.
     */
    protected abstract String setEmptyText();

    public interface OnItemClickListener {

        /**
         * onItemClick
         *
         * @param position
         * @param id
         */
        void onItemClick(int position, long id);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).tv_empty_message.setText(setEmptyText());
        } else if (holder instanceof LoadMoreViewHolder) {
            //加载更多的布局
        } else {
            // An empty payload list means a full bind, so both the full and the partial bind run;
            // with payloads only the partial bind runs, letting subclasses update part of a row.
            if (payloads.isEmpty()) {
                //绑定数据
                onBindViewHolder(holder, mItems.get(position), position);
                onBindViewHolderPartially(holder, mItems.get(position), position);
            } else {
                onBindViewHolderPartially(holder, mItems.get(position), position);
            }
        }

    }

    /**
     * 绑定部分数据
     *
     * @param holder
     * @param item
     * @param position
     */
    public void onBindViewHolderPartially(RecyclerView.ViewHolder holder, T item, int position) {
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with load-more on gives 11 rows, the footer at position 10; with no
        // items there is always exactly 1 row, the empty-state row.
        if (mItems.size() != 0) {
            if (mOpenLoadMore) {
                //开启加载更多，则需要加上底部一项
                return 1 + mItems.size();
            } else {
                return mItems.size();
            }
        } else {
            return 1;

        }
    }

    /**
     * Counts only real items, unlike getItemCount, which adds the empty or footer row.
     */
    public int getDataListCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        //当list为空时，type为空状态布局
        if (mItems.isEmpty()) {
            return TYPE_EMPTY_VIEW;
        }
        if (isLoadMoreView(position)) {
            return TYPE_LOADMORE_VIEW;
        }
        // Subclasses returning their own types must avoid -1 and -2, which onCreateViewHolder
        // treats as the empty and footer rows.
        return getContentViewType(position);
    }


    /**
     * 判断当前下标是不是开启了加载更多的底部
     *
     * @param position
     * @return
     */
    private boolean isLoadMoreView(int position) {
        // With 10 items the count is 11, so only position 10 and above count as the footer.
        return mOpenLoadMore && position >= getItemCount() - 1;
    }

    /**
     * 多布局类型需重写此方法
     */
    public int getContentViewType(int position) {
        return TYPE_CONTENT_VIEW;
    }


    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_empty_message;

        private EmptyViewHolder(View view) {
            super(view);
            // The empty layout must contain a TextView with id tv_message.
            tv_empty_message = view.findViewById(R.id.tv_message);
        }
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        private LoadMoreViewHolder(View view) {
            super(view);
        }
    }

    /**
     * 全部
     *
     * @param list
     */
    public void addAll(List<T> list) {
        if (list != null && list.size() > 0) {
            // The old size is the index where the new items begin, e.g. 5 old items and 3 new
            // gives an insert of 3 at position 5.
            int start = mItems.size();
            mItems.addAll(list);
            // An empty list showed only the empty-state row, so the whole list is redrawn.
            if (start == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(start, list.size());
            }
        }
    }

    public final void addItem(T item) {
        if (item != null) {
            mItems.add(item);
            // A size of 1 means the list just left the empty state, so the empty row must be
            // replaced by a full refresh.
            if (mItems.size() == 1) {
                notifyDataSetChanged();
            } else {
                notifyItemInserted(mItems.size() - 1);
            }
        }
    }

    public final void addItem(int index, T item) {
        if (item != null) {
            mItems.add(index, item);
            notifyDataSetChanged();
        }
    }


    public final T getItem(int position) {
        // Returns null for any index outside 0 to size minus 1 instead of throwing.
        if (position >= 0 && position < mItems.size() && !mItems.isEmpty()) {
            return mItems.get(position);
        }
        return null;
    }

    public void removeItem(T object) {
        if (mItems.contains(object)) {
            mItems.indexOf(object);
            // Removal goes by equals, and only the first matching element is removed.
            mItems.remove(object);
            notifyDataSetChanged();
        }
    }

    public void removeAt(int index) {
        if (this.getItemCount() > index) {
            mItems.remove(index);
            notifyDataSetChanged();
        }
    }


    public void clear() {
        if (!mItems.isEmpty()) {
            mItems.clear();
            // The refresh is needed because the empty-state row appears once the list is empty.
            notifyDataSetChanged();

        }
    }


    /**
     * 加载更多回调接口
     * <p>
     * Interface definition for a callback to be invoked when list reaches the
     * last item (the last item is a user-defined footer)
     */
    public interface OnLoadMoreListener {
        /**
         * @param isReload 是否是重新加载
         */
        void onLoadMore(boolean isReload);
    }

    /**
     * @Description 设置是否开启加载更多
     * 同时监听加载更多
     * 初始化loading view
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mLoadMoreListener = listener;
        // Enabling load-more adds the footer row to getItemCount from here on.
        mOpenLoadMore = true;
        // 初始化正在loadingview
        setLoadingView(R.layout.layout_footer_loading);
    }


    /**
     * 设置正在加载更多的view
     *
     * @param loadMoreView loading 布局view
     */
    public void setLoadingView(View loadMoreView) {
        // Replacing the footer child with this view makes the footer show the loading state.
        mLoadingView = loadMoreView;
        addFooterView(loadMoreView);
    }

    /**
     * 设置正在加载更多的view
     *
     * @param resId
     */
    public void setLoadingView(int resId) {
        // Inflating with a null parent means the layout's root parameters are replaced by the ones
        // addFooterView sets.
        View loadMoreView = mInflater.inflate(resId, null);
        setLoadingView(loadMoreView);
    }


    /**
     * 没有更多数据时显示的界面
     *
     * @param loadMoreView
     */
    public void setNotLoadingView(View loadMoreView) {
        // Keeps a reference so the finish methods can look up its tv_load_message text view and
        // attach a retry click.
        mNotLoadingView = loadMoreView;
        addFooterView(loadMoreView);
    }

    /**
     * 没有更多数据显示的界面
     *
     * @param resId
     */
    public void setNotLoadingView(int resId) {
        View loadMoreView = mInflater.inflate(resId, null);
        setNotLoadingView(loadMoreView);
    }


    /**
     * 当item被添加到RecyclerView时候调用
     *
     * @param holder
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //如果加载更多的view
        if (isLoadMoreView(holder.getLayoutPosition())) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    /**
     * 当该adapter被加载到RecyclerView时调用（给RecyclerView设置adapter时）
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            // Example: with a span count of 3, the footer takes all 3 spans and every other row
            // takes 1.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    return (isLoadMoreView(position)) ? gridManager.getSpanCount() : 1;

                }
            });
        }
        // Installed only here, so the load-more listener has to be set before the adapter is
        // attached.
        startLoadMore(recyclerView, layoutManager);
    }

    /**
     * 开始加载更多
     *
     * @param recyclerView
     * @param layoutManager
     */
    private void startLoadMore(RecyclerView recyclerView, final RecyclerView.LayoutManager layoutManager) {
        //设置了加载更多的监听器才能监听下一页
        if (mOpenLoadMore && mLoadMoreListener != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Example: with 10 items the count is 11; when the footer at position 10
                    // becomes visible, 10 plus 1 equals 11 and a page is requested unless one is
                    // already in flight.
                    if (findLastVisibleItemPosition(layoutManager) + 1 == getItemCount()
                            && !mItems.isEmpty() && !isLoadingMore) {
                        scrollLoadMore();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Checked on every scroll step as well as on state changes, so reaching the
                    // footer triggers loading even before scrolling stops.
                    if (findLastVisibleItemPosition(layoutManager) + 1 == getItemCount()
                            && !mItems.isEmpty() && !isLoadingMore) {
                        scrollLoadMore();
                    }
                }
            });
        }
    }

    /**
     * 滚动到底部执行加载更多
     */
    private void scrollLoadMore() {
        // Swaps the footer back to the loading layout before asking for the next page, which also
        // covers a retry from the failure footer.
        if (hasMoreData) {
            setLoadingView(R.layout.layout_footer_loading);
            mLoadMoreListener.onLoadMore(false);
            isLoadingMore = true;
            LogUtils.e("scrollLoadMore");
        }
    }

    /**
     * 获取最后一个可见的条目的位置
     *
     * @param layoutManager
     * @return
     */
    private int findLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager extends LinearLayoutManager, so grids are handled here too.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            return findMax(lastPositions);
        }
        // For any other layout manager, -1 plus 1 is 0, which never equals getItemCount (at least
        // 1), so load-more never fires.
        return -1;
    }

    /**
     * 获取数组的最大值
     *
     * @param array
     * @return
     */
    public static int findMax(int[] array) {
        // Expects a non-empty array, since the first element is read before the loop.
        int max = array[0];
        for (int i : array) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    /**
     * 添加底部
     */
    private void addFooterView(View view) {
        if (view == null) {
            return;
        }
        if (mFooterLayout == null) {
            mFooterLayout = new RelativeLayout(mContext);
        }
        // Clearing first keeps exactly one child, which the finish methods rely on when they
        // inspect getChildAt(0).
        removeFooterView();
        // Full width and content height make the footer span the list's width.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mFooterLayout.addView(view, lp);
    }


    private void removeFooterView() {
        mFooterLayout.removeAllViews();
    }

    /**
     * 去掉加载更多的view
     */
    public void clearLoadView(){
        // An empty View occupies the footer, so the row stays but shows nothing.
        addFooterView(new View(mContext));
    }

    /**
     * 没有更多数据时调用这个方法通知Adapter
     * <p>
     */
    public void finishLoadingWithNoMoreData() {

        //重新配置没有更多的footerView
        if (mFooterLayout.getChildAt(0) != mNotLoadingView || mNotLoadingView != null) {
            setNotLoadingView(R.layout.layout_footer_not_loading);
        }
        // The lookup needs a layout with a tv_load_message TextView, here the inflated not-loading
        // footer.
        TextView messageView = mNotLoadingView.findViewById(R.id.tv_load_message);
        messageView.setText("到底了~");
        // With hasMoreData false, scrolling to the footer no longer calls the listener until
        // resetNoMoreData.
        hasMoreData = false;
        isLoadingMore = false;
    }

    //重置
    public void resetNoMoreData() {
        //如果不是加载更多的view 重新配置
        if (mFooterLayout.getChildAt(0) != mLoadingView) {
            setLoadingView(R.layout.layout_footer_loading);
        }
        // Both flags return to their starting values so scrolling can request pages again.
        hasMoreData = true;
        isLoadingMore = false;
    }

    /**
     * isSuccess 是否请求成功
     */
    public void finishLoadMore(boolean isSuccess) {
        //重新配置没有更多的footerView
        if (mFooterLayout.getChildAt(0) != mNotLoadingView || mNotLoadingView != null) {
            setNotLoadingView(R.layout.layout_footer_not_loading);
        }
        TextView messageView = mNotLoadingView.findViewById(R.id.tv_load_message);
        if (isSuccess) {
            messageView.setText("加载成功");
        } else {
            messageView.setText("加载失败，点击重试");
            mNotLoadingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollLoadMore();
                }
            });

        }
        // Unlike finishLoadingWithNoMoreData, both outcomes leave paging enabled.
        hasMoreData = true;
        isLoadingMore = false;
    }

    /**
     * Returns the backing list itself, so changes made through it bypass the notify calls of the
     * add and remove methods.
     */
    public final List<T> getItems() {
        return mItems;
    }


    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    abstract static class OnClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            // Reading the holder from the tag gives the current adapter position, which stays
            // correct after inserts and removals.
            RecyclerView.ViewHolder tag = (RecyclerView.ViewHolder) v.getTag();
            int adapterPosition = tag.getAdapterPosition();
            long itemId = tag.getItemId();
            onClick(adapterPosition, itemId);
        }

        public abstract void onClick(int position, long id);


    }

}
