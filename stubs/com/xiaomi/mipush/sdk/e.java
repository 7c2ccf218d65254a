// Stand-in for the MiPush SDK's obfuscated class "e", which the older XiaomiInit calls: the three
// members exist under their names and do nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class e {

    public static void a(Context context, String first, String second) {
    }

    public static void b(Context context, String first, String second) {
    }

    public static void c(Context context, String first, String second) {
    }
}
