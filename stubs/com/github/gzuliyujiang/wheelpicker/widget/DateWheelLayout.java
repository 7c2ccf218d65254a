// Stand-in for AndroidPicker's WheelPicker DateWheelLayout: year, month and day wheels (NumberPicker)
// kept within a date range; it holds the selected date and tells the listener whenever it changes.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {

    /** Year, month and day wheels. */
    public static final int YEAR_MONTH_DAY = 0;
    /** Year and month wheels. */
    public static final int YEAR_MONTH = 1;
    /** Month and day wheels. */
    public static final int MONTH_DAY = 2;

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private DateFormatter dateFormatter;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        indicatorPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(0xFFC9C9C9);
        yearWheel = createWheel(context);
        monthWheel = createWheel(context);
        dayWheel = createWheel(context);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        setRange(DateEntity.target(year - 100, 1, 1), DateEntity.target(year + 100, 12, 31),
                DateEntity.target(year, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Each wheel is a platform NumberPicker showing three rows, unlike the library, which draws
     * its own wheel views with their own styling options.
     */
    private NumberPicker createWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // The wheels' own dividers give way to the indicator lines drawn by this layout.
        wheel.setSelectionDividerHeight(0);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(picker, newVal));
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        select(defaultValue.getYear(), defaultValue.getMonth(), defaultValue.getDay());
    }

    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == MONTH_DAY ? GONE : VISIBLE);
        monthWheel.setVisibility(VISIBLE);
        dayWheel.setVisibility(dateMode == YEAR_MONTH ? GONE : VISIBLE);
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        refreshWheels();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    private void onWheelChanged(NumberPicker wheel, int value) {
        if (wheel == yearWheel) {
            select(value, selectedMonth, selectedDay);
        } else if (wheel == monthWheel) {
            select(selectedYear, value, selectedDay);
        } else {
            select(selectedYear, selectedMonth, value);
        }
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(selectedYear, selectedMonth, selectedDay);
        }
    }

    /**
     * Clamps the date into the range, one field at a time, and shows it on the wheels.
     */
    private void select(int year, int month, int day) {
        selectedYear = clamp(year, startValue.getYear(), endValue.getYear());
        selectedMonth = clamp(month, minMonth(), maxMonth());
        selectedDay = clamp(day, minDay(), maxDay());
        refreshWheels();
    }

    private int minMonth() {
        return selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
    }

    private int maxMonth() {
        return selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
    }

    private int minDay() {
        return selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() ? startValue.getDay() : 1;
    }

    private int maxDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth()
                ? Math.min(endValue.getDay(), daysInMonth) : daysInMonth;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void refreshWheels() {
        fillWheel(yearWheel, startValue.getYear(), endValue.getYear(), selectedYear, 0);
        fillWheel(monthWheel, minMonth(), maxMonth(), selectedMonth, 1);
        fillWheel(dayWheel, minDay(), maxDay(), selectedDay, 2);
    }

    private void fillWheel(NumberPicker wheel, int min, int max, int value, int field) {
        // Labels are cleared first, since NumberPicker checks their count against the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        if (dateFormatter != null) {
            String[] labels = new String[max - min + 1];
            for (int i = min; i <= max; i++) {
                labels[i - min] = field == 0 ? dateFormatter.formatYear(i)
                        : field == 1 ? dateFormatter.formatMonth(i) : dateFormatter.formatDay(i);
            }
            wheel.setDisplayedValues(labels);
        }
        wheel.setValue(value);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // NumberPicker shows three rows; the lines frame the middle, selected one.
        float rowHeight = yearWheel.getHeight() / 3f;
        float top = yearWheel.getTop() + rowHeight;
        float bottom = yearWheel.getTop() + rowHeight * 2;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, indicatorPaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, indicatorPaint);
    }
}
