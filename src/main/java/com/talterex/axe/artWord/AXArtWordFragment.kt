package com.talterex.axe.artWord

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 艺术字的一个Tab：type 3 英文（翻译）、1 字体（字符替换）、2 点缀（前后装饰），
 * 对输入的文字生成一组结果
 */
class AXArtWordFragment : AXPageRecyclerViewDefaultFragment<AXArtWord>() {

    /** Set by the route ("type"); decides which conversion is requested. */
    private val type: Int by lazy { arguments?.getInt("type", 0) ?: 0 }

    /** The text the current results were made from; the route may preset it as "keywords". */
    private var keywords: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keywords = arguments?.getString("keywords") ?: keywords
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The results are one response per input, so paging stays off.
        setEnableLoadMore(false)
    }

    override fun setAdapter(): BaseQuickAdapter<AXArtWord, BaseViewHolder> {
        return AXArtWordAdapter()
    }

    /**
     * Searches again only when the text differs from the one the shown results were made from.
     */
    fun searchIfNeeded(input: String) {
        if (input == keywords) return
        keywords = input
        if (view != null) {
            refreshFetchData()
        }
    }

    override fun loadData(start: Int, nextRoute: String) {
        val input = keywords
        if (input.isEmpty()) {
            setData(AXPage(arrayListOf()))
            return
        }
        val apiService = MainApplication.instance.apiService
        val call = when (type) {
            3 -> apiService.artWordTranslate(input)
            2 -> apiService.artWordWrap(input)
            else -> apiService.artWordReplace(input)
        }
        call.enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXArtWord>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<ArrayList<AXArtWord>>) {
                setData(AXPage(rsp.data))
                // The text changed while this request ran: search again for the newer text.
                if (input != keywords) refreshFetchData()
            }

            override fun onFail(call: Call<AXResponse<ArrayList<AXArtWord>>>, t: Throwable?) {
                finishLoad(false)
            }
        })
    }
}
