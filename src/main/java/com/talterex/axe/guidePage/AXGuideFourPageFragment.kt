/*
 * Shows the last guide page, where the user picks one or more sources from a fixed tag list.
 * onViewCreated builds the adapter first and fills the list second, because filling calls setList
 * through a nullable reference and does nothing while the adapter is null. Each time the adapter
 * calls back, the page joins the tags of the selected items into one comma-separated string. It
 * reports that string with type code 3, which the dialog stores as its interest tags.
 */
package com.talterex.axe.guidePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.bean.AXGuideSelectTagBean
import com.talterex.axe.databinding.FragmentAxGuideFourPageBinding
import com.talterex.axe.guidePage.adapter.AXGuideSelectTagAdapter

class AXGuideFourPageFragment(
    private val onSelectFinish: ((String, Int) -> Unit)? = null,
    private val isNewUser:Boolean = true
) : BaseFragment<FragmentAxGuideFourPageBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAxGuideFourPageBinding {
        return FragmentAxGuideFourPageBinding.inflate(inflater, container, false)
    }

    private var selectTagAdapter: AXGuideSelectTagAdapter? = null

    /**
     * The backing list handed to the adapter. It is cleared before refilling, so a repeated load
     * does not duplicate entries.
     */
    private var tagList = ArrayList<AXGuideSelectTagBean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        loadAppSourceList()
    }

    private fun loadAppSourceList(){
        val list =
            listOf(
                "朋友推荐",
                "句子控网站",
                "抖音",
                "小红书",
                "快手",
                "B站",
                "微信公众号",
                "视频号",
                "微信问一问",
                "知乎",
                "今日头条",
                "其他"
            )

        tagList.clear()
        // Each fixed label is wrapped in a tag bean before the list reaches the adapter.
        this.tagList.addAll(list.map { AXGuideSelectTagBean(it) })
        selectTagAdapter?.setList(tagList)
    }

    private fun initView() {
        // The lambda walks the adapter's current data rather than tagList and joins the tags of
        // selected items. For example, selecting tags A and B gives "A,B,", which is trimmed below
        // to "A,B".
        selectTagAdapter = AXGuideSelectTagAdapter {
            val sb = StringBuilder()
            selectTagAdapter?.data?.forEach {
                if (it.isSelect){
                    sb.append(it.tag).append(",")
                }
            }

            // This drops the trailing comma. With nothing selected the string stays empty, which
            // keeps the dialog's next button disabled.
            if (sb.isNotEmpty()){
                sb.deleteCharAt(sb.length-1)
            }

            // Type 3 falls into the dialog's else branch, which stores the value as interest tags.
            onSelectFinish?.invoke(sb.toString(), 3)
        }

        binding.recyclerView.adapter = selectTagAdapter
        binding.recyclerView.post {

        }
    }
}
