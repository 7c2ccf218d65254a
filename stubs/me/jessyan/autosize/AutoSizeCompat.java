// Stand-in for AndroidAutoSize (me.jessyan:autosize): scales a Resources object's display metrics so
// that the screen is as many dp wide (or high) as the design size.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private static float systemDensity;
    private static float systemScaledDensity;

    private AutoSizeCompat() {
    }

    /**
     * Sets density, densityDpi and scaledDensity so that the screen width (or height, when
     * isBaseOnWidth is false) measures sizeInDp dp. The user's font scale is kept.
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        if (systemDensity == 0) {
            systemDensity = system.density;
            systemScaledDensity = system.scaledDensity;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float screenSize = isBaseOnWidth ? system.widthPixels : system.heightPixels;
        float density = screenSize / sizeInDp;
        float fontScale = systemScaledDensity / systemDensity;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
