package com.renroria.lib_change_skin;

public final class R {
    private R() {}

    public static final class attr {
        /**
         * 是否需要进行换肤
         */
        public static int needChangeSkin = 2130969648;

        private attr() {}
    }

    public static final class string {
        public static int app_name = 2131886112;

        private string() {}
    }
}
