/*
 * Paged list of the user's picture matches, loaded ten at a time. The base fragment drives paging
 * through loadData with an offset and receives each page through setData.
 */
package com.talterex.axe.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXWithPictures
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.mine.adapter.AXWithPicturesAdapter
import retrofit2.Call

/**
 * 我的配图列表 (/axe/fragmentMyWithPictures)：我配过图的句子，每条是我的一张配图
 * type: 列表的类别，作为 tab 发给 myPostWithPictures
 */
class AXMyWithPicturesFragment : AXPageRecyclerViewDefaultFragment<AXWithPictures>() {

    /**
     * Injected from the "type" argument and sent as its decimal string, so 2 becomes "2".
     */
    @JvmField
    var type = 0

    override fun setAdapter(): BaseQuickAdapter<AXWithPictures, BaseViewHolder> {
        return AXWithPicturesAdapter()
    }

    override fun loadData(nextStart: Int, nextRoute: String) {
        // nextStart is the offset from the base fragment, and nextRoute is not sent to this
        // endpoint.
        MainApplication.getInstance().apiService.myPostWithPictures(nextStart, 10, type.toString())
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXWithPictures>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXWithPictures>>) {
                    setData(rsp.data)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXWithPictures>>>, t: Throwable?) {
                    // A failure only ends loading with false; on success the whole page goes to
                    // setData.
                    finishLoad(false)
                }
            })
    }
}
