/*
 * Shows one collection as a bottom sheet with its cover and title, and below them the collections
 * fetched for its uuid. The collection travels in the fragment arguments and is read back from
 * there on every access. onCreateView inflates the binding. onViewCreated then runs initView,
 * which fills the header, creates the adapter and starts the request, and after that initClick.
 * onStart sizes and expands the sheet and adds a drag callback that closes it. The request
 * callback empties collectionList, refills it and hands it to the adapter, so the adapter must
 * exist before loadData runs.
 */
package com.talterex.axe.main.found.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogSvipCollectionBinding
import com.talterex.axe.sentence.SimpleCollectionSvipAdapter
import retrofit2.Call

class SvipCollectionDialog() : BottomSheetDialogFragment() {

    /**
     * Kept in the arguments, so a sheet rebuilt by the fragment manager after a rotation or a
     * process restore still has it.
     */
    constructor(allCollection: AXPostCollection) : this() {
        // The key "allCollection" has to match the one the getter reads.
        arguments = Bundle().apply { putParcelable("allCollection", allCollection) }
    }

    /**
     * Read fresh on each access: it throws when the fragment has no arguments, as when built with
     * the no-argument constructor alone, and the !! throws when the key is absent.
     */
    val allCollection: AXPostCollection
        get() = requireArguments().getParcelable("allCollection")!!

    /**
     * One list kept for the fragment's life: each successful response clears it and refills it, so
     * it holds only the latest page.
     */
    var collectionList = arrayListOf<AXPostCollection>()

    /**
     * 固定 bottomSheet 高度为屏幕的 6/7，展开显示，下拉超过阈值时关闭
     */
    override fun onStart() {
        super.onStart()
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            BottomSheetBehavior.from(sheet).apply {
                // Multiplying before dividing keeps integer precision, e.g. a 2100 px screen gives
                // 2100 * 6 / 7 = 1800 px.
                val fixedPeekHeight = ScreenUtils.getScreenHeight() * 6 / 7
                // 设置 peekHeight
                peekHeight = fixedPeekHeight

                // 设置高度 bottomSheet 高度
                sheet.layoutParams.height = fixedPeekHeight
                sheet.requestLayout()
                // With skipCollapsed set and peekHeight equal to the sheet height, a downward drag
                // goes from expanded toward hidden with no collapsed stop in between.
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = true
                isDraggable = true
                skipCollapsed = true
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    /**
                     * hasDismissed 防止拖动过程中多次调用 dismiss()
                     */
                    var hasDismissed = false
                    override fun onSlide(b: View, slideOffset: Float) {
                        // slideOffset is negative below the peek position, so -0.33 means the
                        // sheet has been dragged down about a third of its 1800 px height, roughly
                        // 594 px.
                        val SHOULD_DISMISS_HEIGHT = -0.33f // 自定义关闭临界值

                        if (!hasDismissed && slideOffset < SHOULD_DISMISS_HEIGHT) {
                            hasDismissed = true
                            dismiss()
                        }
                    }

                    override fun onStateChanged(b: View, newState: Int) {
                        // Covers a fling that hides the sheet without the slide offset ever
                        // passing the threshold above.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }
                })
                (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)
            }
        }
    }

    private lateinit var binding: DialogSvipCollectionBinding

    private lateinit var collectionAdapter: SimpleCollectionSvipAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSvipCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initView()
        this.initClick()
    }

    private fun initClick() {
        binding.imvClose.setOnClickListener {
            this.dismiss()
        }
    }

    private fun initView() {
        // Requests the cover as a square with both sides equal to the screen width.
        binding.imvCoverCollectAll.loadImage(
            allCollection.cover,
            ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenWidth()
        )
        // Falls back to name when title is null.
        binding.titleTv.text = allCollection.title ?: allCollection.name
        // Half the screen width, e.g. 1080 px gives 540.0, which toInt truncates to a 540 px
        // bottom margin.
        val titleMarginTop = ScreenUtils.getScreenWidth() * 0.50
        binding.titleTv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = titleMarginTop.toInt()
        }

        // The same 6/7 height is also applied here, at view creation, before onStart runs. The
        // next statement makes the sheet container transparent so that only this layout's own
        // background shows.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.layoutParams?.height = ScreenUtils.getScreenHeight() * 6 / 7
        (view?.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                com.renroria.lib_res.R.color.transparent
            )
        )

        // Created before loadData because the response callback calls setList on it.
        collectionAdapter = SimpleCollectionSvipAdapter()
        binding.collectionRv.adapter = this.collectionAdapter

        // 请求数据
        this.loadData()
    }

    private fun loadData() {
        // Fetches by the uuid of the collection passed in. binding.rootLayout goes to the shared
        // callback base.
        MainApplication.getInstance().apiService.collectionsetCollectList(allCollection.uuid)
            .enqueue(object :
                AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>(binding.rootLayout) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCollection>>) {
                    val page = rsp.data

                    collectionList.clear()
                    collectionList.addAll(page.list)
                    collectionAdapter.setList(collectionList)
                }

                // A failure leaves collectionList and the adapter as they were, which is empty on
                // the first load.
                override fun onFail(call: Call<AXResponse<AXPage<AXPostCollection>>>, t: Throwable?) {
                }

            })
    }
}
