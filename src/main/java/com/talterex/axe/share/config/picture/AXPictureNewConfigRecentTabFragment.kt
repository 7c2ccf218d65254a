/*
 * Lists two fixed menu entries followed by recently used remote pictures, and lets the user choose
 * a picture from a recent entry, the device image picker with crop options, or a recommended
 * picture fetched from the server. Each choice goes to AXShareConfigManager. The list itself
 * changes only when onEvent receives a selection event over EventBus. It then reorders in place,
 * keeping the newest remote picture right after the menu entries.
 */
package com.talterex.axe.share.config.picture

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.canhub.cropper.CropImageOptions
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_res.R
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentSharePictureNewBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.share.config.AXShareConfigManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXPictureNewConfigRecentTabFragment : BaseFragment<FragmentSharePictureNewBinding>() {

    /**
     * Created in onViewCreated and null until then, so loadData and event handling reach it
     * through safe calls.
     */
    var adapter: AXPictureAdapter? = null
    /**
     * Assigned in onCreate, before any view exists, so item clicks that start picking always find
     * it set.
     */
    private lateinit var imagePickerHandler: AXImagePickerManager.ImagePickerHandler

    // ImagePicker回调
    private val imagePickerCallback = object : AXImagePickerManager.ImagePickerCallback {
        // The list is not touched here. It changes only when onEvent receives a selection event.
        override fun onImageSelected(bitmap: Bitmap) {
            // 图片选择成功
            AXShareConfigManager.selectLocalPicture(bitmap)
        }

        override fun onError(message: String) {
            // 错误处理
            ToastUtils.showShort(message)
        }
    }

    // 创建裁剪配置
    private fun createCropOptions(): CropImageOptions {
        // Free aspect ratio, rotation allowed and flipping disabled. Built once and handed to the
        // picker handler in onCreate.
        return AXImagePickerManager.CropOptionsBuilder()
            .setFixAspectRatio(false)
            .setAllowFlipping(false)
            .setAllowRotation(true)
            .build()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentSharePictureNewBinding {
        return FragmentSharePictureNewBinding.inflate(inflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imagePickerHandler = AXImagePickerManager.createHandlerFromFragment(
            this, imagePickerCallback, createCropOptions()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so events stop reaching a fragment whose
        // binding and adapter belong to a destroyed view.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventBus.getDefault().register(this)

        // Paging and pull-to-refresh are off, because the rows are built locally by loadData and
        // changed only by events.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)

        adapter = AXPictureAdapter()
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter !is AXPictureAdapter) return@setOnItemClickListener

            // Rows are either AXPictureModel pictures or AXPictureMenuModel entries, as built in
            // loadData.
            val item = adapter.data[position]
            when (item) {
                is AXPictureModel -> {
                    // A second tap on the picture that is already selected asks for cropping
                    // instead of selecting it again.
                    if (AXShareConfigManager.isRemotePictureSelected(item)) {
                        // 已选中，发送图片裁剪事件
                        EventBus.getDefault()
                            .post(BaseMessageEvent("share_remote_picture_crop", item))
                    } else {
                        // Skipped when the fragment is no longer attached to an activity.
                        activity?.let {
                            AXShareConfigManager.selectRemotePicture(it, item)
                        }
                    }
                }

                is AXPictureMenuModel -> {
                    when (item.id) {
                        "localPicture" -> {
                            imagePickerHandler.startPickImage()
                        }

                        "recommendPicture" -> {
                            // Only a response handled by onRspCode2000 selects the returned
                            // picture. Other outcomes are left to AXRetrofitCallback.
                            MainApplication.instance.apiService.getShareRecommendPicture().enqueue(
                                object :
                                    AXRetrofitCallback<AXResponse<AXPictureModel>>() {
                                    override fun onRspCode2000(rsp: AXResponse<AXPictureModel>) {
                                        activity?.let {
                                            AXShareConfigManager.selectRemotePicture(it, rsp.data)
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        }
        binding.rvShareIllustration.adapter = adapter

        loadData()
    }

    private fun loadData() {
        // Indexes 0 and 1 hold the two menu entries. notifyRecentPictureChanged relies on this
        // when it inserts new pictures at index 2.
        val list = ArrayList<Any>()
        list.add(
            AXPictureMenuModel(
                "localPicture",
                R.drawable.icon_local_picture,
                "本地图片"
            )
        )
        list.add(
            AXPictureMenuModel(
                "recommendPicture",
                R.drawable.icon_recommend_picture,
                "推荐图片"
            )
        )

        AXShareConfigManager.recentRemotePictureList?.let {
            list.addAll(it)
        }

        adapter?.setList(list)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "share_remote_picture_selected" -> {
                // The payload must be an AXPictureModel. Any other payload is ignored.
                val item = event.data
                if (item !is AXPictureModel) return

                notifyRecentPictureChanged(item)
            }

            "share_local_picture_selected" -> {
                // Passing null inserts nothing, so the list is only trimmed and redrawn.
                notifyRecentPictureChanged(null)
            }
        }
    }

    /**
     * Moves the given picture to the front of the recent pictures. Any equal entry is removed
     * first, so a repeated selection does not duplicate it. The picture is then inserted at index
     * 2, right after the two menu entries. The list is capped at 20 rows, which is two menus plus
     * 18 pictures. For example, 20 rows plus a new picture makes 21, and the loop removes index
     * 20. With null, only the cap and the redraw apply.
     */
    private fun notifyRecentPictureChanged(item: AXPictureModel?) {
        adapter?.let {
            it.data.removeAll { it == item }

            item?.let { picture ->
                it.data.add(2, picture)
            }

            if (it.data.size > 20) {
                for (i in (it.data.size - 1) downTo 20) {
                    it.data.removeAt(i)
                }
            }

            // A full redraw, so every row re-reads its selected state when AXPictureProvider binds
            // it.
            it.notifyDataSetChanged()
        }
    }
}
