/*
 * Shows a bottom sheet listing the user's collections so posts can be added to the ones that get
 * marked, and submits that choice in one request. The view setup fills the shared collectionList
 * from the server, and the adapter renders that same list. When the user confirms, finishSelect
 * reads the list back and sends the marked collections. An EventBus subscription is active from
 * onViewCreated to onDestroyView and reloads the list when collections change elsewhere.
 */
package com.talterex.axe.main.found.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.collection.AxCollectAdapter
import com.talterex.axe.collection.dialog.bean.SelectCollectBean
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogCollectionAlbumBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * idList is passed unchanged as the first argument of collectPostV3, and onFinished runs only
 * after that request succeeds, not when the sheet closes with nothing marked.
 */
class CollectionManageAlbumDialog(val idList: String, val onFinished: (() -> Unit)? = null) :
    BottomSheetDialogFragment() {

    private lateinit var binding: DialogCollectionAlbumBinding
    private lateinit var collectionAdapter: AxCollectAdapter
    /**
     * Typed Any because after a non-empty load it holds AXPostCollection items plus one trailing
     * String row; finishSelect skips anything that is not an AXPostCollection.
     */
    var collectionList = ArrayList<Any>()

    /**
     * Only the update_mine_page_collections type is handled, by refetching the list; every other
     * event type is ignored.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "update_mine_page_collections" -> {
                loadData()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCollectionAlbumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so event-driven reloads, which touch
        // binding, happen only while the view exists.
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

        // Both the header entry and the empty-state button open the same edit route.
        binding.addCollection.setOnClickListener {
            ARouter.getInstance().build("/axe/editCollection").navigation(requireContext())
        }
        binding.addCollectionBtn.setOnClickListener {
            ARouter.getInstance().build("/axe/editCollection").navigation(requireContext())
        }
    }

    /**
     * Builds one SelectCollectBean per collection whose postCollectedNew flag is set, for example
     * two flagged collections give a two-element JSON array, each entry carrying its uuid and 1.
     */
    private fun finishSelect() {
        val list: ArrayList<SelectCollectBean> = ArrayList<SelectCollectBean>()
        for (item in collectionList) {
            if (item is AXPostCollection) {
                if (item.postCollectedNew) {
                    list.add(SelectCollectBean(item.uuid, 1))
                }
            }
        }
        // With nothing flagged the sheet just closes: no request is made and onFinished is not
        // called.
        if (list.isNotEmpty()) {
            val contentUuids = Gson().toJson(list)
            MainApplication.instance.apiService.collectPostV3(idList, contentUuids, 1)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                        // The event is posted before the callback and the dismiss, so listeners
                        // hear of the change even if the caller's callback is null.
                        EventBus.getDefault().post(BaseMessageEvent("collect_the_sentence", null))
                        onFinished?.invoke()
                        dismiss()
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPostGatherResult>>) {
                    }
                })
        } else {
            dismiss()
        }
    }

    private fun initView() {

        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The sheet is sized to 4/7 of the screen height using integer math, for example a 2100 px
        // screen gives 1200 px.
        bottomSheet?.layoutParams?.height = (ScreenUtils.getScreenHeight() * 4 / 7)

        val parent = (binding.root.parent as View)
        // Makes the view that hosts binding.root transparent, so only the inflated layout's own
        // background shows.
        parent.setBackgroundColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.transparent))
        // The adapter is given collectionList itself, which is why loadData refills that list in
        // place rather than replacing it.
        collectionAdapter = AxCollectAdapter(requireContext(), collectionList, AxCollectAdapter.TYPE_COLLECT)
        binding.collectionRv.adapter = collectionAdapter

        loadData()
    }

    private fun loadData() {
        MainApplication.instance.apiService.myCollection("", 0, -1)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>(
                binding.rootLayout
            ) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCollection>>) {
                    val data = rsp.data
                    collectionList.clear()
                    collectionList.addAll(data.list)
                    binding.let {
                        // An empty result shows the empty-state button and image and hides the
                        // header entry; no footer row is added.
                        if (collectionList.isEmpty()) {
                            it.addCollectionBtn?.isShow(true)
                            it.imvStatus?.isShow(true)
                            it.addCollection?.isShow(false)
                            collectionAdapter.notifyDataSetChanged()
                        } else {
                            it.addCollectionBtn?.isShow(false)
                            it.imvStatus?.isShow(false)
                            it.addCollection?.isShow(true)

                            // The trailing String row goes after the collections, and finishSelect
                            // ignores it when submitting.
                            collectionList.add("没有更多内容")
                            collectionAdapter.notifyDataSetChanged()
                        }
                    }
                }

                // On failure the list keeps whatever it held before.
                override fun onFail(call: Call<AXResponse<AXPage<AXPostCollection>>>, t: Throwable?) {
                }
            })
    }

}
