package com.talterex.axe;

/**
 * Holds the application's custom permission names as string constants, grouped in a nested
 * permission class so code can refer to them.
 */
public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.talterex.axe.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.talterex.axe.permission.MIPUSH_RECEIVE";
        public static final String axe = "getui.permission.GetuiService.com.talterex.axe";
    }
}
