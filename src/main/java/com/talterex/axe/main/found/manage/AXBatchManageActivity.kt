/*
 * Shows a paged list of posts in a selectable management mode and applies batch actions to the
 * chosen ones. The type field picks both the toolbar title in onCreate and which API loadData
 * calls, while tag, tab and sort feed those calls. Selection is held in each AXPost's isSelect
 * flag inside the adapter's data, and every action rescans that data to collect uuids. The collect
 * and tag actions open dialogs whose completion callback runs cancelSelect. Removal calls the API
 * directly and refetches the list on success.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXRecyclerViewActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxBatchManageBinding
import com.talterex.axe.databinding.LayoutToolbarBatchManageDetailBinding
import com.talterex.axe.main.found.dialog.CollectionManageAlbumDialog
import com.talterex.axe.main.found.dialog.SelectManageTagsDialog
import com.talterex.axe.sentence.PostListManageAdapter
import retrofit2.Call
import com.renroria.lib_res.R as ResR

/**
 * Items are typed Any, so every scan of the adapter data checks for AXPost and skips any other
 * entry.
 */
class AXBatchManageActivity : AXRecyclerViewActivity<Any, LayoutToolbarBatchManageDetailBinding,
        ActivityAxBatchManageBinding>()  {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxBatchManageBinding {
        return ActivityAxBatchManageBinding::inflate
    }

    override fun getToolbarBindingInflater(): (LayoutInflater) -> LayoutToolbarBatchManageDetailBinding {
        return LayoutToolbarBatchManageDetailBinding::inflate
    }

    /**
     * Holds the state last set by the select-all button. Clicking single items does not change it,
     * and cancelSelect resets it to false.
     */
    private var isAllSelected = false

    @JvmField
    var tag: String = ""

    /**
     * Passed only to the tag search in loadData.
     */
    @JvmField
    var tab: String = ""

    /**
     * Compared with AXPostType values. A value that matches none leaves the title unset and makes
     * loadData send no request.
     */
    @JvmField
    var type: String = ""

    /**
     * Passed to the extract, like and collect requests. The tag search and the browse history do
     * not use it.
     */
    @JvmField
    var sort: String = ""

    override fun getFragmentContainerId(): Int = R.id.fragment_container

    override fun getToolbarContainerId(): Int = R.id.toolbar_container

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int = ResR.color.skin_background_normal_color_1

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // Refreshes the selection counter in the toolbar whenever a post is (de)selected
        return PostListManageAdapter( itemClick =  { _, _ -> updateSelectInfo() })
    }

    /**
     * Counts selected posts by collecting their uuids, then shows either a prompt when there are
     * none or the count. It runs after each item click, after select-all and after cancelSelect.
     */
    private fun updateSelectInfo() {
        val currSelectList = arrayListOf<Any>()
        for (post in rvFrgm.adapter.data) {
            if (post is AXPost) {
                if (post.isSelect) {
                    currSelectList.add(post.uuid)
                }
            }
        }
        toolbarBinding.tvSelectInfo?.text = if (currSelectList.isEmpty()) "请选择"
        else "已选中${currSelectList.size}句"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // For the tag type, an empty tag still produces a title, with fallback text after the #
        // sign.
        if (type == AXPostType.Tag.type) {
            toolbarBinding.tvTitle.text = "#${tag?.run {
                if (this.isEmpty()) "未添加标签" else this
            }}"
        } else if (type == AXPostType.Collect.type) {
            toolbarBinding.tvTitle.text = "我的收藏"
        } else if (type == AXPostType.Browse.type) {
            toolbarBinding.tvTitle.text = "我的浏览"
        } else if (type == AXPostType.Like.type) {
            toolbarBinding.tvTitle.text = "我的喜欢"
        } else if (type == AXPostType.Extract.type) {
            toolbarBinding.tvTitle.text = "我的摘录"
        }

        toolbarBinding.tvExitManagement.setOnClickListener { this.finish() }

        // Deferred with post so it runs after onCreate has returned. The safe call skips the tint
        // if the list fragment's RecyclerView is still null at that point.
        toolbarBinding.tvExitManagement.post {
            rvFrgm.recyclerView?.skinSetBackgroundColor(this, ResR.color.skin_mask_color_web)
        }

        // Sets every post to the opposite of the flag rather than toggling each one. With the flag
        // false, a partly selected list becomes fully selected. With the flag true, all posts are
        // cleared.
        binding.linearSelectAll.setOnClickListener {
            for (post in rvFrgm.adapter.data) {
                if (post is AXPost) {
                    post.isSelect = !isAllSelected
                }
            }
            isAllSelected = !isAllSelected

            // Icon tint, label text and label colour follow the new flag. cancelSelect repeats
            // these three steps for the false case.
            binding.imvSelectAll.skinSetImageTintList(this,
                if (isAllSelected) ResR.color.skin_content_theme_color_1
                else ResR.color.skin_content_normal_color_2)
            binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
            binding.tvSelectAll.skinSetTextColor(this,
                if (isAllSelected) ResR.color.skin_content_theme_color_1
                else ResR.color.skin_content_normal_color_2)
            // isSelect was changed on the data objects directly, so the whole list is redrawn to
            // show the new check states.
            rvFrgm.adapter.notifyDataSetChanged()
            updateSelectInfo()
        }

        // Collects the uuids of selected posts. If none are selected, a toast is shown and no
        // dialog opens.
        binding.linearCollect.setOnClickListener {
            val currSelectList = arrayListOf<Any>()
            for (post in rvFrgm.adapter.data) {
                if (post is AXPost) {
                    if (post.isSelect) {
                        currSelectList.add(post.uuid)
                    }
                }
            }

            if (currSelectList.isEmpty()) {
                "请选择要收藏的句子".toast()
                return@setOnClickListener
            }

            // The uuids reach the dialog as a JSON array, for example ["a","b"], and the dialog's
            // callback clears the selection. commitAllowingStateLoss lets the add go through even
            // after the activity state has been saved.
            val dialog = CollectionManageAlbumDialog(
                GsonUtils.toJson(currSelectList),
                { cancelSelect() })
            supportFragmentManager.beginTransaction().add(dialog, "dialog").commitAllowingStateLoss()
        }

        // Builds the uuid list as one string joined by '&' instead of JSON, unlike the collect
        // action.
        binding.linearTag.setOnClickListener {
            val sb = StringBuilder()
            for (post in rvFrgm.adapter.data) {
                if (post is AXPost) {
                    if (post.isSelect) {
                        sb.append(post.uuid)
                        sb.append("&")
                    }
                }
            }
            if (sb.isEmpty()) {
                "请选择要打标签的句子".toast()
                return@setOnClickListener
            }
            // Each append leaves a trailing '&', so it is cut off. For example, uuids a and b give
            // "a&b&" and then "a&b". The builder is non-empty here, so it always ends with the
            // separator.
            if (sb.last() == '&') {
                sb.deleteCharAt(sb.length - 1)
            }
            val dialog = SelectManageTagsDialog(sb.toString()) { cancelSelect() }
            supportFragmentManager.beginTransaction().add(dialog, "dialogTag").commitAllowingStateLoss()
        }

        // Gathers the same uuid list as the collect action. If none are selected, a toast is shown
        // and no confirmation dialog appears.
        binding.linearRemove.setOnClickListener {
            val currSelectList = arrayListOf<Any>()
            for (post in rvFrgm.adapter.data) {
                if (post is AXPost) {
                    if (post.isSelect) {
                        currSelectList.add(post.uuid)
                    }
                }
            }

            if (currSelectList.isEmpty()) {
                "请选择要删除的句子".toast()
                return@setOnClickListener
            }
            // Removes the current tag from all selected posts after confirmation
            QMUIDialog.MessageDialogBuilder(this@AXBatchManageActivity)
                .setTitle("确定删除")
                .setMessage("确定要删除这些句子的[$tag]标签吗？")
                .addAction("取消") { dialog, _ ->  dialog.dismiss() }
                .addAction("确定") { dialog, _ ->
                    MainApplication.instance.apiService.batchRemoveTag(
                        currSelectList.joinToString(separator = "&"),
                        tag ?: "").enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        // Only calls the base hook and adds nothing of its own.
                        override fun onExecuted(call: Call<AXResponse<Any>>) {
                            super.onExecuted(call)
                        }

                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            // On success the list fragment refetches its data, so the screen
                            // reflects the server state after the removal.
                            rvFrgm.refreshFetchData()
                        }
                    })
                    // The dialog closes as soon as the request is enqueued, without waiting for
                    // the reply.
                    dialog.dismiss()
                }
                .setCancelable(true)
                .show()
        }
    }

    /**
     * Clears every post's selection and the select-all flag, resets the button visuals, redraws
     * the list and updates the counter. Both dialogs receive it as their completion callback.
     */
    private fun cancelSelect() {
        for (post in rvFrgm.adapter.data) {
            if (post is AXPost) {
                post.isSelect = false
            }
        }
        isAllSelected = false
        binding.imvSelectAll.skinSetImageTintList(this,
            if (isAllSelected) ResR.color.skin_content_theme_color_1
            else ResR.color.skin_content_normal_color_2)
        binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
        binding.tvSelectAll.skinSetTextColor(this,
            if (isAllSelected) ResR.color.skin_content_theme_color_1
            else ResR.color.skin_content_normal_color_2)
        rvFrgm.adapter.notifyDataSetChanged()
        updateSelectInfo()
    }

    /**
     * Fetches one page for the current type and hands it to rvFrgm. Every branch uses the same
     * callback shape. On success the page is set, and when hasMore is false the loader is told no
     * more pages remain. On failure finishLoad(false) is called.
     */
    override fun loadData(start: Int, nextRoute: String?) {
        // Without a logged-in user the uuid is empty. Only the extract, like and collect requests
        // use it.
        val uuid = AXUserManager.getLoginUser()?.uuid ?: ""
        if (type == AXPostType.Tag.type) {
            // start and a page size of 10 are passed through unchanged. The third argument is an
            // empty string, and the tag and tab narrow the search.
            MainApplication.instance.apiService.searchPostV2(
                start,
                10,
                "",
                tag ?: "",
                tab ?: "",
            ).enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    // The page of AXPost is cast to AXPage<Any> to match the adapter's item type.
                    val data = rsp.data as AXPage<Any>
                    rvFrgm.setData(data)
                    if (data.hasMore.not()) {
                        rvFrgm.finishLoad(true)
                    }
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                    rvFrgm.finishLoad(false)
                }

                // Overrides the base hook with an empty body, so the base version is not run for
                // this request.
                override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {}
            })
        } else if (type == AXPostType.Extract.type) {
            MainApplication.instance.apiService.userPosts(uuid,
                start,
                10,
                sort ?: "")
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        val data = rsp.data as AXPage<Any>
                        rvFrgm.setData(data)
                        if (data.hasMore.not()) {
                            rvFrgm.finishLoad(true)
                        }
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                        rvFrgm.finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {}
                })
        } else if (type == AXPostType.Like.type) {
            MainApplication.instance.apiService.userLikes(uuid,
                start,
                10,
                sort ?: "")
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        val data = rsp.data as AXPage<Any>
                        rvFrgm.setData(data)
                        if (data.hasMore.not()) {
                            rvFrgm.finishLoad(true)
                        }
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                        rvFrgm.finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {}
                })
        } else if (type == AXPostType.Collect.type) {
            MainApplication.instance.apiService.userCollects(uuid,
                start,
                10,
                sort ?: "")
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        val data = rsp.data as AXPage<Any>
                        rvFrgm.setData(data)
                        if (data.hasMore.not()) {
                            rvFrgm.finishLoad(true)
                        }
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                        rvFrgm.finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {}
                })
        } else if (type == AXPostType.Browse.type) {
            // Browse history pages by the nextRoute value instead of start, with a null value sent
            // as empty and 0 as the second argument.
            MainApplication.instance.apiService.getViewHistoryList(nextRoute ?: "", 0)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        val data = rsp.data as AXPage<Any>
                        rvFrgm.setData(data)
                        if (data.hasMore.not()) {
                            rvFrgm.finishLoad(true)
                        }
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                        rvFrgm.finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {}
                })
        }
    }
}
