// Stand-in for AndroidPicker's WheelPicker: told the date the wheel stops on (month 1-12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {

    void onDateSelected(int year, int month, int day);
}
