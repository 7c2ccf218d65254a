/*
 * Lists the diary expressions for one uuid and reports a tapped expression through selectClick.
 * The values it is built with live in the fragment arguments and are read back through getters.
 * The selectClick callback is a plain field, so a rebuilt fragment has the no-op default until the
 * pager sets a new one. The list loads when the view is created.
 */
package com.talterex.axe.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXDiaryExpressionBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.databinding.FragmentSelectDiaryBinding
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.main.found.adapter.AXDiaryExpressionAdapter

class AXSelectDiaryFragment() : BaseFragment<FragmentSelectDiaryBinding>() {

    /**
     * The values are kept in the arguments, so a page rebuilt by the fragment manager after a
     * rotation or a process restore still has them. selectClick is not kept: the screen's pager
     * hands a rebuilt page a new one.
     */
    constructor(
        uuid: String = "",
        isDefault: Boolean,
        diaryExpression: AXDiaryExpressionBean? = null,
        name: String = "",
        isHave: Boolean = false,
        selectClick: (AXDiaryExpressionBean) -> Unit
    ) : this() {
        arguments = Bundle().apply {
            putString("uuid", uuid)
            putBoolean("isDefault", isDefault)
            putParcelable("diaryExpression", diaryExpression)
            putString("name", name)
            putBoolean("isHave", isHave)
        }
        this.selectClick = selectClick
    }

    /**
     * Each getter reads the arguments on every access and falls back to an empty string, false or
     * null when the arguments or the key are missing.
     */
    val uuid: String get() = arguments?.getString("uuid") ?: ""
    val isDefault: Boolean get() = arguments?.getBoolean("isDefault") ?: false
    val diaryExpression: AXDiaryExpressionBean? get() = arguments?.getParcelable("diaryExpression")
    val name: String get() = arguments?.getString("name") ?: ""
    val isHave: Boolean get() = arguments?.getBoolean("isHave") ?: false
    /**
     * The no-op default means a tap does nothing until a callback is assigned.
     */
    var selectClick: (AXDiaryExpressionBean) -> Unit = {}

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelectDiaryBinding = FragmentSelectDiaryBinding.inflate(inflater, container, false)

    var adapter: AXDiaryExpressionAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AXDiaryExpressionAdapter()
        // The empty footer view adds 40dp of bottom padding after the last item so that item is
        // not flush with the list's bottom edge.
        adapter?.addFooterView(AppCompatTextView(requireContext()).apply {
            val footerPadding = 40.dp
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                footerPadding
            )
        })
        adapter?.setOnItemClickListener { ad, _, position ->
            selectClick.invoke(ad.data[position] as AXDiaryExpressionBean)
        }
        binding.rvSelectDiary.adapter = adapter
        loadData()

    }


    fun loadData() {
        // The request uses the uuid argument, and an empty uuid is sent as is; the list is
        // replaced only on a success response.
        MainApplication.instance.apiService.getDiaryExpression(uuid).enqueue(object :
            AXRetrofitCallback<AXResponse<ArrayList<AXDiaryExpressionBean>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<ArrayList<AXDiaryExpressionBean>>) {
                adapter?.setList(rsp.data)
            }
        })
    }
}
