// Stand-in for Android-PickerView's ChinaDate: names a lunar year by its heavenly stem and earthly
// branch, e.g. 2024 -> 甲辰年.
package com.bigkoo.pickerview.utils;

public class ChinaDate {

    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    public static String getLunarYearText(int lunarYear) {
        // 4 AD was a 甲子 year, the start of the sixty-year cycle.
        int cycle = ((lunarYear - 4) % 60 + 60) % 60;
        return STEMS[cycle % 10] + BRANCHES[cycle % 12] + "年";
    }
}
