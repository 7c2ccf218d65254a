/*
 * Puts a picture chosen from local storage into the page configs held in Compose state. Once the
 * editor is initialized, it replaces the picture on every page and then clears the all-pages flag,
 * or it replaces only the current page. Each page config is replaced with a copy, so the list's
 * state notices the change. The handler receives events only while this object is registered with
 * EventBus.
 */
package com.talterex.axe.ui.share

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class GenerateImageEditorEventListener(
    private val isInitialized: MutableState<Boolean>,
    private val applyImageToAllPages: MutableState<Boolean>,
    private val pageConfigs: SnapshotStateList<SinglePageConfig>,
    private val currentPageIndex: MutableState<Int>
) {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalPictureSelected(event: BaseMessageEvent) {
        // Other message types sent to this subscriber are ignored, and so is data that is not a
        // Bitmap.
        if (event.type != "share_local_picture_selected") return
        val bitmap = event.data as? Bitmap ?: return
        if (!isInitialized.value) return
        if (applyImageToAllPages.value) {
            for (i in pageConfigs.indices) {
                pageConfigs[i] = pageConfigs[i].copy(pictureBitmap = bitmap, isRemotePicture = false)
            }
            // The all-pages choice covers one selection only, so the next picture goes to the
            // current page.
            applyImageToAllPages.value = false
        } else if (currentPageIndex.value < pageConfigs.size) {
            val current = pageConfigs[currentPageIndex.value]
            pageConfigs[currentPageIndex.value] = current.copy(pictureBitmap = bitmap, isRemotePicture = false)
        }
    }
}
