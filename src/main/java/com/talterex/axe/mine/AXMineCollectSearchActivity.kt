/*
 * Searches posts by a typed keyword and a set of chosen tags, and lets the user act on each
 * result. The toolbar flow layout holds one chip per selected tag, in the same order as
 * selectTagList, followed by a single edit view that must stay its last child. A second flow
 * layout shows every tag fetched from the server, in the same order as allTagList. Any change to
 * the keyword or the chips calls rvFrgm.refreshFetchData, which leads to loadData. Each result's
 * menu can add the post to an album, open tag editing, or remove it with a confirmation.
 */
package com.talterex.axe.mine

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.ansen.shape.AnsenTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.Debounce
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.base.activity.AXRecyclerViewActivity
import com.talterex.axe.base.utils.SoftKeyboardUtil
import com.talterex.axe.bean.AXLabelSearchBean
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.collection.dialog.CollectionAlbumDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxMineCollectSearchBinding
import com.talterex.axe.databinding.LayoutToolbarMineCollectSearchBinding
import com.talterex.axe.mine.adapter.MyAccountPostAdapter
import com.talterex.axe.sentence.AXPostGatherHelper

import retrofit2.Call

/**
 * Acts as its own item-child click listener, so the adapter built in setAdapter sends result-row
 * button taps to onItemChildClick.
 */
