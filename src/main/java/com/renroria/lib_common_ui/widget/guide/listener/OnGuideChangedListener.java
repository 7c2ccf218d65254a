package com.renroria.lib_common_ui.widget.guide.listener;

import com.renroria.lib_common_ui.widget.guide.core.Controller;

/**
 * 引导层显示和移除的回调
 */
public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
