/*
 * Shows a drop-down popup of selectable filter tags and reports the user's choice through
 * EventBus. The adapter displays the beans in listData, and the confirm and clear buttons both act
 * on the isSelect flags of those same beans. Confirm joins the names of the selected beans and
 * posts them under an event type that depends on isCharacter. fromStringList builds the unselected
 * bean list this popup expects.
 */
package com.talterex.axe.main.found.dialog

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.impl.PartShadowPopupView
import com.talterex.axe.R
import com.talterex.axe.bean.AXFilterShadowBean
import com.talterex.axe.databinding.LayoutFilterShadowPopupBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.adapter.AXFilterShadowAdapter
import org.greenrobot.eventbus.EventBus

class FilterShadowPopupView(
    context: Context,
    val isCharacter: Boolean,
    private val listData: ArrayList<AXFilterShadowBean>
) : PartShadowPopupView(context) {

    private lateinit var binding: LayoutFilterShadowPopupBinding
    private var adapter: AXFilterShadowAdapter? = null

    override fun getImplLayoutId(): Int =
        R.layout.layout_filter_shadow_popup

    override fun onCreate() {
        super.onCreate()
        binding = LayoutFilterShadowPopupBinding.bind(popupImplView)

        // 初始化 RecyclerView
        adapter = AXFilterShadowAdapter {}.apply {
            // The adapter callback is empty, so the popup reads the tags' selection only from the
            // isSelect flags in listData.
            setList(listData)
        }
        binding.recyclerView.adapter = adapter

        // 确定选择按钮点击监听
        binding.btnConfirm.setOnClickListener {
            // 获取所有选中的主题
            val selectedThemes = listData.filter { it.isSelect }
            // 将选中的主题名字拼接为一个字符串
            val selectedNames = selectedThemes.map { it.name }.joinToString(",")
            // 发送消息事件
            if (isCharacter) {
                EventBus.getDefault().post(BaseMessageEvent("study_character_theme", selectedNames))
            } else {
                EventBus.getDefault().post(BaseMessageEvent("study_facts_theme", selectedNames))
            }
            // 关闭弹窗
            dismiss()
        }

        // 清空按钮点击监听
        binding.btnClear.setOnClickListener {
            // 清空所有选中的标签
            listData.forEach { it.isSelect = false }
            // 更新 RecyclerView 的显示
            adapter?.notifyDataSetChanged()
            // 打印日志
            LogUtils.e("dao===>清空按钮点击，已清除所有选中状态")
        }
    }

    companion object {
        /**
         * Each string becomes an unselected bean in the original order, and duplicate strings give
         * separate beans.
         */
        fun fromStringList(stringList: ArrayList<String>): ArrayList<AXFilterShadowBean> {
            return stringList.map { AXFilterShadowBean(it, false) }.toCollection(ArrayList())
        }
    }

}
