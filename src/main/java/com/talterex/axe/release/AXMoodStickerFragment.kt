/*
 * Shows one sticker category as a paged list. The base fragment calls loadData with the start
 * offset, and this fetches 20 items either from the user's own stickers or from the general list,
 * filtered by condition. Success passes the page to setData, and failure calls finishLoad(false).
 * Tapping an item's use button opens a redemption-tips dialog. Confirming it calls useSticker, and
 * on success a second dialog appears, whose action reloads the list.
 */
package com.talterex.axe.release

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXMoodStickerBean
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.release.adapter.AXMoodStickerAdapter
import com.talterex.axe.release.dialog.AXUseStickerDialog
import com.talterex.axe.release.dialog.StickerDialogType
import retrofit2.Call

/**
 * 帖子贴纸的一个分类（路由参数 condition；isMine 为我的贴纸）：分页列出贴纸，
 * 点“使用”先说明兑换规则，确认后兑换并提示成功。
 */
class AXMoodStickerFragment : AXPageRecyclerViewDefaultFragment<AXMoodStickerBean>() {

    /**
     * Read lazily from the route arguments; a missing argument gives an empty condition.
     */
    private val condition: String by lazy { arguments?.getString("condition") ?: "" }

    /**
     * Chooses the endpoint in loadData; it is true only for the "我的" page.
     */
    private val isMine: Boolean by lazy { arguments?.getBoolean("isMine", false) ?: false }

    override fun setAdapter(): BaseQuickAdapter<AXMoodStickerBean, BaseViewHolder> {
        return AXMoodStickerAdapter(condition).apply {
            // The button id must be registered before the child-click listener can receive its
            // taps.
            addChildClickViewIds(R.id.btn_dressing_up)
            setOnItemChildClickListener { _, _, position ->
                redeem(getItem(position))
            }
        }
    }

    override fun loadData(start: Int, nextRoute: String) {
        val apiService = MainApplication.getInstance().apiService
        // Page size is 20 on both endpoints.
        val call = if (isMine) apiService.getMyStickerList(start, 20, condition)
        else apiService.getMoodStickerList(start, 20, condition)
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMoodStickerBean>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXMoodStickerBean>>) {
                setData(rsp.data)
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXMoodStickerBean>>>, t: Throwable?) {
                // Reports the failed load to the base fragment so that its loading state ends.
                finishLoad(false)
            }
        })
    }

    private fun redeem(sticker: AXMoodStickerBean) {
        AXUseStickerDialog(requireContext(), StickerDialogType.REDEMPTION_TIPS, sticker.name) {
            MainApplication.getInstance().apiService.useSticker(sticker.id)
                .enqueue(object : AXRetrofitCallback<AXResponse<String>>() {
                    override fun onRspCode2000(rsp: AXResponse<String>) {
                        // The response may arrive after the fragment has been detached, and
                        // requireContext would then throw.
                        if (!isAdded) return
                        AXUseStickerDialog(requireContext(), StickerDialogType.SUCCESS) {
                            // Reloads from the first page so that the list reflects the redeemed
                            // sticker.
                            refreshFetchData()
                        }.show()
                    }
                })
        }.show()
    }
}
