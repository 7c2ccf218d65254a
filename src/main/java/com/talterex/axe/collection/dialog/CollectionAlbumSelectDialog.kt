/*
 * Shows a bottom sheet that lists the user's collections for picking, then hands the picked ones
 * back through onFinished. When the view is created, it registers on the default EventBus, sizes
 * the sheet, binds the list to the adapter and fetches the collections. An event of type
 * update_mine_page_collections runs the same fetch again. Each fetch refills the shared
 * collectionList in place, flags entries that match selectedCollections by uuid, and switches
 * between the empty state and the list. Pressing finish gathers entries whose postCollectedNew
 * flag is set and dismisses the sheet.
 */
package com.talterex.axe.collection.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.collection.AxCollectAdapter
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogCollectionAlbumBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * selectedCollections decides which entries start flagged on each load; onFinished receives the
 * result list and may be null, in which case finishing only dismisses the sheet.
 */
class CollectionAlbumSelectDialog(
    var selectedCollections: ArrayList<AXPostCollection>? = null,
    private val onFinished: ((ArrayList<AXPostCollection>) -> Unit)? = null
) : BottomSheetDialogFragment() {
    /**
     * This is the same list instance the adapter renders, so it is only mutated in place; it holds
     * AXPostCollection entries plus, when non-empty, one trailing String footer.
     */
    var collectionList = arrayListOf<Any>()
    private lateinit var binding: DialogCollectionAlbumBinding
    private lateinit var collectionAdapter: AxCollectAdapter

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        if (event.type == "update_mine_page_collections") loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCollectionAlbumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration follows the view lifecycle and is undone in onDestroyView, so events only
        // reach loadData while binding exists.
        EventBus.getDefault().register(this)
        initView()
        initClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initClick() {
        binding.finishTv.setOnClickListener {
            finishSelect()
        }

        // Both add buttons open the same editing route; only one of them is visible at a time,
        // depending on whether the list is empty.
        binding.addCollection.setOnClickListener {
            ARouter.getInstance().build("/axe/editCollection").navigation(requireContext())
        }

        binding.addCollectionBtn.setOnClickListener {
            ARouter.getInstance().build("/axe/editCollection").navigation(requireContext())
        }
    }

    private fun finishSelect() {
        val results = arrayListOf<AXPostCollection>()
        collectionList.forEach {
            if (it is AXPostCollection && it.postCollectedNew) {
                results.add(it)
            }
        }
        onFinished?.invoke(results)
        dismiss()
    }

    private fun initView() {
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        // Fixes the sheet at four sevenths of the screen height using integer arithmetic, e.g.
        // 2100 px becomes 1200 px.
        bottomSheet?.layoutParams?.height = ScreenUtils.getScreenHeight() * 4 / 7
        (this.view?.parent as View).setBackgroundColor(
            ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.transparent)
        )

        collectionAdapter = AxCollectAdapter(requireContext(), collectionList, AxCollectAdapter.TYPE_COLLECT)
        binding.collectionRv.adapter = collectionAdapter
        loadData()
    }

    private fun loadData() {
        MainApplication.instance.apiService.myCollection("", 0, -1)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>(binding.root) {

                @SuppressLint("NotifyDataSetChanged")
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCollection>>) {
                    val dataPage = rsp.data

                    // Clearing first makes a reload triggered by the event replace the list
                    // instead of appending duplicates.
                    collectionList.clear()
                    collectionList.addAll(dataPage.list)

                    // Mark the collections that were already selected
                    selectedCollections?.let {
                        // Compares every preselected item with every fetched entry by uuid and
                        // sets postCollected on each match; preselected items missing from the
                        // fetch are simply ignored.
                        for (i in it) {
                            for (j in collectionList) {
                                if (j is AXPostCollection && i.uuid == j.uuid) {
                                    j.postCollected = true
                                }
                            }
                        }
                    }

                    // An empty result shows the centred add button and the status image, and hides
                    // the header add entry.
                    if (collectionList.isEmpty()) {
                        binding.addCollectionBtn isShow true
                        binding.imvStatus isShow true
                        binding.addCollection isShow false
                        collectionAdapter.notifyDataSetChanged()
                    } else {
                        binding.addCollectionBtn isShow false
                        binding.imvStatus isShow false
                        binding.addCollection isShow true
                        // Footer item appended after the data, which is why the list holds Any and
                        // every consumer filters by AXPostCollection type. An empty result gets no
                        // footer.
                        collectionList.add("没有更多内容")
                        collectionAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFail(
                    call: Call<AXResponse<AXPage<AXPostCollection>>>,
                    t: Throwable?
                ) {
                }
            })
    }
}
