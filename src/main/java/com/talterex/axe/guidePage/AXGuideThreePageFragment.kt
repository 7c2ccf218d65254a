/*
 * Lets the user pick one answer from three mutually exclusive sources: a tag list filled by the
 * career-config request, a fixed list of school grades and a fixed list of job types. The grades
 * and jobs are shown in drop-down panels. Any pick resets the look of the other two sources. It
 * then reports the chosen text through onSelectFinish with a source index: 0 for grades, 1 for
 * jobs and 2 for tags. togglePanel, openPanel and closePanel share currentOpenPanel so that at
 * most one panel is open at a time, and every pick closes both panels.
 */
package com.talterex.axe.guidePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXGuideSelectTagBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentAxGuideThreePageBinding
import com.talterex.axe.guidePage.adapter.AXGuideSelectTagAdapter

class AXGuideThreePageFragment(
    private val onSelectFinish: ((String, Int) -> Unit)? = null,
    private val isNewUser: Boolean = true
) : BaseFragment<FragmentAxGuideThreePageBinding>() {
    // 当前打开的下拉面板
    private var currentOpenPanel: ViewGroup? = null
    /**
     * Created in initView, which onViewCreated runs before loadData; the network result reaches
     * the list only through a null-safe setList call, so this adapter must exist first.
     */
    private var selectTagAdapter: AXGuideSelectTagAdapter? = null
    private var studentsItemAdapter: SlideItemAdapter? = null
    private var jobsItemAdapter: SlideItemAdapter? = null

    /**
     * Raw strings from the last successful career-config response; cleared before each refill so
     * entries never pile up.
     */
    private var professionalList = arrayListOf<String>()
    private var mStudentsList: ArrayList<String> = ArrayList()
    private var mJobsList: ArrayList<String> = ArrayList()
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAxGuideThreePageBinding = FragmentAxGuideThreePageBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadData()
    }

    /**
     * Requests the career list asynchronously; only the onRspCode2000 branch fills the tag list.
     */
    private fun loadData() {
        MainApplication.getInstance().apiService.apply {
            getCareerConfig().enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<String>>>() {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<String>>) {
                    professionalList.clear()
                    professionalList.addAll(rsp.data)
                    val list: ArrayList<AXGuideSelectTagBean> = arrayListOf()
                    // Wraps each string in one tag bean, keeping the response order.
                    for (item in professionalList) {
                        list.add(AXGuideSelectTagBean(item))
                    }
                    selectTagAdapter?.setList(list)
                }

            })
        }
    }

    private fun initView() {
        selectTagAdapter = AXGuideSelectTagAdapter {
            // Takes the first bean marked selected; when none is, nothing is reset or reported.
            val bean = selectTagAdapter?.data?.find { it.isSelect }
            if (bean != null) {
                // Puts both drop-down headers back to their unpicked look: background flag true,
                // placeholder text and the muted color_3. This mirrors what selectTab does for the
                // side that was not chosen.
                binding.bgStudentsTag.setPositive(true)
                binding.bgJobsTag.setPositive(true)
                binding.tvProfessionalSelect.text = "请选择"
                binding.tvJobsSelect.text = "请选择"
                binding.tvJobsTag.setTextColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.skin_content_normal_color_3))
                binding.tvProfessionalTag.setTextColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.skin_content_normal_color_3))
                closeAllPanels()
                // Index 2 tells the receiver that the answer came from the tag list.
                onSelectFinish?.invoke(bean.tag, 2)
            }
        }
        binding.labelsProfessional.adapter = selectTagAdapter

        initStudentsSlidePanel()
        initJobsSlidePanel()

        // 设置点击事件
        binding.studentsLayout.setOnClickListener {
            // Each header toggles its own panel; togglePanel first closes the other panel if it is
            // open.
            togglePanel(binding.studentsPanel)
        }
        binding.jobsLayout.setOnClickListener {
            togglePanel(binding.jobsPanel)
        }
    }

    /**
     * Fills the grade list with eighteen fixed entries and binds it to a vertical list.
     */
    private fun initStudentsSlidePanel() {
        mStudentsList.add("一年级")
        mStudentsList.add("二年级")
        mStudentsList.add("三年级")
        mStudentsList.add("四年级")
        mStudentsList.add("五年级")
        mStudentsList.add("六年级")
        mStudentsList.add("初一")
        mStudentsList.add("初二")
        mStudentsList.add("初三")
        mStudentsList.add("高一")
        mStudentsList.add("高二")
        mStudentsList.add("高三")
        mStudentsList.add("大一")
        mStudentsList.add("大二")
        mStudentsList.add("大三")
        mStudentsList.add("大四")
        mStudentsList.add("研究生")
        mStudentsList.add("博士")
        // 设置RecyclerView
        binding.recyclerStudents.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter's row position is ignored; every click is routed to selectTab's grade
        // branch, 0, with the row text.
        studentsItemAdapter = SlideItemAdapter(mStudentsList) { position: Int, select: String ->
            selectTab(0, select)
        }
        binding.recyclerStudents.adapter = studentsItemAdapter
    }

    /**
     * position here is the source index, not a list row: 0 is the grade side, 1 the job side, and
     * any other value only clears the tags. The chosen side gets setPositive(false), the picked
     * text and color_1, while the other side is reset to the placeholder and color_3.
     */
    private fun selectTab(position: Int, select: String) {
        // Clears any tag selection first, so a tag and a drop-down pick are never shown as
        // selected together.
        selectTagAdapter?.clearAllSelect()
        when (position) {
            0 -> {
                binding.bgJobsTag.setPositive(true)
                binding.tvJobsSelect.text = "请选择"
                binding.tvJobsTag.setTextColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.skin_content_normal_color_3))
                binding.tvProfessionalSelect.text = select
                binding.bgStudentsTag.setPositive(false)
                binding.tvProfessionalTag.setTextColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.skin_content_normal_color_1))
                closeAllPanels()
                // For example, tapping the third grade row closes both panels and then reports
                // that row's text with 0.
                onSelectFinish?.invoke(select, 0)
            }

            1 -> {
                binding.bgStudentsTag.setPositive(true)
                binding.tvProfessionalSelect.text = "请选择"
                binding.tvProfessionalTag.setTextColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.skin_content_normal_color_3))
                binding.tvJobsSelect.text = select
                binding.bgJobsTag.setPositive(false)
                binding.tvJobsTag.setTextColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.skin_content_normal_color_1))
                closeAllPanels()
                // Job picks are reported with 1, so the receiver can tell them apart from grades.
                onSelectFinish?.invoke(select, 1)
            }
        }
    }

    /**
     * Works like the grade panel, with six fixed job types and branch 1.
     */
    private fun initJobsSlidePanel() {
        mJobsList.add("销售")
        mJobsList.add("保险" )
        mJobsList.add("装修")
        mJobsList.add("美业")
        mJobsList.add("服装")
        mJobsList.add("其他")
        // 设置RecyclerView
        binding.recyclerJobs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        jobsItemAdapter = SlideItemAdapter(mJobsList) { position: Int, select: String ->
            selectTab(1, select)
        }
        binding.recyclerJobs.adapter = jobsItemAdapter
    }

    /**
     * 切换面板显示/隐藏
     */
    private fun togglePanel(panel: ViewGroup) {
        // 如果当前有打开的面板且不是目标面板，先关闭当前面板
        if (currentOpenPanel != null && currentOpenPanel != panel) {
            // For example, when the grade panel is open and the job header is tapped, the grade
            // panel is closed here, which also clears currentOpenPanel. The job panel is still
            // GONE, so it is opened below.
            closePanel(currentOpenPanel!!)
        }

        // Tapping the header of the panel that is already open closes it; otherwise the panel
        // opens.
        if (panel.visibility == View.VISIBLE) {
            closePanel(panel)
        } else {
            openPanel(panel)
        }
    }

    /**
     * 打开面板
     */
    private fun openPanel(panel: ViewGroup) {
        panel.visibility = View.VISIBLE

        // 设置Z轴高度，确保面板显示在最上面
        panel.elevation = 10f

        // Recorded so that a later tap on the other header can close this panel.
        currentOpenPanel = panel

        // The arrow of the matching header turns to 90 degrees while its panel is open and back to
        // 0 on close; panels with other ids change only their visibility.
        when (panel.id) {
            R.id.students_panel -> {
                binding.imageProfessionalSelect.animate().rotation(90f).start()
            }

            R.id.jobs_panel -> {
                binding.imageJobsSelect.animate().rotation(90f).start()
            }
        }
    }

    /**
     * 关闭面板
     */
    private fun closePanel(panel: ViewGroup) {
        panel.visibility = View.GONE
        // Cleared even when the panel being closed is not the recorded one, so closeAllPanels
        // always leaves it null.
        currentOpenPanel = null

        when (panel.id) {
            R.id.students_panel -> {
                binding.imageProfessionalSelect.animate().rotation(0f).start()
            }

            R.id.jobs_panel -> {
                binding.imageJobsSelect.animate().rotation(0f).start()
            }
        }
    }

    /**
     * 关闭所有面板
     */
    private fun closeAllPanels() {
        // Closes both panels whatever their state; closing a hidden panel only re-runs its arrow
        // animation to 0.
        closePanel(binding.studentsPanel)
        closePanel(binding.jobsPanel)
    }

    /**
     * RecyclerView适配器
     */
    inner class SlideItemAdapter(
        private val items: ArrayList<String>,
        private val onItemClick: (Int, String) -> Unit,
    ) : RecyclerView.Adapter<SlideItemAdapter.ViewHolder>() {

        /**
         * Inflates each row with item_year_simple using the fragment's context, which the inner
         * class can reach.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_year_simple, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.textView.text = item

            // Passes the position and text captured at bind time to onItemClick.
            holder.itemView.setOnClickListener {
                onItemClick(position, item)
            }
        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Looks up the row's text view once per holder, so binding only sets its text.
             */
            val textView: TextView = itemView.findViewById(R.id.text)
        }
    }
}
