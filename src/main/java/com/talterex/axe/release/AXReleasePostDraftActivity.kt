/*
 * Lists the saved post drafts from the local database in pages of ten and lets the user reopen or
 * delete each one. loadData reads a total count and one page from the draft DAO, wraps them in an
 * AXPage and hands it to rvFrgm. Tapping a row, or choosing edit from its popup menu, does one of
 * two things. If the activity was started with the launchByReleasePost extra, it returns the draft
 * to the caller as an activity result. Otherwise it opens the release-post route with the draft,
 * and a RESULT_OK coming back from that route refreshes the list through rvFrgm.
 */
package com.talterex.axe.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXRecyclerViewActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.data.database.AXDatabase
import com.talterex.axe.data.database.AXReleasePostDraft
import com.talterex.axe.databinding.ActivityAxRecyclerViewBinding
import com.talterex.axe.databinding.LayoutToolbarTitleBinding

class AXReleasePostDraftActivity :
    AXRecyclerViewActivity<AXReleasePostDraft, LayoutToolbarTitleBinding, ActivityAxRecyclerViewBinding>() , OnItemChildClickListener, OnItemClickListener{
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxRecyclerViewBinding =
        { inflater -> ActivityAxRecyclerViewBinding.inflate(inflater) }
    override fun getToolbarBindingInflater(): (LayoutInflater) -> LayoutToolbarTitleBinding =
        { inflater -> LayoutToolbarTitleBinding.inflate(inflater) }

    override fun getFragmentContainerId(): Int =
        R.id.fragment_container
    override fun getToolbarContainerId(): Int =
        R.id.toolbar_container

    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar
    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    /**
     * The same activity handles child clicks (the more-menu icon) and whole-row clicks, so both
     * paths share the activity's intent and rvFrgm.
     */
    override fun setAdapter(): BaseQuickAdapter<AXReleasePostDraft, BaseViewHolder> {
        val adapter = ReleasePostDraftAdapter()
        adapter.setOnItemChildClickListener(this)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this,"open_my_draft")
        toolbarBinding.tvTitle.text ="我的草稿"
        toolbarBinding.tvTitle.inTypeFaceSong()

        toolbarBinding.imvBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The page size is fixed at ten, start is a row offset into the drafts, and nextRoute is not
     * used. Example: with 25 drafts and start 20, getList yields the remaining 5 rows, start + 10
     * < total is 30 < 25 = false, the next offset passed is 30 and the previous one is 10. With
     * start 0 the previous offset clamps to 0 instead of -10.
     */
    override fun loadData(start: Int, nextRoute: String?) {
        // The count and the page come from two separate DAO calls, and the count only feeds the
        // more-pages flag.
        val total = AXDatabase.getInstance().releasePostDraftDao().getCount()
        val rows = arrayListOf<AXReleasePostDraft>().apply {
            addAll(AXDatabase.getInstance().releasePostDraftDao().getList(start, 10))
        }
        val pager = AXPage(
            rows, total, start + 10 < total,
            start + 10,
            if (start - 10 < 0) 0 else start - 10,
            10, true
        )
        rvFrgm.setData(pager)
        rvFrgm.finishLoad(true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on every adapter item being an AXReleasePostDraft, which holds because
        // setAdapter supplies ReleasePostDraftAdapter.
        val item = adapter.getItem(position) as AXReleasePostDraft
        when (view.id) {
            R.id.imv_more_menu -> {
                // The popup is anchored on the tapped more-menu icon, so it appears next to the
                // row that was clicked.
                PopupMenu(this,  view.findViewById<View>(R.id.imv_more_menu)).apply {
                    inflate(R.menu.menu_release_post_draft)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.edit ->{
                                MobclickAgent.onEvent(this@AXReleasePostDraftActivity,"do_edit_draft")
                                // Opened from the release page: hand the draft back instead of opening a new page
                                if(intent.getBooleanExtra("launchByReleasePost",false)){
                                    // This local intent shadows the activity's intent, so the
                                    // launchByReleasePost check above reads the launch intent,
                                    // while this one carries only the returned draft.
                                    val intent = Intent()
                                    intent.putExtra("draft",item)
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }else{
                                  // Request code 0 makes the release page report back to
                                  // onActivityResult, which refreshes the list after a successful
                                  // edit.
                                  ARouter.getInstance().build("/axe/releasePost")
                                      .withParcelable("draft",item)
                                      .navigation(this@AXReleasePostDraftActivity,0)
                                }
                            }
                            R.id.delete ->{
                                MobclickAgent.onEvent(this@AXReleasePostDraftActivity,"do_delete_draft")
                                // The draft is deleted from the database, then only that row is
                                // removed from the list rather than reloading every page.
                                AXDatabase.getInstance().releasePostDraftDao().delete(item)
                                rvFrgm.removeItem(position)
                            }
                        }
                        // Returning true marks every menu item click as handled, including ids
                        // that match neither branch.
                        true
                    }
                    show()
                }
            }
        }
    }

    /**
     * Any RESULT_OK triggers a refresh regardless of requestCode, for example when the release
     * page finishes after editing a draft.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK){
            rvFrgm.refreshFetchData()
        }
    }

    /**
     * A row tap runs the same edit flow as the popup's edit item, logging the same event.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as AXReleasePostDraft
        MobclickAgent.onEvent(this,"do_edit_draft")
        if(intent.getBooleanExtra("launchByReleasePost",false)){
            val intent = Intent()
            intent.putExtra("draft",item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }else{
            ARouter.getInstance().build("/axe/releasePost")
                .withParcelable("draft",item)
                .navigation(this,0)
        }
    }
}
