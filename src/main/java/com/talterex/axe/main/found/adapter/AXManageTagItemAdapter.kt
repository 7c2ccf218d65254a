/*
 * Binds each tag row with the tag's name, its formatted count and an icon. A blank tag gets
 * placeholder text and the no-tag icon. Tapping a row opens the private-tags route with the tag,
 * its uuid and its count. A long press on a named tag opens a quick-action menu to rename or
 * delete it. Each action calls the API through MainApplication's service. On a success code it
 * shows a toast, posts the same BaseMessageEvent key and closes its dialog. The adapter never
 * changes its own list here.
 */
package com.talterex.axe.main.found.adapter

import android.text.InputType

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.numConversion
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent

import org.greenrobot.eventbus.EventBus

class AXManageTagItemAdapter : QuickRecyclerAdapter<AXTagBean, BaseViewHolder>(
    R.layout.item_item_manage_collection
) {
    override fun convert(holder: BaseViewHolder, item: AXTagBean) {
        // A blank tag shows fixed placeholder text, and the status view is hidden on every bind.
        holder.setText(R.id.tv_name, item.tag.ifEmpty { "未添加标签" })
            .setText(R.id.tv_num, numConversion(item.cnt))
            .setImageResource(R.id.iv_icon,if (item.tag.isNotEmpty()) com.renroria.lib_res.R.drawable.icon_manage_tag_new else com.renroria.lib_res.R.drawable.icon_manage_no_tag)
            .setVisible(R.id.tv_status,false)
            .itemView.setOnClickListener {
                // The count is passed already formatted, so the target screen receives the same
                // text shown in tv_num rather than the raw cnt.
                ARouter.getInstance().build("/axe/minePrivateTags")
                    .withString("tag", item.tag)
                    .withString("tagUuid", item.uuid)
                    .withString("num", numConversion(item.cnt))
                    .navigation()
            }
        holder.itemView.setOnLongClickListener {
            // An untagged row gets no menu, but returning true still consumes the long press, so
            // no click fires after it.
            if (item.tag.isEmpty()){
                return@setOnLongClickListener true
            }
            // Each action is sized 56dp by 56dp, and edge protection keeps the popup 20dp from the
            // screen edges; it is anchored to the row when show is called.
            QMUIPopups.quickAction(
                context,
                getDp(56),
                getDp(56)
            )
                .shadow(true)
                .skinManager(QMUISkinManager.defaultInstance(context))
                .edgeProtection(getDp(20))
                ?.addAction(
                    QMUIQuickAction.Action().icon(com.renroria.lib_res.R.drawable.icon_post_edit).text("重命名").onClick { action, _, _ ->
                        action.dismiss()
                        // The builder is held in a local so the confirm callback can read its edit
                        // text after the user types.
                        val builder = QMUIDialog.EditTextDialogBuilder(context)
                        builder.setTitle("修改标签")
                            .setDefaultText(item.tag) // 默认文本
                            .setPlaceholder("请输入标签") // 占位建议文本
                            .setInputType(InputType.TYPE_CLASS_TEXT)
                            .addAction("取消") { dialog, index -> dialog.dismiss() }
                            .addAction("确定") { dialog, index ->
                                val inputText = builder.editText.text.toString()
                                // Failed checks return before dismiss, so the dialog stays open
                                // with the text kept. For example, an 11-character name shows a
                                // toast and lets the user shorten it.
                                if (inputText.isEmpty()) {
                                    ToastUtils.showShort("请输入标签")
                                    return@addAction
                                }
                                if (inputText.length > 10) {
                                    ToastUtils.showShort("标签不能超过10个字符")
                                    return@addAction
                                }
                                // A null uuid is sent as an empty string.
                                MainApplication.instance.apiService.renameTag(
                                    inputText,
                                    item.uuid ?: ""
                                ).enqueue(object :
                                    AXRetrofitCallback<AXResponse<Any>>() {
                                    // Only the success code is handled here, and this is the only
                                    // place the rename dialog is dismissed.
                                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                                        toast("修改成功")
                                        // Rename posts the same event key as delete does.
                                        EventBus.getDefault().post(BaseMessageEvent("label_the_delete",null))
                                        dialog.dismiss()
                                    }

                                })
                            }
                            .show()
                    }
                )
                ?.addAction(
                    QMUIQuickAction.Action().icon(com.renroria.lib_res.R.drawable.icon_post_delete).iconTintColorAttr(R.attr.app_qmui_red_point_color).textColorAttr(
                        R.attr.app_qmui_red_point_color
                    ).text("删除").onClick { action, _, _ ->
                        action.dismiss()
                        // The message names the tag and warns that it will be removed from
                        // excerpts and from collected sentences.
                        QMUIDialog.MessageDialogBuilder(context)
                            .setTitle("是否删除此标签？")
                            .setMessage("我的摘录和收藏的句子将全部移除「${item.tag}」标签")
                            .addAction("取消") { dialog, _ ->
                                dialog.dismiss()

                            }
                            .addAction("确定") { dialog, _ ->
                                MainApplication.instance.apiService.deleteTag(
                                    item.uuid ?: ""
                                ).enqueue(object :
                                    AXRetrofitCallback<AXResponse<Any>>() {
                                    // As with rename, the dialog closes only after a success
                                    // response.
                                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                                        toast("删除成功")
                                        EventBus.getDefault().post(BaseMessageEvent("label_the_delete",null))
                                        dialog.dismiss()
                                    }

                                })
                            }
                            .setCancelable(true)
                            .show()
                    }
                )?.show(holder.itemView)
            // The long press is consumed once the menu is built and shown.
            true
        }
    }


}
