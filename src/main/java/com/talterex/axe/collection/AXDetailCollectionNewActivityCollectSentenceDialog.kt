/*
 * Posts a "collect_the_sentence" message event with a null payload on the default EventBus
 * whenever invoked; subscribers act on the event name alone.
 */
package com.talterex.axe.collection

import com.talterex.axe.collection.dialog.bean.SelectCollectAllBean
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

internal object AXDetailCollectionNewActivityCollectSentenceDialog :
    Function1<ArrayList<SelectCollectAllBean>, Unit> {
    override fun invoke(it: ArrayList<SelectCollectAllBean>) {
        EventBus.getDefault().post(BaseMessageEvent("collect_the_sentence", null))
    }
}
