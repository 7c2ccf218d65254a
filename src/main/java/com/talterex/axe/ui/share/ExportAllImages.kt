/*
 * Starts a batch export of all paginated pages and ties its progress and completion to a progress
 * dialog. Each Compose state is read once when the call is made, so pages, proportion, export view
 * or preview size changed during the export are not seen by batchExportImages.
 */
package com.talterex.axe.ui.share

import android.app.ProgressDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.renroria.lib_base.utils.kts.toast
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.share.config.proportion.AXProportionModel

internal suspend fun exportAllImages(
    context: Context,
    totalCount: Int,
    postPages: MutableState<List<List<AXPost>>>,
    pageConfigs: SnapshotStateList<SinglePageConfig>,
    styleId: String,
    collection: AXPostCollection,
    currentProportionState: MutableState<AXProportionModel>,
    currentDensity: Density,
    exportComposeView: MutableState<ComposeView?>,
    previewSizePx: MutableState<IntSize>,
    progressDialog: ProgressDialog,
) {
    // onProgressUpdate sets the dialog's progress to the current count only; onComplete dismisses
    // the dialog before toasting, whether the export succeeded or failed, so the caller need not
    // close it.
    batchExportImages(
        context = context,
        totalCount = totalCount,
        postPages = postPages.value,
        pageConfigs = pageConfigs,
        styleId = styleId,
        collection = collection,
        proportion = currentProportionState.value,
        exportComposeView = exportComposeView.value,
        currentDensity = currentDensity,
        previewSizePx = previewSizePx.value,
        onProgressUpdate = { current, total -> progressDialog.progress = current },
        onComplete = { success ->
            progressDialog.dismiss()
            if (success) {
                "图片全部保存成功".toast()
            } else {
                "图片保存失败，请重试".toast()
            }
        }
    )
}
