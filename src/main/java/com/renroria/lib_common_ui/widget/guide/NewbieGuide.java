package com.renroria.lib_common_ui.widget.guide;

import android.app.Activity;

import com.renroria.lib_common_ui.widget.guide.core.Builder;

/**
 * 新手引导入口：NewbieGuide.with(activity).setLabel(...).addGuidePage(...).build().show()
 */
public class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
