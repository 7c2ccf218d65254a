/*
 * Called with the sentences chosen in a collect dialog, it posts a "collect_the_sentence"
 * BaseMessageEvent with a null payload on the default EventBus.
 */
package com.talterex.axe.collection

import com.talterex.axe.collection.dialog.bean.SelectCollectAllBean
import com.talterex.axe.event.BaseMessageEvent

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

internal object AXDetailCollectionStaffActivityCollectSentenceDialog : Function1<ArrayList<SelectCollectAllBean>, Unit> {
  public override operator fun invoke(selected: ArrayList<SelectCollectAllBean>) {
    EventBus.getDefault().post(BaseMessageEvent("collect_the_sentence", null)) 
  }
}
