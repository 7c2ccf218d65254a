// Stand-in for Android-PickerView's LunarCalendar (com.contrarywind:Android-PickerView): converts a
// Gregorian date to the Chinese lunar calendar by astronomy rather than a table. New moons and the
// sun's longitude come from Meeus' approximations, taken in China time (UTC+8); month 11 is the
// month holding the winter solstice, and in a year with 13 months the first month without a major
// solar term is the leap month.
package com.bigkoo.pickerview.utils;

public class LunarCalendar {

    private static final double TIME_ZONE = 8.0;
    private static final double SYNODIC_MONTH = 29.530588853;
    /** The Julian day of the new moon that numbering of lunations starts from (1900-01-01). */
    private static final double LUNATION_EPOCH = 2415021.076998695;

    /**
     * @return {lunar year, lunar month 1-12, lunar day 1-30, 1 if the month is a leap month else 0}
     */
    public static int[] solarToLunar(int year, int month, int day) {
        int dayNumber = julianDayNumber(year, month, day);
        int k = (int) Math.floor((dayNumber - LUNATION_EPOCH) / SYNODIC_MONTH);
        int monthStart = newMoonDay(k + 1);
        if (monthStart > dayNumber) monthStart = newMoonDay(k);
        int a11 = month11Start(year);
        int b11 = a11;
        int lunarYear;
        if (a11 >= monthStart) {
            lunarYear = year;
            a11 = month11Start(year - 1);
        } else {
            lunarYear = year + 1;
            b11 = month11Start(year + 1);
        }
        int lunarDay = dayNumber - monthStart + 1;
        int diff = (int) Math.floor((monthStart - a11) / 29.0);
        int leap = 0;
        int lunarMonth = diff + 11;
        if (b11 - a11 > 365) {
            // 13 new moons between the two solstice months: one of them is a leap month.
            int leapDiff = leapMonthOffset(a11);
            if (diff >= leapDiff) {
                lunarMonth = diff + 10;
                if (diff == leapDiff) leap = 1;
            }
        }
        if (lunarMonth > 12) lunarMonth -= 12;
        if (lunarMonth >= 11 && diff < 4) lunarYear -= 1;
        return new int[]{lunarYear, lunarMonth, lunarDay, leap};
    }

    /** Julian day number of a Gregorian date. */
    private static int julianDayNumber(int year, int month, int day) {
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    /** Julian date (TT) of lunation k's new moon. */
    private static double newMoon(int k) {
        double t = k / 1236.85;
        double t2 = t * t;
        double t3 = t2 * t;
        double jd = 2415020.75933 + 29.53058868 * k + 0.0001178 * t2 - 0.000000155 * t3
                + 0.00033 * sinDeg(166.56 + 132.87 * t - 0.009173 * t2);
        double sunAnomaly = 359.2242 + 29.10535608 * k - 0.0000333 * t2 - 0.00000347 * t3;
        double moonAnomaly = 306.0253 + 385.81691806 * k + 0.0107306 * t2 + 0.00001236 * t3;
        double latitudeArg = 21.2964 + 390.67050646 * k - 0.0016528 * t2 - 0.00000239 * t3;
        double correction = (0.1734 - 0.000393 * t) * sinDeg(sunAnomaly)
                + 0.0021 * sinDeg(2 * sunAnomaly)
                - 0.4068 * sinDeg(moonAnomaly)
                + 0.0161 * sinDeg(2 * moonAnomaly)
                - 0.0004 * sinDeg(3 * moonAnomaly)
                + 0.0104 * sinDeg(2 * latitudeArg)
                - 0.0051 * sinDeg(sunAnomaly + moonAnomaly)
                - 0.0074 * sinDeg(sunAnomaly - moonAnomaly)
                + 0.0004 * sinDeg(2 * latitudeArg + sunAnomaly)
                - 0.0004 * sinDeg(2 * latitudeArg - sunAnomaly)
                - 0.0006 * sinDeg(2 * latitudeArg + moonAnomaly)
                + 0.0010 * sinDeg(2 * latitudeArg - moonAnomaly)
                + 0.0005 * sinDeg(2 * moonAnomaly + sunAnomaly);
        // Difference between terrestrial and universal time, in days.
        double deltaT = t < -11
                ? 0.001 + 0.000839 * t + 0.0002261 * t2 - 0.00000845 * t3 - 0.000000081 * t * t3
                : -0.000278 + 0.000265 * t + 0.000262 * t2;
        return jd + correction - deltaT;
    }

    /** Day number (China time) of lunation k's new moon. */
    private static int newMoonDay(int k) {
        return (int) Math.floor(newMoon(k) + 0.5 + TIME_ZONE / 24);
    }

    /** The sun's apparent longitude in radians, 0 to 2π, at Julian date jd. */
    private static double sunLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525;
        double t2 = t * t;
        double meanAnomaly = 357.52910 + 35999.05030 * t - 0.0001559 * t2 - 0.00000048 * t * t2;
        double meanLongitude = 280.46645 + 36000.76983 * t + 0.0003032 * t2;
        double center = (1.914600 - 0.004817 * t - 0.000014 * t2) * sinDeg(meanAnomaly)
                + (0.019993 - 0.000101 * t) * sinDeg(2 * meanAnomaly)
                + 0.000290 * sinDeg(3 * meanAnomaly);
        double longitude = Math.toRadians(meanLongitude + center);
        return longitude - 2 * Math.PI * Math.floor(longitude / (2 * Math.PI));
    }

    /** Which 30° sector (0-11) the sun is in at the start of the given day, China time. */
    private static int sunSector(int dayNumber) {
        return (int) Math.floor(sunLongitude(dayNumber - 0.5 - TIME_ZONE / 24) / Math.PI * 6);
    }

    /** Day number on which the lunar month holding the winter solstice of the given year starts. */
    private static int month11Start(int year) {
        int offset = julianDayNumber(year, 12, 31) - 2415021;
        int k = (int) Math.floor(offset / SYNODIC_MONTH);
        int newMoon = newMoonDay(k);
        // From sector 9 (270°) on, the solstice is already past: the month started one lunation earlier.
        if (sunSector(newMoon) >= 9) newMoon = newMoonDay(k - 1);
        return newMoon;
    }

    /** How many months after the month-11 start the leap month comes. */
    private static int leapMonthOffset(int a11) {
        int k = (int) Math.floor((a11 - LUNATION_EPOCH) / SYNODIC_MONTH + 0.5);
        int i = 1;
        int sector = sunSector(newMoonDay(k + i));
        int last;
        // A month whose start and end lie in the same sector contains no major solar term.
        do {
            last = sector;
            i++;
            sector = sunSector(newMoonDay(k + i));
        } while (sector != last && i < 14);
        return i - 1;
    }

    private static double sinDeg(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }
}
