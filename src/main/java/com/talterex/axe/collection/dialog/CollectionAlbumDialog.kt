/*
 * A bottom sheet lists the user's collections for one post, lets the user toggle membership, and
 * submits only the changes. onViewCreated registers with EventBus, sizes the sheet, binds the
 * adapter and fetches the list. An "update_mine_page_collections" event refetches the list, so it
 * stays current after the edit-collection screen opened from the add buttons. The fetched items
 * share collectionList with the adapter. On finish, changed entries are sent as JSON, and after
 * onRspCode2000 onFinished receives every collection's final state.
 */
package com.talterex.axe.collection.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.collection.AxCollectAdapter
import com.talterex.axe.collection.dialog.bean.SelectCollectAllBean
import com.talterex.axe.collection.dialog.bean.SelectCollectBean
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogCollectionAlbumBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.sentence.AXPostGatherHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class CollectionAlbumDialog(id: String, val onFinished: ((selectList: ArrayList<SelectCollectAllBean>) -> Unit)? = null) : BottomSheetDialogFragment() {

    val id_2: String = id
    lateinit var binding: DialogCollectionAlbumBinding
    /**
     * Holds AXPostCollection items plus, when non-empty, one trailing footer String. The adapter
     * reads this same list, so it is changed in place and never reassigned.
     */
    var collectionList: ArrayList<Any> = arrayListOf()
    lateinit var collectionAdapter: AxCollectAdapter
    var selectedCollections: ArrayList<AXPostCollection>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCollectionAlbumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with the unregister in onDestroyView, so events only arrive while
        // the view exists.
        EventBus.getDefault().register(this)
        initView()
        initClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Any other event type is ignored.
        when (event.type) {
            "update_mine_page_collections" -> {
                loadData()
            }
        }
    }

    private fun initClick() {
        binding.finishTv.setOnClickListener {
            finishSelect()
        }

        binding.addCollection.setOnClickListener {
            ARouter.getInstance().build("/axe/editCollection").navigation(requireContext())
        }

        binding.addCollectionBtn.setOnClickListener {
            ARouter.getInstance().build("/axe/editCollection").navigation(requireContext())
        }
    }

    private fun finishSelect() {
        //只提交状态有变化的合辑：1=收藏 -1=取消收藏
        val selectedCollectionList = arrayListOf<SelectCollectBean>()
        val selectAllList = arrayListOf<SelectCollectAllBean>()
        // The footer String fails the is-check and is skipped.
        collectionList.forEach {
            if (it is AXPostCollection) {
                val uuid = it.uuid
                // For example, postCollected=false with postCollectedNew=true adds (uuid, 1); true
                // to false adds (uuid, -1). Unchanged items go only into selectAllList.
                if (it.postCollected != it.postCollectedNew) selectedCollectionList.add(SelectCollectBean(uuid, if (it.postCollectedNew) 1 else -1))
                selectAllList.add(SelectCollectAllBean(uuid, if (it.postCollectedNew) 1 else -1, it.name))
            }
        }
        // With no changes, no request is made and onFinished is not called; the dialog just
        // closes.
        if (selectedCollectionList.isNotEmpty()) {
            val postCollectionJson = Gson().toJson(selectedCollectionList)
            AXPostGatherHelper.collectPost(requireContext(), id_2, postCollectionJson, 1, object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                    // Only this override calls onFinished and dismisses; other outcomes leave the
                    // dialog open.
                    onFinished?.invoke(selectAllList)
                    dismiss()
                }
            })
        } else {
            dismiss()
        }
    }

    private fun initView() {
        //调整高度   最下方背景透明
        val layoutParams = dialog?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams
        layoutParams?.let {
            // The sheet height is 4/7 of the screen height, e.g. a 2100 px screen gives 1200 px.
            it.height = (ScreenUtils.getScreenHeight() * 4) / 7
        }
        (view?.parent as View).setBackgroundColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.transparent))

        collectionAdapter = AxCollectAdapter(requireContext(), collectionList, AxCollectAdapter.TYPE_COLLECT)
        binding.collectionRv.adapter = collectionAdapter
        loadData()
    }

    private fun loadData() {
        val call = MainApplication.instance.apiService.myCollection(id_2, 0, -1)
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCollection>>) {
                val page = rsp.data
                // Clearing before addAll replaces the previous load, so reloads triggered by
                // onEvent do not duplicate entries.
                collectionList.clear()
                collectionList.addAll(page.list)

                // An empty result shows the add button and status image and hides the add entry.
                // Otherwise the reverse applies, and a "no more content" footer is appended after
                // the items.
                if (collectionList.isEmpty()) {
                    binding.addCollectionBtn?.isShow(true)
                    binding.imvStatus?.isShow(true)
                    binding.addCollection?.isShow(false)
                    collectionAdapter.notifyDataSetChanged()
                } else {
                    binding.addCollectionBtn?.isShow(false)
                    binding.imvStatus?.isShow(false)
                    binding.addCollection?.isShow(true)
                    collectionList.add("没有更多内容")
                    collectionAdapter.notifyDataSetChanged()
                }
            }

            // Failures are ignored, so the previously loaded list stays on screen.
            override fun onFail(call: Call<AXResponse<AXPage<AXPostCollection>>>, t: Throwable?) {

            }
        })
    }
}
