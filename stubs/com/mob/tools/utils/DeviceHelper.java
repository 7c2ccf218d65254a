// Stand-in for MobTools' DeviceHelper: the application context MobSDK was started with.
package com.mob.tools.utils;

import android.content.Context;

import com.mob.MobSDK;

public class DeviceHelper {

    private DeviceHelper() {
    }

    public static Context getApplication() {
        return MobSDK.getContext();
    }
}
