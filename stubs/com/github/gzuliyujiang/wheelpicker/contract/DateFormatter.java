// Stand-in for AndroidPicker's WheelPicker: how the date wheel labels its year, month and day items.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