class AXMineCollectSearchActivity : AXRecyclerViewActivity<Any, LayoutToolbarMineCollectSearchBinding, ActivityAxMineCollectSearchBinding>(),
    OnItemChildClickListener {

    /**
     * Created only by displayKeyboard, to post the delayed focus and keyboard request.
     */
    private var handler: Handler? = null

    /**
     * When non-empty at creation, becomes the first selected tag and stops the keyboard from
     * opening on its own.
     */
    @JvmField
    var searchText = ""
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxMineCollectSearchBinding =
        ActivityAxMineCollectSearchBinding::inflate
    override fun getToolbarBindingInflater(): (LayoutInflater) -> LayoutToolbarMineCollectSearchBinding =
        LayoutToolbarMineCollectSearchBinding::inflate
    override fun getFragmentContainerId(): Int = R.id.fragment_container
    override fun getToolbarContainerId(): Int = R.id.toolbar_container
    override fun getImmersionTitleBarId(): Int = R.id.toolbar
    override fun getSkinImmersionStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    /**
     * The one edit view created by getEditView; it is the last child of flSelectTag.
     */
    private var editView: AppCompatEditText? = null
    /**
     * Chip i in this list is child i of toolbarBinding.flSelectTag, so every add and remove must
     * change both at the same index.
     */
    private val selectTagList: MutableList<AXLabelSearchBean> = ArrayList()

    /**
     * Entry i matches child i of binding.flAllTag; each of those views stores i in its tag.
     */
    private val allTagList: MutableList<AXLabelSearchBean> = ArrayList()

    /**
     * Current edit text; updated on every text change and again on Enter.
     */
    private var keyword = ""
    /**
     * Rebuilt from selectTagList on each loadData call.
     */
    private var tagstr = ""

    /**
     * Assigned only at the end of onCreate, so any debounced action asked for earlier is skipped
     * by the safe call.
     */
    private var debounce: Debounce? = null

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        val adapter = MyAccountPostAdapter(null, true)
        adapter.setOnItemChildClickListener(this)
        return adapter
    }

    /**
     * Sends the post uuid to AXPostGatherHelper.collectPost with an empty album and -1. If the
     * server says the post sits in several albums, it opens the album dialog so the user can
     * remove it there; otherwise the list reloads.
     */
    private fun deletePost(post: AXPost) {
        AXPostGatherHelper.collectPost(this, post.uuid,"",-1, object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>(){
            override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                if(rsp.data.status == "error_in_multi_collect"){
                    "该句子被收藏到多个专辑, 请手动取消收藏".toast()
                    collectionAlbumDialogSelect(post)
                }else{
                    rvFrgm.refreshFetchData()
                }
            }
        })
    }

    /**
     * Adds the album dialog through a transaction committed with commitAllowingStateLoss; the
     * dialog's callback reloads the results.
     */
    private fun collectionAlbumDialogSelect(item: AXPost) {
        val mFragTransaction = supportFragmentManager.beginTransaction()
        val dialog = CollectionAlbumDialog(item.uuid) {
            rvFrgm.refreshFetchData()
        }
        mFragTransaction.add(dialog, "dialog").commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before searchText is read below.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // Builds the edit view and asks for the tag list; it must run before addSelectTag, which
        // inserts in front of the edit view.
        loadAllData()
        if (searchText.isNotEmpty()) {
            addSelectTag(searchText)
        }
        toolbarBinding.selectTagLayuot.setOnClickListener {
            editView?.requestFocus()
            editView?.let { SoftKeyboardUtil.showSoftKeyboard(this, it) }
        }
        toolbarBinding.tvCancel.setOnClickListener {
            finish()
        }
        // Clears every chip and the typed text together.
        toolbarBinding.imvDelete.setOnClickListener {
            // 标签视图排在输入框前面, 每次移除第一个
            ArrayList(selectTagList).forEach {
                selectTagList.remove(it)
                toolbarBinding.flSelectTag.removeViewAt(0)
                changeAllTagSelect(it.name, false)
            }
            editView?.setText("")
        }

        debounce = Debounce(400)
    }

    /**
     * Builds tagstr by adding each tag name followed by "&", so tags "a" and "b" give "a&b&". With
     * no keyword and no tags it skips the request and shows the tag panel instead. Pages are
     * requested 10 at a time, starting from start.
     */
    override fun loadData(
        start: Int,
        nextRoute: String?
    ) {
        val sb = StringBuilder()
        selectTagList.forEach {
            sb.append(it.name)
            sb.append("&")
        }
        tagstr = sb.toString()
        rvFrgm.mIsDataLoading = false
        if (keyword.isNotEmpty() || tagstr.isNotEmpty()) {
            MainApplication.instance.apiService.searchPost(start, 10, keyword, tagstr)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {

                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        // Cast so the page fits the adapter's Any item type.
                        val page = rsp.data as AXPage<Any>
                        if (page.list.isNotEmpty()) {
                            binding.noDataLayout.isShow(false)
                            binding.fragmentContainer.isShow(true)
                            binding.allTagLayuot.isShow(false)
                            rvFrgm.setData(page)
                        } else {
                            // An empty page after the first one leaves the current list as it is;
                            // only an empty first page shows the no-data view.
                            if (start == 0) {
                                binding.noDataLayout.isShow(true)
                            }
                        }
                        if (!page.hasMore) {
                            rvFrgm.finishLoad(true)
                        }
                    }

                    // Ends loading with false, just as hasMore false ends it with true.
                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                        rvFrgm.finishLoad(false)
                    }
                })
        } else {
            binding.fragmentContainer.isShow(false)
            binding.allTagLayuot.isShow(true)
        }
    }


    /**
     * selectTagList is still empty when onCreate calls this, so the edit view ends up as the first
     * and only child. The tag request then fills allTagList and adds one view per tag, tagged with
     * its index.
     */
    private fun loadAllData() {
        var i = 0
        selectTagList.forEach {
            toolbarBinding.flSelectTag.addView(getSelectTag(it, i))
            i++
        }

        // 处理editext
        toolbarBinding.flSelectTag.addView(getEditView())
        if (searchText.isEmpty()) {
            displayKeyboard()
        }

        MainApplication.instance.apiService.getPostTagV2("")
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<String>>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPage<String>>) {
                    // Clears the list before refilling it so indices start again at 0 and match
                    // the views added below.
                    allTagList.clear()
                    rsp.data.list.forEach {
                        allTagList.add(AXLabelSearchBean(it, false))
                    }

                    var i = 0
                    allTagList.forEach {
                        binding.flAllTag.addView(getAllTag(it, i))
                        i++
                    }
                }

            })
    }

    /**
     * Builds the keyword input. Key presses go to onKeyListener and text changes to textWatcher. A
     * tap shows the tag panel.
     */
    private fun getEditView(): AppCompatEditText {
        val editView = AppCompatEditText(this)
        editView.hint = "搜索"
        editView.textSize = 14f
        editView.background = null
        editView.setPadding(getDp(2), getDp(2), getDp(2), getDp(2))
        editView.minWidth = getDp(40)
        editView.minHeight = getDp(35)
        editView.setHintTextColor(ContextCompat.getColor(this,com.renroria.lib_res.R.color.skin_content_normal_color_3))

        editView.setOnKeyListener(onKeyListener)
        editView.addTextChangedListener(textWatcher)
        editView.setOnClickListener {
            binding.allTagLayuot.isShow(true)
        }
        this.editView = editView

        return editView
    }

    /**
     * Runs on the delete key. It acts only when the input is blank, so deleting characters never
     * removes chips. It clears the selected state on every chip except the last, then removes the
     * last chip and its view and unmarks that tag in the panel.
     */
    private fun delete() {
        if (editView?.text.toString().trim().isEmpty()) {
            if (selectTagList.isNullOrEmpty()) {
                return
            }

            // 取消其他选中, 删除最后一个
            var i = 0
            selectTagList.forEach {
                if (it.isSelect && i != selectTagList.size - 1) {
                    it.isSelect = false
                    toolbarBinding.flSelectTag.getChildAt(i).isSelected = false
                }
                i++
            }

            i = selectTagList.size - 1
            val indexItem = selectTagList[i]
            selectTagList.remove(indexItem)
            toolbarBinding.flSelectTag.removeViewAt(i)
            changeAllTagSelect(indexItem.name, false)

        } else {
            // 搜索的时候不能删除
        }
    }


    /**
     * Handles only key-down events. Enter searches at once and consumes the key. Delete returns
     * false, so the edit view still handles the key itself.
     */
    private val onKeyListener = View.OnKeyListener { v, keyCode, event ->
        return@OnKeyListener if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    //进行搜索
                    keyword = editView?.text.toString()
                    rvFrgm.refreshFetchData()
                    editView?.let {
                        SoftKeyboardUtil.hideMandatorySoftKeyboard(this, it)
                    }
                    true
                }
                KeyEvent.KEYCODE_DEL -> {
                    delete()
                    false
                }
                else -> {
                    false
                }
            }
        } else false
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // A non-empty change schedules a refresh through the 400 ms debounce. Clearing the text
        // instead schedules a return to the tag panel.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            keyword = s.toString()
            if (keyword.isNotEmpty()) {
                debounce?.attempt {
                    rvFrgm.refreshFetchData()
                }
            } else {
                debounce?.attempt {
                    binding.fragmentContainer.isShow(false)
                    binding.allTagLayuot.isShow(true)
                    binding.noDataLayout.isShow(false)
                }
            }
        }

        // Hides the clear icon while the text is empty and shows it again once text appears.
        override fun afterTextChanged(s: Editable?) {
            if (s.toString() == "") {
                toolbarBinding.imvDelete.visibility = View.INVISIBLE
            } else {
                if (toolbarBinding.imvDelete.visibility == View.INVISIBLE && s.toString() != "") {
                    toolbarBinding.imvDelete.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The chip stores its tag name in view.tag, so a click finds its current position by name; a
     * stored index would be wrong after earlier chips are removed.
     */
    private fun getSelectTag(item: AXLabelSearchBean, index: Int): AnsenTextView {
        val tv = AnsenTextView(this)
        tv.tag = item.name
        tv.minHeight = getDp(35)
        tv.gravity = Gravity.CENTER
        tv.textSize = 14f
        tv.setPadding(getDp(2), getDp(2), getDp(2), getDp(2))

        val strokeColor = Color.parseColor("#7AA0D4")
        val solidColor = Color.parseColor("#FFFFFF")
        tv.setTextColor(strokeColor)
        tv.text = item.name
        tv.resetBackground()
        tv.setOnClickListener(selectTagOnClickListener)

        return tv
    }

    /**
     * Removes the first chip with the clicked name, along with its view, then unmarks that tag in
     * the panel. A name that is no longer present is ignored.
     */
    private val selectTagOnClickListener = View.OnClickListener {
        val name = it.tag.toString()
        val deleteIndex = getSelectTagIndexByName(name)
        if (deleteIndex == -1) {
            return@OnClickListener
        }
        val deleteItem = selectTagList[deleteIndex]
        selectTagList.remove(deleteItem)
        toolbarBinding.flSelectTag.removeViewAt(deleteIndex)
        changeAllTagSelect(deleteItem.name, false)
    }

    /**
     * Sets the selection flag and view state on every panel tag with this name. It then either
     * restores the empty-search state, when no chips remain, or reloads the results.
     */
    private fun changeAllTagSelect(name: String, isSelect: Boolean) {
        var i = 0
        allTagList.forEach {
            if (it.name == name) {
                it.isSelect = isSelect
                binding.flAllTag.getChildAt(i).isSelected = isSelect
            }
            i++
        }
        if(selectTagList.isEmpty()){
            editView?.hint = "搜索"
            debounce?.attempt {
                binding.fragmentContainer.isShow(false)
                binding.allTagLayuot.isShow(true)
                binding.noDataLayout.isShow(false)
            }
        }else {
            rvFrgm.refreshFetchData()
        }
    }

    /**
     * Returns the position of the first chip with this name, or -1 if none has it.
     */
    private fun getSelectTagIndexByName(name: String): Int {
        var i = 0
        selectTagList.forEach {
            if (it.name == name) {
                return i
            }
            i++
        }
        return -1
    }

    /**
     * Sets separate normal and selected colors on the shape, so switching isSelected changes the
     * look. The item's flag is reset to false to match the new view.
     */
    private fun getAllTag(item: AXLabelSearchBean, index: Int): AnsenTextView {
        val tv = AnsenTextView(this)
        tv.tag = index
        tv.textSize = 14f
        tv.setPadding(getDp(10), getDp(2), getDp(10), getDp(2))
        tv.setCornersRadius(getDp(20))
        tv.text = item.name
        val strokeColor = Color.parseColor("#7AA0D4")
        val solidColor = Color.parseColor("#FFFFFF")
        val strokeColorNormal = Color.parseColor("#EEEEEE")
        val solidColorNormal = Color.parseColor("#333333")
        tv.strokeColor = strokeColorNormal
        tv.strokeWidth = getDp(1)
        tv.solidColor = solidColor
        tv.setTextColor(solidColorNormal)
        tv.shape.selectStrokeColor = strokeColor
        tv.shape.selectStrokeWidth = getDp(1)
        tv.shape.selectSolidColor = solidColor
        tv.shape.selectTextColor = strokeColor
        tv.shape.textColor = solidColorNormal
        tv.isSelected = false
        item.isSelect = false
        tv.resetBackground()
        tv.setOnClickListener(allTagOnClickListener)

        return tv
    }

    /**
     * Clears any chip highlight first, then adds or removes the chip for the tapped tag and flips
     * its flag and view state to match.
     */
    private val allTagOnClickListener = View.OnClickListener {
        resetSelect()
        val index = it.tag as Int
        val item = allTagList[index]

        if (item.isSelect) { //已经选择的
            deleteSelectTag(item.name)
        } else { //没选
            addSelectTag(item.name)
        }
        item.isSelect = !item.isSelect
        binding.flAllTag.getChildAt(index).isSelected = item.isSelect
    }

    /**
     * Chip i and view i stay aligned, so getChildAt(i) is the chip for entry i.
     */
    private fun resetSelect() {
        var i = 0
        selectTagList.forEach {
            if (it.isSelect) {
                it.isSelect = false
                val vv = toolbarBinding.flSelectTag.getChildAt(i)
                if (vv is AnsenTextView) {
                    vv.isSelected = false
                }
            }
            i++
        }
    }

    /**
     * Inserts at childCount - 1 to keep the edit view last. With two chips plus the edit view,
     * childCount is 3, so the new chip goes in at 2 and the edit view moves to 3.
     */
    private fun addSelectTag(name: String) {
        val item = AXLabelSearchBean(name, false)
        toolbarBinding.flSelectTag.addView(
            getSelectTag(item, selectTagList.size),
            toolbarBinding.flSelectTag.childCount - 1
        )
        selectTagList.add(item)
        editView?.hint = ""
        rvFrgm.refreshFetchData()
    }

    /**
     * Walks backward so removeAt does not shift entries not yet checked, and removes every chip
     * with this name. The panel state is left to the caller.
     */
    private fun deleteSelectTag(name: String) {
        var i = selectTagList.size - 1
        while (i >= 0) {
            val item = selectTagList[i]
            if (name == item.name) {
                selectTagList.removeAt(i)
                toolbarBinding.flSelectTag.removeViewAt(i)
            }
            i--
        }
        if (selectTagList.isEmpty()) {
            editView?.hint = "搜索"
            debounce?.attempt {
                binding.fragmentContainer.isShow(false)
                binding.allTagLayuot.isShow(true)
                binding.noDataLayout.isShow(false)
            }
        } else {
            rvFrgm.refreshFetchData()
        }
    }


    /**
     * Opens the collect flow-ad dialog through FlowAdManager.
     */
    private fun loadCollectExpressAd() {
        FlowAdManager.showCollectExpressAdDialog(this)
    }


    /**
     * Waits 300 ms before focusing the newly added edit view and opening the keyboard.
     */
    private fun displayKeyboard() {
        handler = Handler()
        val runnable = Runnable {
            editView?.requestFocus()
            editView?.let { SoftKeyboardUtil.showSoftKeyboard(this, it) }
        }
        handler?.postDelayed(runnable, 300)
    }

    /**
     * On touch-down, hides the keyboard only if the touch falls outside both the focused view and
     * the clear icon, so tapping the icon keeps the keyboard open. The event is always passed on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(currentFocus, ev) && isShouldHideInput(toolbarBinding.imvDelete, ev)) {
                editView?.let { SoftKeyboardUtil.hideMandatorySoftKeyboard(this, it) }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true when the touch is outside the view's window bounds and false for a null view.
     * The bounds are strict: if left is 100 and width is 200, then x = 300 counts as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * The row item is cast to AXPost. Only the more button opens a menu, and every menu choice
     * returns true.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as AXPost
        when (view.id) {
            R.id.imv_collect_more -> {
                val popMenu = PopupMenu(this, view.findViewById(R.id.imv_collect_more))
                popMenu.inflate(R.menu.menu_collection_account)
                popMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.add_album -> {
                            //加入专辑
                            binding.collectionView.collectionAlbumDialogSelect(supportFragmentManager, item)
                        }
                        R.id.edit_tag -> {
                            //编辑分类
                            ARouter.getInstance().build("/axe/myCollectionSearchEditTAG")
                                    .withString("postUUID", item.uuid)
                                    .navigation()
                        }
                        R.id.delete -> {
                            //取消收藏
                            val mDialog = AlertDialog.Builder(this)
                                    .setMessage("确认取消收藏这个句子吗?")
                                    .setPositiveButton("确认", fun(_, _: Int) {
                                        deletePost(item)
                                    })
                                    .setNegativeButton("取消", fun(_, _) {
                                        return
                                    })
                            mDialog.create().show()
                        }
                    }
                    return@setOnMenuItemClickListener true
                }
                popMenu.show()
            }
        }
    }

}
