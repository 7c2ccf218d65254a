/*
 * Holds the item list for a RecyclerView and lets subclasses create and bind only the data rows.
 * getItemCount, getItemViewType and onCreateViewHolder all consult isShowEmpty to choose between
 * the data rows and one extra text row, whose text comes from setEmptyText.
 */
package com.talterex.axe.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器基类：持有数据列表，子类只负责创建和绑定条目。
 * 加载过数据（addAll）后列表仍为空、且 setEmptyText 不为空串时，显示一行居中的空提示文字。
 */
public abstract class AXBaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative, so it cannot collide with type 0, which getItemViewType returns for every data
     * row.
     */
    private static final int TYPE_EMPTY = -1;

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected final List<T> mDataList = new ArrayList<>();

    // 调用过 addAll 后才可能显示空提示，首次加载前不显示
    private boolean mLoaded = false;

    public AXBaseRecyclerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 创建数据条目的 ViewHolder
     */
    public abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type);

    /**
     * 绑定数据条目
     */
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    /**
     * 列表为空时的提示文字，空串表示不显示
     */
    public abstract String setEmptyText();

    /**
     * Counts data items only, so it reads 0 while the empty row is showing, even though
     * getItemCount then returns 1.
     */
    public int getDataListCount() {
        return mDataList.size();
    }

    /**
     * clear leaves mLoaded set, so after a first load an emptied list shows the empty row at once.
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null collection adds nothing but still marks the adapter loaded, so it can bring up the
     * empty row.
     */
    public void addAll(Collection<? extends T> items) {
        mLoaded = true;
        if (items != null) {
            mDataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * setEmptyText is called up to twice per check; text that is null or empty keeps the empty row
     * hidden.
     */
    private boolean isShowEmpty() {
        return mLoaded && mDataList.isEmpty() && setEmptyText() != null && !setEmptyText().isEmpty();
    }

    @Override
    public int getItemCount() {
        return isShowEmpty() ? 1 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // While the empty row shows there is exactly one position, so it gets TYPE_EMPTY;
        // otherwise subclasses always receive type 0 in onCreateDefaultViewHolder.
        return isShowEmpty() ? TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Converts 40dp to pixels for the screen density; for example, density 3 gives 120 px
            // above and below the text.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, parent.getResources().getDisplayMetrics());
            textView.setPadding(0, padding, 0, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#999999"));
            return new EmptyViewHolder(textView);
        }
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            ((TextView) holder.itemView).setText(setEmptyText());
            return;
        }
        // position indexes mDataList directly, so it must line up with the data list, with no
        // header rows before it.
        onBindViewHolder(holder, mDataList.get(position), position);
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
