/*
 * Shows the user's private tags as a list grouped under index letters, and lets each tag be
 * opened, renamed or deleted. onCreate registers the activity on the default EventBus, sets up the
 * indexable list with TagGroupAdapter, then calls loadData; onDestroy unregisters it. loadData
 * fetches the tags, replaces an empty name with a placeholder label, sorts the labels into letter
 * groups and gives the adapter both the groups and a label-to-tag map. The adapter draws each
 * group as a row of labels and finds the tag for a tapped label in that map. A successful rename
 * or delete posts a "label_the_delete" event, and onEvent answers it by calling loadData again, so
 * the list refreshes.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.util.getItemView
import com.renroria.lib_base.utils.SortByFirstAlpha
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.numConversion
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.widget.labelsView.LabelsView
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTagGroup
import com.talterex.axe.databinding.ActivityAxTagGroupBinding
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.adapter.AXTagBean

import me.yokeyword.indexablerv.IndexableAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

class AXMinePrivateAllTagsActivity : AXBaseActivity<ActivityAxTagGroupBinding>() {

    private lateinit var adapter: TagGroupAdapter
    /**
     * Keyed by the label text shown on screen, so the placeholder label maps to the tag whose name
     * is empty. If two tags share a label, associateBy keeps the last one.
     */
    private var tagBeanMap: Map<String, AXTagBean> = emptyMap()

    override fun getImmersionTitleBarId() = R.id.toolbar
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxTagGroupBinding = ActivityAxTagGroupBinding::inflate
    override fun getSkinImmersionStatusBarColor() = com.renroria.lib_res.R.color.skin_background_normal_color_0

    /**
     * Rename and delete both post this event type, so a finished edit reloads the whole list.
     */
    @Subscribe
    fun onEvent(messageEvent: BaseMessageEvent) {
        if (messageEvent.type == "label_the_delete") {
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to a
        // finished activity and still delivers events to it.
        EventBus.getDefault().register(this)
        binding.imvBack.setOnClickListener { finish() }
        binding.tvTitle.inTypeFaceSong()
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        binding.indexableLayout.setLayoutManager(manager)
        //设置 Overlay 效果
        binding.indexableLayout.setOverlayStyle_MaterialDesign(resources.getColor(com.renroria.lib_res.R.color.overlay_color))

        // At this point the map is still the empty initial one. The adapter keeps its own
        // reference, so loadData has to pass the loaded map through updateTagBeanMap.
        adapter = TagGroupAdapter(
            tagBeanMap
        )
        binding.indexableLayout.setAdapter(adapter)
        loadData()
    }

    private fun loadData() {
        MainApplication.instance.apiService.getPrivateTagList()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXTagBean>>>(binding.root) {
                override fun onExecuted(call: Call<AXResponse<ArrayList<AXTagBean>>>) {
                    super.onExecuted(call)
                }

                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXTagBean>>) {
                    // The same placeholder rule is used for the map keys below, so every label
                    // shown can be found in tagBeanMap.
                    val list:List<String> = rsp.data.map { if(it.tag.isEmpty()) "未添加标签" else it.tag }
                    // The result is read as letter keys mapped to the labels under each letter.
                    val sortList = SortByFirstAlpha().sort(list)
                    val datas: MutableList<AXTagGroup> = ArrayList()
                    // Tags with an empty name are listed under a placeholder label
                    tagBeanMap = rsp.data.associateBy { if(it.tag.isEmpty()) "未添加标签" else it.tag  }
                    adapter.updateTagBeanMap(tagBeanMap)
                    for (item in sortList.entries) {
                        // Letters with no labels get no group, so no empty title rows appear.
                        if(item.value.isNotEmpty()){
                            datas.add(AXTagGroup(item.key, item.value))
                        }
                        adapter.setDatas(datas)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Each AXTagGroup becomes a title row showing its key and a content row showing its tags as
     * clickable labels.
     */
    class TagGroupAdapter(private var tagBeanMap: Map<String, AXTagBean>) : IndexableAdapter<AXTagGroup>() {
        /**
         * Replaces the map only. Rows that are already bound read this field when a label is
         * tapped, so they see the new map without being rebound.
         */
        fun updateTagBeanMap(newTagBeanMap: Map<String, AXTagBean>) {
            this.tagBeanMap = newTagBeanMap
        }
        override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return TagGroupViewTitleHolder(parent.getItemView(R.layout.item_tag_group_title))
        }

        override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return TagGroupContentViewHolder(parent.getItemView(R.layout.item_tag_group_content))
        }

        override fun onBindTitleViewHolder(viewHolder: RecyclerView.ViewHolder, item: String) {
            viewHolder as TagGroupViewTitleHolder
            viewHolder.tv_title.text = item
        }

        override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, item: AXTagGroup) {
            viewHolder as TagGroupContentViewHolder
            // A new label adapter is made on every bind, so the click listeners below are attached
            // again each time the row is reused.
            val adapter = LabelsView.DefaultStringAdapter()
            viewHolder.labelsView.setAdapter(adapter)
            adapter.addData(
                item.tags
            )
            adapter.setOnLabelClickListener { _, data, _ ->
                val bean = tagBeanMap[data]
                // If no tag is found, the label text is sent as the tag, an empty uuid and a count
                // of "0". The placeholder entry does have a tag, so its empty name is sent as
                // "tag".
                ARouter.getInstance().build("/axe/minePrivateTags")
                    .withString("tag", bean?.tag ?: data)
                    .withString("tagUuid", bean?.uuid ?: "")
                    .withString("num", bean?.cnt?.numConversion() ?: "0")
                    .navigation()
            }
            adapter.setOnLabelLongClickListener { labelView, _, data, _ ->
                val bean = tagBeanMap[data]
                // Entries without a tag name offer no rename/delete menu
                if (bean?.tag?.isEmpty() == true){
                    return@setOnLabelLongClickListener true
                }
                // The popup items are 56dp on each side, and edgeProtection keeps the popup 20dp
                // away from the screen edges.
                val action = QMUIPopups.quickAction(
                    labelView!!.getContext(),
                    56.dp,
                    56.dp
                )
                    .shadow(true)
                    .skinManager(QMUISkinManager.defaultInstance(labelView!!.context))
                    .edgeProtection(20.dp)
                action?.addAction(
                    QMUIQuickAction.Action()
                        .icon(com.renroria.lib_res.R.drawable.icon_post_edit)
                        .text("重命名")
                        .onClick { action, quickAction, position ->
                            action.dismiss()
                            val builder = QMUIDialog.EditTextDialogBuilder(labelView!!.context)
                            builder.setTitle("修改标签")
                                .setDefaultText(bean?.tag ?: "")
                                .setPlaceholder("请输入标签")
                                .setInputType(InputType.TYPE_CLASS_TEXT)
                                .addAction(
                                    "取消"
                                ) { dialog, index -> dialog.dismiss() }
                                .addAction(
                                    "确定"
                                ) { dialog, index ->
                                    val tagName = builder.editText.text.toString()
                                    // The text from toString is never null, so this check only
                                    // catches an empty field. Returning without dismissing leaves
                                    // the dialog open so the user can edit the name.
                                    if (tagName.isNullOrEmpty()) {
                                        ToastUtils.showShort("请输入标签")
                                        return@addAction
                                    }
                                    // length counts UTF-16 units. For example, a four-character
                                    // Chinese name counts as 4 and passes.
                                    if (tagName.length > 10) {
                                        ToastUtils.showShort("标签不能超过10个字符")
                                        return@addAction
                                    }

                                    MainApplication.instance.apiService.renameTag(tagName,bean?.uuid ?: "")
                                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                                toast("修改成功")
                                                // This reaches onEvent in the activity, which calls
                                                // loadData to show the new name.
                                                EventBus.getDefault().post(BaseMessageEvent("label_the_delete", null))
                                                // The dialog closes only on a success response. Any
                                                // other result leaves it open.
                                                dialog.dismiss()
                                            }
                                        })

                                }.show()
                        })
                action?.addAction(
                    QMUIQuickAction.Action()
                        .icon(com.renroria.lib_res.R.drawable.icon_post_delete)
                        .iconTintColorAttr(R.attr.app_qmui_red_point_color)
                        .textColorAttr(R.attr.app_qmui_red_point_color)
                        .text("删除")
                        .onClick { action, quickAction, position ->
                            action.dismiss()
                            // The message shows the tag's current name inside the corner brackets.
                            QMUIDialog.MessageDialogBuilder(labelView!!.context)
                                .setTitle("是否删除此标签？")
                                .setMessage("我的摘录和收藏的句子将全部移除「${bean?.tag}」标签")
                                .addAction("取消") { dialog, index -> dialog.dismiss() }
                                .addAction("确定") { dialog, index ->
                                    MainApplication.instance.apiService.deleteTag(bean?.uuid ?: "")
                                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                                toast("删除成功")
                                                // Reloads the list the same way rename does, so the
                                                // deleted label disappears.
                                                EventBus.getDefault().post(BaseMessageEvent("label_the_delete", null))
                                                dialog.dismiss()
                                            }
                                        })
                                }.setCancelable(true)
                                .show()
                        }
                )
                // The popup is anchored to the label that was long-pressed.
                action.show(labelView!!)
                true
            }
        }

        inner class TagGroupViewTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_title: TextView=itemView.findViewById(R.id.tv_title)
        }

        inner class TagGroupContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val labelsView: LabelsView=itemView.findViewById(R.id.labelsView)

        }
    }
}
