/*
 * Single callback reporting an item moving from starPos to endPos.
 */
package com.talterex.axe.main.channel;

public interface OnItemMoveListener {

    void onItemMove(int starPos, int endPos);

}
