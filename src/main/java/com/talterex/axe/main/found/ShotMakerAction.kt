/*
 * When invoked, calls AXH5Pages.openShotMaker with the event's name and the image's uuid; a null
 * event, name or uuid is passed as an empty string.
 */
package com.talterex.axe.main.found

import com.talterex.axe.common.bean.AXTodaySendWhatEvent
import com.talterex.axe.common.bean.SendImg
import com.talterex.axe.h5.AXH5Pages

internal class ShotMakerAction(
    private val currentEvent: AXTodaySendWhatEvent?,
    private val img: SendImg
) : () -> Unit {
    override fun invoke() {
        val eventName = currentEvent?.eventName.orEmpty()
        val uuid = img.uuid.orEmpty()
        AXH5Pages.openShotMaker(eventName, uuid)
    }
}
