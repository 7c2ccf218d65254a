/*
 * Renders the content card inside a lazy-list item for the current event and wires up its copy and
 * switch actions. Copy puts the event's send text on the clipboard and shows a toast either way.
 * Switch checks super membership first: non-members get an AXDailySignVipComposeDialog built with
 * a fixed ContentItem tagged "SendWhat_exchange", and super members call viewModel.switchRandom.
 */
package com.talterex.axe.main.found

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.common.bean.AXTodaySendWhatEvent
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.dialog.AXDailySignVipComposeDialog

internal class ContentCardItem(
    private val currentEvent: AXTodaySendWhatEvent?,
    private val context: Context,
    private val viewModel: AXTodaySendWhatDetailViewModel
) {
    @Composable
    fun LazyItemScope.invoke() {
        // A null event, sendMeta or content all collapse to an empty string, so a missing event
        // leads to the "nothing to copy" toast and never to a clipboard write.
        val contentText = currentEvent?.sendMeta?.content.orEmpty()
        ContentCard(
            content = contentText,
            onCopy = {
                if (contentText.isNotEmpty()) {
                    ClipboardUtils.copyText(contentText)
                    Toast.makeText(context, "文案已复制", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "暂无文案可复制", Toast.LENGTH_SHORT).show()
                }
            },
            onSwitch = {
                val activity = ActivityUtils.getTopActivity()
                val isSuper = AXUserManager.isSuperMember()
                if (!isSuper) {
                    // Non-members are offered the VIP dialog instead of a swap
                    val item = DailySignViewModel.ContentItem(
                        id = 0,
                        title = "",
                        view_permission = 2,
                        limit_view_permission = 0,
                        scheme = "",
                        n2scene = "SendWhat_exchange"
                    )
                    // The top activity may be null, finishing or destroyed, and the dialog is
                    // shown only on a live one; otherwise a non-member's tap does nothing.
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val dialog = AXDailySignVipComposeDialog(activity, item)
                        dialog.show()
                    }
                } else {
                    // Reached only for super members, who call switchRandom with the current
                    // event's name when there is a current event.
                    currentEvent?.let { viewModel.switchRandom(it.eventName) }
                }
            }
        )
    }
}
