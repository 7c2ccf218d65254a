/*
 * Builds a one-entry action sheet for a picture on a post and acts on the tapped entry. show picks
 * delete or report depending on who is viewing. The dialog then calls onMenuItemClick with that
 * entry's title. A delete goes to the server, and only on a 2000 response does it lower the post's
 * picture count and run onDeleted. A report opens the report screen with this picture as its
 * target.
 */
package com.talterex.axe.sentence.picture

import android.content.Context
import android.content.Intent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.system.AXReportActivity

/**
 * 配图的“更多”菜单：配图作者或句子作者可以删除，其他人可以举报。删除成功后调用 onDeleted。
 */
class AXPostCoverMenu(
    private val context: Context,
    private val post: AXPost,
    private val cover: AXPostCover,
    private val onDeleted: () -> Unit
) : AXActionSheetTextDialog.OnMenuItemClickListener {

    fun show() {
        val items = arrayListOf<String>()
        // Either the picture's creator or the post's creator may delete; the list never holds both
        // entries.
        if (AXUserManager.isMe(cover.creatorUuid) || AXUserManager.isMe(post.creator)) {
            items.add(context.getString(R.string.delete))
        } else {
            items.add(context.getString(R.string.report))
        }
        AXActionSheetTextDialog(context, DataType.PostCover)
            .addItems(items)
            .setOnItemClickListener(this)
            .build()
            .show()
    }

    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        // Matching uses the same localized strings that show added, so the labels and these checks
        // must stay in step.
        if (title == context.getString(R.string.delete)) {
            MainApplication.getInstance().apiService.deletePostCover(post.uuid, cover.uuid)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        // Any other outcome leaves the count unchanged and onDeleted uncalled; the
                        // caller's post object is changed in place.
                        post.cntCover -= 1
                        onDeleted()
                    }
                })
        } else if (title == context.getString(R.string.report)) {
            context.startActivity(Intent(context, AXReportActivity::class.java).apply {
                // The report screen receives DataType.PostCover's type code and the picture uuid
                // under these two keys.
                putExtra("targetType", DataType.PostCover.type)
                putExtra("targetId", cover.uuid)
            })
        }
    }
}
