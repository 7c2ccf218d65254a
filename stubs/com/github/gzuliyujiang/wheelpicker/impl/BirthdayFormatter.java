// Stand-in for AndroidPicker's WheelPicker: labels the wheel items as a birthday, e.g. 2000年, 06月, 06日.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

public class BirthdayFormatter implements DateFormatter {

    @Override
    public String formatYear(int year) {
        return year + "年";
    }

    @Override
    public String formatMonth(int month) {
        return (month < 10 ? "0" + month : String.valueOf(month)) + "月";
    }

    @Override
    public String formatDay(int day) {
        return (day < 10 ? "0" + day : String.valueOf(day)) + "日";
    }
}
