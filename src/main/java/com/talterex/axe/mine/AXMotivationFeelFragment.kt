/*
 * Shows one questionnaire page whose picture, wording and options depend on a type string kept in
 * the fragment arguments, falling back to the FEEL value when none is stored. onViewCreated first
 * runs initView, which fills the header and wires the next button, then initRecycleView, which
 * installs the adapter and loads the options: fixed lists for FEEL and PRESSURE, and for IMPROVE a
 * network fetch. Item clicks update the selection flags, rebuild content and turn the next button
 * on or off. FEEL allows a single choice and the other types allow several; the button passes
 * content to onNextClick only while it is positive.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_res.R
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXMotivationFellBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentMotivationFeelBinding
import com.talterex.axe.mine.adapter.AXMotivationFeelAdapter

class AXMotivationFeelFragment() : BaseFragment<FragmentMotivationFeelBinding>() {

    /**
     * Kept in the arguments, so a page rebuilt by the fragment manager after a rotation or a
     * process restore still has its type.
     */
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }

    /**
     * The type is read from the arguments on every access, so a fragment built with the empty
     * constructor and no arguments behaves as FEEL.
     */
    val type: String
        get() = arguments?.getString("type") ?: MotivationType.FEEL.type

    private var adapter: AXMotivationFeelAdapter? = null
    /**
     * Set by the host page; it receives content when next is pressed, and while it is null the
     * click does nothing.
     */
    public var onNextClick: ((content: String) -> Unit)? = null

    /**
     * Holds one title for FEEL and the comma-joined selected titles for the other types; it stays
     * empty until an item is clicked.
     */
    private var content = "";

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMotivationFeelBinding {
        return FragmentMotivationFeelBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecycleView()
    }

    private fun initView() {
        // A type that matches none of the three leaves the header as laid out in the layout file.
        if (type == MotivationType.FEEL.type) {
            binding.image.setImageResource(R.drawable.icon_motivation_feel)
            binding.title.text = "你最近觉得怎么样？"
            binding.info.text = "请选择最能体现你现在心情的选项"
        } else if (type == MotivationType.PRESSURE.type) {
            binding.image.setImageResource(R.drawable.icon_motivation_pressure_top)
            binding.title.text = "什么原因造成你现在的压力？"
            binding.info.text = "请选择压力的来源"
        } else if (type == MotivationType.IMPROVE.type) {
            binding.image.setImageResource(R.drawable.icon_motivation_improve_top)
            binding.title.text = "您希望改善生活的哪些方面"
            binding.info.text = "我们将向您展示与您最重要的内容相关的内容。"
        }

        // The click is still delivered while the button is not positive, but the check below
        // ignores it, so nothing is sent before a choice is made.
        binding.nextSteps.isPositive = false
        binding.nextSteps.setOnClickListener {
            if (binding.nextSteps.isPositive) {
                onNextClick?.let {
                    it(content)
                }
            }
        }
    }

    private fun initRecycleView() {
        adapter = AXMotivationFeelAdapter().apply {
            // The lambda's adapter parameter shadows the field of the same name, so adapter.data
            // here is the list that was clicked.
            setOnItemClickListener { adapter, _, pos ->
                if (type == MotivationType.FEEL.type) {
                    // Single choice: only the clicked item stays selected
                    if (pos in 0..(adapter.data.size-1)) {
                        adapter.data.forEach {
                            if (it is AXMotivationFellBean) {
                                // Items are matched by title rather than position, so every item
                                // with the clicked title becomes selected and all others are
                                // cleared.
                                it.isSelect = it.title == (adapter.data[pos] as AXMotivationFellBean).title
                            }
                        }
                        content = (adapter.data[pos] as AXMotivationFellBean).title
                        adapter.notifyDataSetChanged()
                        // A click in single-choice mode always selects something, so once enabled
                        // the button stays enabled.
                        binding.nextSteps.isPositive = true
                    }
                } else {
                    // Multiple choice: toggle the item and join all selected titles
                    (adapter.data[pos] as AXMotivationFellBean).isSelect = !(adapter.data[pos] as AXMotivationFellBean).isSelect
                    // The whole list is redrawn because the toggled flag lives in the bean and the
                    // adapter has no other way to learn of it.
                    adapter.notifyDataSetChanged()

                    // For example, selecting 家庭 and then 工作 gives "家庭,工作", while clearing both
                    // gives an empty content and a disabled button.
                    val buffer = StringBuffer()
                    var selectCount = 0
                    val selectList = arrayListOf<AXMotivationFellBean>()
                    adapter.data.forEachIndexed { index, bean ->
                        if (bean is AXMotivationFellBean && bean.isSelect) {
                            selectList.add(bean)
                            selectCount += 1
                        }
                    }
                    selectList.forEachIndexed { index, bean ->
                        buffer.append(bean.title)
                        // A comma goes only between entries, so a single pick yields just its
                        // title with no trailing comma.
                        if (index < selectList.size - 1) {
                            buffer.append(",")
                        }
                    }
                    content = buffer.toString()

                    // selectCount always equals selectList.size, so the button is on exactly when
                    // at least one item is selected.
                    binding.nextSteps.isPositive = selectCount > 0
                }
            }
        }

        binding.recyclerView.adapter = adapter
        val list = arrayListOf<AXMotivationFellBean>()
        if (type == MotivationType.FEEL.type) {
            list.add(AXMotivationFellBean("特别好", R.drawable.icon_mood_one))
            list.add(AXMotivationFellBean("还不错", R.drawable.icon_mood_two))
            list.add(AXMotivationFellBean("一般般", R.drawable.icon_mood_three))
            list.add(AXMotivationFellBean("有点差", R.drawable.icon_mood_four))
            list.add(AXMotivationFellBean("特别差", R.drawable.icon_mood_five))
            list.add(AXMotivationFellBean("其他", R.drawable.icon_mood_six))
        } else if (type == MotivationType.PRESSURE.type) {
            list.add(AXMotivationFellBean("家庭", R.drawable.icon_pressure_one))
            list.add(AXMotivationFellBean("学习", R.drawable.icon_pressure_two))
            list.add(AXMotivationFellBean("工作", R.drawable.icon_pressure_three))
            list.add(AXMotivationFellBean("健康", R.drawable.icon_pressure_four))
            list.add(AXMotivationFellBean("社交", R.drawable.icon_pressure_five))
            list.add(AXMotivationFellBean("其他", R.drawable.icon_pressure_six))
        } else if (type == MotivationType.IMPROVE.type) {
            // loadData only enqueues the request, so the empty list set below is shown first and
            // is replaced when the response arrives.
            loadData()
        }
        adapter?.setList(list)
    }

    private fun loadData() {
        val call = MainApplication.instance.apiService.mindfulnessGetImproveType()
        call.enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<String>>>(binding.root) {
            // Each returned string becomes a bean built with the single-argument constructor, and
            // the new list replaces whatever was shown, so any earlier selection is lost.
            override fun onRspCode2000(rsp: AXResponse<ArrayList<String>>) {
                val list = arrayListOf<AXMotivationFellBean>()
                rsp.data.forEach {
                    list.add(AXMotivationFellBean(it))
                }
                adapter?.setList(list)
            }
        })
    }
}
