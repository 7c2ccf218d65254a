/*
 * Declares a single no-argument, void callback method for implementers to provide.
 */
package com.renroria.lib_change_skin.callback;

public interface ISkinChangedListener {

    /**
     * 换肤回调
     */
    void onSkinChanged();

}
