/*
 * Shows a share sheet for one post collection at the bottom of the screen, drawing the channel
 * picker with Compose inside the fragment's own dialog window. The collection is read back from
 * the fragment arguments on each use. Picking a channel either opens the share image dialog or
 * calls ShareManager with one platform name, plus a link and texts built from the collection. The
 * context saved in onAttach must be present when onCreateDialog runs; without it the dialog has no
 * content and channel picks do nothing.
 */
package com.talterex.axe.ui.share

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.ShareManager
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.collection.dialog.AXGenerateShareImageDialog
import com.talterex.axe.constants.DataType
import com.talterex.axe.shareOld.ShareUtil

/**
 * 分享弹窗：通过 Dialog + ComposeView 承载 Compose UI，显示在屏幕底部。
 */
class AXComposeShareDialog() : DialogFragment() {

    /**
     * Kept in the arguments, so a dialog rebuilt by the fragment manager after a rotation or a
     * process restore still has it.
     */
    constructor(collection: AXPostCollection) : this() {
        arguments = Bundle().apply { putParcelable("collection", collection) }
    }

    /**
     * Reads the arguments again on every access. It throws if the fragment has no arguments or no
     * "collection" entry, for example when it was built with the no-argument constructor and
     * nothing else set them.
     */
    private val collection: AXPostCollection
        get() = requireArguments().getParcelable("collection")!!

    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val ctx = mContext
        // When there is no context, the default dialog is returned empty, with no content or
        // window changes.
        if (ctx != null) {
            val composeView = ComposeView(ctx).apply {
                setContent {
                    MaterialTheme {
                        // Starts as true. It is set to false just before dismiss() so the Compose
                        // sheet hides in the same step that removes the fragment.
                        val showDialog = remember { mutableStateOf(true) }
                        
                        // 渠道点击 -> 分享逻辑
                        CustomShareDialog(
                            isShowDialog = showDialog.value,
                            onDismissRequest = { 
                                showDialog.value = false
                                dismiss()
                            },
                            onChannelSelected = { channel -> handleChannelSelection(channel) }
                        )
                    }
                }
            }
            dialog.setContentView(composeView)
            // Runs after setContentView. It keeps the sheet at the bottom, full width and only as
            // tall as its content, with a transparent window background.
            dialog.window?.apply {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        return dialog
    }

    fun show(manager: FragmentManager) {
        // A fixed tag, so every instance is added under the same name.
        show(manager, "AXComposeShareDialog")
    }

    private fun handleChannelSelection(channel: ShareChannel) {
        mContext ?: return
        // Channels other than the seven listed below are ignored.
        when (channel) {
            ShareChannel.GENERATE_IMAGE -> {
                // Opens a separate dialog and leaves this sheet showing.
                AXGenerateShareImageDialog(collection).show(requireFragmentManager())
            }
            
            ShareChannel.WECHAT -> {
                shareToPlatform(PlatformType.Wechat)
            }
            ShareChannel.WECHAT_MOMENTS -> {
                shareToPlatform(PlatformType.WechatMoments)
            }
            ShareChannel.WECHAT_FAVORITE -> {
                shareToPlatform(PlatformType.WechatFavorite)
            }
            ShareChannel.QQ -> {
                shareToPlatform(PlatformType.QQ)
            }
            ShareChannel.QZONE -> {
                shareToPlatform(PlatformType.QZone)
            }
            ShareChannel.WEIBO -> {
                shareToPlatform(PlatformType.SinaWeibo)
            }
            else -> {
                // 其他渠道不处理
            }
        }
    }

    private fun shareToPlatform(platformType: PlatformType) {
        val context = mContext ?: return
        
        // 获取分享平台并分享
        val platform = ArrayList<String>().apply {
            // A one-element list that holds only the chosen platform's pName.
            add(platformType.pName)
        }
        
        // The share URL is built twice from the same uuid and DataType.Collection, and the second
        // copy is placed inside the final text. A null cover becomes an empty string both here and
        // in the listener.
        ShareManager.instance.shareUrl(
            context,
            ShareUtil.generateShareUrl(collection.uuid, DataType.Collection),
            "句子控",
            collection.cover ?: "",
            "${DataType.Collection.desc}：" + collection.name + " - by：句子控",
            "${DataType.Collection.desc}：" + collection.name + " ${ShareUtil.generateShareUrl(collection.uuid, DataType.Collection)} @句子控",
            collection.intro,
            ShareUtil.AXPlatformActionListener(
                context,
                DataType.Collection,
                collection.uuid,
                collection.cover ?: ""
            ),
            platform
        )
    }
}
