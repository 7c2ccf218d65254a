/*
 * Callbacks for an item when dragging selects it and when it finishes.
 */
package com.talterex.axe.main.channel;

public interface OnDragVHListener {

    void onItemSelected();

    void onItemFinish();

}
