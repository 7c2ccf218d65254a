/*
 * Runs a bottom sheet of feedback actions for one post, identified by the uuid that newInstance
 * stores in the arguments. Two buttons open the report screen and the post cover screen. Two lists
 * are filled from the server: dislike reasons and up to four report options. Tapping an entry in
 * either list sends dislikePost or doReport and closes the sheet on success. The binding exists
 * only between onCreateView and onDestroyView, so the network callbacks check _binding before
 * touching views.
 */
package com.talterex.axe.sentence.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_res.R
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXReportOption
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogAxReportTagBinding
import com.talterex.axe.sentence.adapter.ReportDialogTagAdapter
import com.talterex.axe.sentence.adapter.ReportTagAdapter

import retrofit2.Call

class AXReportTagDialog : BottomSheetDialogFragment() {

    /**
     * This is set in onCreateView and cleared in onDestroyView. The binding getter throws if it is
     * used outside that window.
     */
    private var _binding: DialogAxReportTagBinding? = null
    private val binding get() = _binding!!
    /**
     * Read once on first use. It falls back to an empty string when the arguments or the key are
     * missing, so every request still gets a non-null id.
     */
    private val uuid: String by lazy { arguments?.getString(ARG_UUID) ?: "" }
    /**
     * Null when newInstance was called without a post. The cover route then receives null.
     */
    private val post: AXPost? by lazy { arguments?.getParcelable(ARG_POST) }

    val notInterestedAdapter = ReportTagAdapter()
    val contentFeedbackAdapter = ReportDialogTagAdapter()
    var usage = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogAxReportTagBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * 初始化视图
     */
    private fun initView() {// 设置背景为透明
        (binding.root.parent as? View)?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.transparent)
        )

        // Opens the report screen with the Post target type and this uuid. The sheet itself stays
        // open.
        binding.reportBtn
            .setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/report")
                    .withString(
                        "targetType", DataType.Post.type
                    )
                    .withString(
                        "targetId", uuid
                    ).navigation()
            }
        binding.viewMapBtn.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/postCover")
                .withParcelable("post", post)
                .navigation()
        }
        binding.notInterestedRecycle.adapter = notInterestedAdapter
        binding.contentFeedbackRecycle.adapter = contentFeedbackAdapter
        // The tapped reason text is sent with the post uuid. dismiss runs only from onRspCode2000,
        // so no other callback here closes the sheet.
        notInterestedAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as String
            MainApplication.instance.apiService.dislikePost(uuid, 1, item)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        dismiss()
                    }
                })
        }

        contentFeedbackAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AXReportOption
            // Reports the post with the chosen option's type and two empty strings.
            MainApplication.instance.apiService.doReport(
                DataType.Post.type,
                uuid,
                item.type,
                "", ""
            ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    dismiss()
                }

            })
        }
        // Both list requests start together in initView, so their responses may arrive in either
        // order. Each one fills its own adapter only if the view still exists.
        MainApplication.instance.apiService.getDislikeConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<String>>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPage<String>>) {
                    if (_binding != null) {
                        notInterestedAdapter.setList(rsp.data.list)
                    }
                }
            })
        MainApplication.instance.apiService.getReportOption(
            DataType.Post.type,
            null
        )
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXReportOption>>>() {
                // Loader.stopLoading runs from onExecuted, apart from the success path.
                override fun onExecuted(call: Call<AXResponse<AXPage<AXReportOption>>>) {
                    Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXReportOption>>) {
                    if (_binding != null) {
                        val data = rsp.data
                        val datas = arrayListOf<AXReportOption>()
                        // 最多展示前 4 个选项
                        for (i in 0 until data.list.size) {
                            if (i < 4) {
                                datas.add(data.list[i])
                            }
                        }
                        contentFeedbackAdapter.setList(datas)
                    }
                }

            })
    }
    /**
     * Clearing the binding here makes late callbacks see null and skip their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    companion object {
        private const val ARG_UUID = "arg_uuid"
        private const val ARG_POST = "arg_post"

        @JvmStatic
        fun newInstance(uuid: String, post: AXPost? = null) = AXReportTagDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_UUID, uuid)
                putParcelable(ARG_POST, post)
            }
        }
    }
}
