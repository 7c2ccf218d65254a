/*
 * Shows a four-column grid that starts with two menu cells (local picture, recommended picture)
 * followed by the recent remote pictures kept by AXShareConfigManager. A tap on a cell does one of
 * four things: it re-crops an already selected remote picture, selects a remote picture, opens the
 * crop library once permissions are granted, or fetches a recommended picture from the API.
 * Selection results come back as EventBus messages, which reorder the list already held by the
 * adapter. A cropped local image returns through onActivityResult, where it is decoded into a
 * bitmap and handed to the share config manager.
 */
package com.talterex.axe.share.config.picture

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.renroria.lib_res.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.dialog.PermissionDialog
import com.talterex.axe.share.config.AXShareConfigManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *Description: 最近图片
 */
class AXPictureConfigRecentTabFragment :
    AXPageRecyclerViewDefaultFragment<Any>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration follows the view lifecycle and is paired with unregister in onDestroyView;
        // EventBus throws if the same subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this)
        setEnableRefresh(false)
        setEnableLoadMore(true)
        getRefreshLayout()?.isNestedScrollingEnabled = false

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every cell spans 1 of 4 total columns, so each row holds four cells, with 16px outer padding
     * and 4px spacing between cells.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset(): Rect = Rect(16, 16, 16, 16)
            override fun getInnerOffset(): Rect = Rect(4, 4, 4, 4)

            override fun getItemCountInLine(position: Int): Int {
                return 4
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getTotalSpan(): Int {
                return 4
            }
        }
    }

    /**
     * Moves a picture to the front of the recent section, right after the two menu entries.
     * Entries equal to the model (by url) are removed first, so a picture never appears twice.
     * Inserting at index 2 requires both menu entries to be present already. The list is then cut
     * to 20 cells, menus included: with 21 cells after the insert, the loop runs only for i = 20
     * and removes the last cell. Removing from the end keeps the lower indices valid. A null model
     * inserts nothing and only trims and redraws.
     */
    private fun notifyRecentPictureChanged(model: AXPictureModel?) {
        ((adapter as? AXPictureAdapter) ?: return).also {
            // The inner it is the list element and hides the adapter it from the enclosing also
            // block.
            it.data.removeAll {
                it == model
            }
            if (model != null) {
                it.data.add(2, model)
            }
            if (it.data.size > 20) {
                for (i in it.data.size - 1 downTo 20) {
                    it.data.removeAt(i)
                }
            }
            it.notifyDataSetChanged()
        }
        // Scrolls to the top so the moved picture can be seen.
        recyclerView?.scrollToPosition(0)
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return AXPictureAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val thisAdapter = (adapter as? AXPictureAdapter ?: return@setOnItemClickListener)
                val data = thisAdapter.data[position]
                if (data is AXPictureModel) {
                    // Tapping the picture that is already selected asks for a re-crop instead of
                    // selecting it again; selection is skipped when the fragment has no activity.
                    if (AXShareConfigManager.isRemotePictureSelected(data)) {
                        EventBus.getDefault().post(BaseMessageEvent("share_remote_picture_crop", data))
                    } else {
                        activity?.let {
                            AXShareConfigManager.selectRemotePicture(it, data)
                        }
                    }
                } else if (data is AXPictureMenuModel) {
                    when (data.id) {
                        "localPicture" -> {
                            // Photo and camera permissions are both needed before cropping.
                            PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO, PermissionGroup.CAMERA), object : RequestPermissionsCallback() {
                                override fun onGranted() {
                                    this@AXPictureConfigRecentTabFragment.context?.let {
                                        // Passing the fragment as the start target routes the crop
                                        // result to this fragment's onActivityResult.
                                        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(it, this@AXPictureConfigRecentTabFragment)
                                    }
                                }

                                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                                    // When permissions are denied, the dialog's review action
                                    // opens the permission request screen for exactly the
                                    // permissions still missing.
                                    PermissionDialog(requireContext(), PermissionGroup.PHOTO, true, reviewOnClick = {
                                        PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                                    }).show()
                                }
                            })
                        }
                        "recommendPicture" -> {
                            // Only a 2000 response code is handled here; the returned picture is
                            // selected when an activity is attached.
                            MainApplication.getInstance().apiService.getShareRecommendPicture().enqueue(object : AXRetrofitCallback<AXResponse<AXPictureModel>>() {
                                override fun onRspCode2000(rsp: AXResponse<AXPictureModel>) {
                                    activity?.let {
                                        AXShareConfigManager.selectRemotePicture(it, rsp.data)
                                    }
                                }
                            })
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Each call builds the same list no matter what start or nextRoute are: the two menu entries,
     * then the stored recent pictures, or only the menus when that list is null.
     */
    override fun loadData(start: Int, nextRoute: String) {
        ArrayList<Any>().apply {
            add(AXPictureMenuModel("localPicture", R.drawable.icon_local_picture, "本地图片"))
            add(AXPictureMenuModel("recommendPicture", R.drawable.icon_recommend_picture, "推荐图片"))
            AXShareConfigManager.recentRemotePictureList?.let { this.addAll(it) }
        }.also {
            setData(AXPage(it))
        }
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // A remote selection moves that picture forward. A local selection passes null, which only
        // trims and redraws. Event data that is not an AXPictureModel is ignored.
        when (event.type) {
            "share_remote_picture_selected" -> {
                ((event.data as? AXPictureModel) ?: return).also {
                    notifyRecentPictureChanged(it)
                }
            }
            "share_local_picture_selected" -> {
                notifyRecentPictureChanged(null)
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only crop results that carry an intent are handled.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && data != null) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // The crop result is read as a file path; a URI without a path stops here.
                val resultUri = result.uri.path ?: return
                val bitmap = BitmapFactory.decodeFile(resultUri)//Bitmap
                AXShareConfigManager.selectLocalPicture(bitmap!!)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                ToastUtils.showShort("裁剪图片出现错误")
            }
        }
    }
}
