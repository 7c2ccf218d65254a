/*
 * Shows one label category as selectable chips, and each chip's view tag holds its name.
 * onViewCreated builds the chips from cate_lv2, taking each chip's selection from the hosting
 * AXPersonalLabelActivity. A click toggles the chip and tells that activity to add or delete the
 * name. A "delete_personal_tag" event finds the chip by its tag and clears its selection. The
 * fragment listens on EventBus from onCreate to onDestroy.
 */
package com.talterex.axe.mine

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.ansen.shape.AnsenTextView
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.bean.AXPersonalLabelBean
import com.talterex.axe.databinding.FragmentPersonalLabelBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 个人标签页的一个分类：列出该分类下的全部标签，点击选中/取消，选中的标签同步到 AXPersonalLabelActivity
 */
@Route(path = "/axe/fragmentPersonalLabel")
class PersonalLabelFragment : BaseFragment<FragmentPersonalLabelBinding>() {

    @JvmField
    var personalLabelBean: AXPersonalLabelBean? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonalLabelBinding {
        return FragmentPersonalLabelBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the host is not AXPersonalLabelActivity, labelActivity is null and every chip
        // starts unselected. A null bean or cate_lv2 adds no chips.
        val labelActivity = activity as? AXPersonalLabelActivity
        personalLabelBean?.cate_lv2?.forEach { name ->
            binding.flAllTag.addView(getTag(name, labelActivity?.tagIsSelect(name) == true))
        }
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // For "delete_personal_tag", event.data must be a String, or the cast throws.
        when (event.type) {
            "delete_personal_tag" -> {
                // 已选区删除了标签，这里取消对应标签的选中
                val name = event.data as String
                // Through safeBinding, an event that arrives after the view is gone is ignored.
                // findViewWithTag clears only the first chip with that name.
                safeBinding?.flAllTag?.findViewWithTag<AnsenTextView>(name)?.isSelected = false
            }
        }
    }

    /**
     * Clicks do nothing outside AXPersonalLabelActivity. The activity is told first, and then the
     * chip's selected state flips.
     */
    private val tagOnClickListener = View.OnClickListener {
        val labelActivity = activity as? AXPersonalLabelActivity ?: return@OnClickListener
        val name = it.tag.toString()
        if (it.isSelected) {
            labelActivity.deleteSelectTag(name)
            it.isSelected = false
        } else {
            labelActivity.addSelectTag(name)
            it.isSelected = true
        }
    }

    /**
     * Builds a chip with its outline and text in the parsed color on a white fill. When selected,
     * the chip is filled with that color and its text turns white. isSelected is set before
     * resetBackground so the first drawing already matches.
     */
    private fun getTag(name: String, isSelect: Boolean): AnsenTextView {
        val v = AnsenTextView(requireContext())
        v.tag = name
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        v.setPadding(24.dp, 12.dp, 24.dp, 12.dp)
        v.setCornersRadius(20.dp)
        val color = Color.parseColor("#7AB4FF")
        val colorWhite = Color.parseColor("#FFFFFF")
        v.strokeColor = color
        v.strokeWidth = 1.dp
        v.solidColor = colorWhite
        v.shape.textColor = color
        v.setTextColor(color)
        v.text = name
        v.shape.text = name
        v.shape.selectStrokeColor = color
        v.shape.selectStrokeWidth = 1.dp
        v.shape.selectSolidColor = color
        v.shape.selectTextColor = colorWhite
        v.shape.selectText = name
        v.isSelected = isSelect
        v.resetBackground()
        v.setOnClickListener(tagOnClickListener)
        return v
    }
}
