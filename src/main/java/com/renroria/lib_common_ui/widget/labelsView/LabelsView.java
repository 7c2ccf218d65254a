package com.renroria.lib_common_ui.widget.labelsView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.renroria.lib_common_ui.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签控件：标签由 {@link BaseLabelViewAdapter} 提供，按行从左到右排列，一行放不下时换行；
 * maxLines 大于 0 时最多显示这么多行，singleLine 时只排一行。
 */
public class LabelsView extends ViewGroup {

    /**
     * 标签 view 上存放数据和位置的 tag key
     */
    public static final int KEY_DATA = R.id.tag_key_data;
    public static final int KEY_POSITION = R.id.tag_key_position;

    /**
     * 标签的选择类型
     */
    public enum SelectType {
        /** 不可选 */
        NONE(1),
        /** 单选，可以取消 */
        SINGLE(2),
        /** 单选，始终保持一个选中 */
        SINGLE_IRREVOCABLY(3),
        /** 多选 */
        MULTI(4);

        final int value;

        SelectType(int value) {
            this.value = value;
        }

        static SelectType get(int value) {
            for (SelectType type : values()) {
                if (type.value == value) return type;
            }
            return NONE;
        }
    }

    private int mLineMargin;
    private int mWordMargin;
    private int mMaxLines;
    private boolean mSingleLine;
    private int mMaxSelect;
    private SelectType mSelectType = SelectType.NONE;
    private BaseLabelViewAdapter<?, ?> mAdapter;
    /**
     * 选中的标签位置
     */
    private final List<Integer> mSelectLabels = new ArrayList<>();

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.labels_view);
        mLineMargin = a.getDimensionPixelSize(R.styleable.labels_view_lineMargin, defaultMargin);
        mWordMargin = a.getDimensionPixelSize(R.styleable.labels_view_wordMargin, defaultMargin);
        mMaxLines = a.getInteger(R.styleable.labels_view_maxLines, 0);
        mSingleLine = a.getBoolean(R.styleable.labels_view_singleLine, false);
        mMaxSelect = a.getInteger(R.styleable.labels_view_maxSelect, 0);
        mSelectType = SelectType.get(a.getInt(R.styleable.labels_view_selectType, SelectType.NONE.value));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED || mSingleLine
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineCount = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (lineCount == 0 || (lineWidth > 0 && lineWidth + mWordMargin + childWidth > maxLineWidth)) {
                // 换到新的一行
                if (mMaxLines > 0 && lineCount >= mMaxLines) break;
                if (lineCount > 0) {
                    contentHeight += lineHeight + mLineMargin;
                }
                lineCount++;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += mWordMargin + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            contentWidth = Math.max(contentWidth, lineWidth);
        }
        contentHeight += lineHeight;

        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = mSingleLine ? Integer.MAX_VALUE : r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineCount = 0;
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (lineCount == 0 || (x > getPaddingLeft() && x + childWidth > maxRight)) {
                if (mMaxLines > 0 && lineCount >= mMaxLines) {
                    // 超出行数的标签不显示
                    for (int j = i; j < count; j++) {
                        getChildAt(j).layout(0, 0, 0, 0);
                    }
                    break;
                }
                if (lineCount > 0) {
                    y += lineHeight + mLineMargin;
                }
                lineCount++;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + mWordMargin;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    public BaseLabelViewAdapter<?, ?> getAdapter() {
        return mAdapter;
    }

    /**
     * 设置适配器，按适配器的数据重建全部标签
     */
    public void setAdapter(BaseLabelViewAdapter<?, ?> adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setLabelsView(new WeakReference<>(this));
            adapter.notifyDataSetChanged();
        } else {
            innerClearAllSelect();
            removeAllViews();
        }
    }

    public int getMaxLines() {
        return mMaxLines;
    }

    /**
     * 最多显示的行数，0 为不限
     */
    public void setMaxLines(int maxLines) {
        if (mMaxLines != maxLines) {
            mMaxLines = maxLines;
            requestLayout();
        }
    }

    public SelectType getSelectType() {
        return mSelectType;
    }

    /**
     * 选中这些位置的标签；单选时只选第一个，多选时不超过 maxSelect（大于 0 时）。
     */
    public void setSelects(int... positions) {
        if (mSelectType == SelectType.NONE) return;
        innerClearAllSelect();
        int count = getChildCount();
        for (int position : positions) {
            if (position < 0 || position >= count) continue;
            if (mSelectType != SelectType.MULTI && !mSelectLabels.isEmpty()) break;
            if (mSelectType == SelectType.MULTI && mMaxSelect > 0 && mSelectLabels.size() >= mMaxSelect) break;
            if (!mSelectLabels.contains(position)) {
                getChildAt(position).setSelected(true);
                mSelectLabels.add(position);
            }
        }
    }

    /**
     * 清除所有选中状态
     */
    void innerClearAllSelect() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).setSelected(false);
        }
        mSelectLabels.clear();
    }

    /**
     * 有点击监听时让每个标签都可点击
     */
    void ensureLabelClickable() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).setClickable(true);
        }
    }

    /**
     * 文本标签的默认适配器，标签布局为 layout_label
     */
    public static class DefaultStringAdapter extends BaseLabelViewAdapter<String, BaseLabelViewHolder> {
        @Override
        public void bindLabelViewHolder(BaseLabelViewHolder labelViewHolder, int position, String data) {
            labelViewHolder.setText(R.id.tv_tag, data);
        }
    }
}
