/*
 * Hosts the two cover pages of a post ("热门" and "更多") inside layoutDetail, acting as its page
 * delegate. The post comes from the intent, and without it the activity closes at once. Page
 * fragments are created by route on first request and cached by position. Any change to the covers
 * sets RESULT_OK and refreshes the pages created so far. A successful preview launched from the
 * hot page also raises the post's cover count.
 */
package com.talterex.axe.sentence.picture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.ActivityPostCoverBinding
import com.talterex.axe.databinding.LayoutPostCoverStickyViewBinding

/**
 * 句子配图（/axe/postCover，参数 post）：“热门”“更多”两页配图，可点赞、分享、添加配图。
 * 添加或删除过配图就带 RESULT_OK 返回。
 */
@Route(path = "/axe/postCover")
class AXPostCoverActivity : AXBaseActivity<ActivityPostCoverBinding>(), DetailPageTempViewDelegate {

    var post: AXPost? = null

    private val pageTitles = arrayListOf("热门", "更多")
    private val pagePaths = arrayListOf("/axe/fragmentPostPicHot", "/axe/fragmentPostPicMore")
    /**
     * Keyed by page position and typed Any because the router returns Any. It holds only the pages
     * that were already requested.
     */
    private val pages = HashMap<Int, Any>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPostCoverBinding =
        ActivityPostCoverBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        post = intent.getParcelableExtra("post")
        super.onCreate(savedInstanceState)
        // Returning here means the delegate is never set, so no page is built without a post.
        if (post == null) {
            finish()
            return
        }
        binding.layoutDetail.setDelegate(this)
        binding.layoutDetail.selectTab(0)
    }

    /** 配图增删后调用：两页都刷新，并告诉打开本页的详情页重新加载 */
    fun onCoversChanged() {
        setResult(Activity.RESULT_OK)
        // Only pages already created are refreshed. A page created later loads fresh data anyway.
        pages.values.forEach {
            when (it) {
                is AXPostCoverHotFragment -> it.refresh()
                is AXPostCoverMoreFragment -> it.refreshFetchData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 新配图上传成功
        if (requestCode == AXPostCoverHotFragment.REQUEST_CODE_PREVIEW && resultCode == Activity.RESULT_OK) {
            // The count is raised locally by one for each successful upload, for example from 3 to
            // 4.
            post?.let { it.cntCover += 1 }
            onCoversChanged()
        }
    }

    override fun onInitToolBar(toolbar: View) {
    }

    override fun onInitHeaderView(headerView: View) {
    }

    override fun onInitStickyView(stickyView: View) {
        val stickyBinding = LayoutPostCoverStickyViewBinding.bind(stickyView)
        stickyBinding.imvBack.setOnClickListener { finish() }
        // Tab titles come from getPageTitle through the view pager's adapter.
        stickyBinding.tabLayout.setupWithViewPager(binding.layoutDetail.getViewPager())
    }

    override fun onInitPage(position: Int): Any {
        // getOrPut returns the same instance for repeated calls with the same position. The !!
        // throws if the route yields no fragment.
        return pages.getOrPut(position) {
            ARouter.getInstance().build(pagePaths[position])
                .withParcelable("post", post)
                .navigation()!!
        }
    }

    /**
     * pageTitles and pagePaths must stay the same length, or getPageTitle and onInitPage go out of
     * range.
     */
    override fun getPageCount(): Int = pageTitles.size

    override fun getPageTitle(position: Int): String = pageTitles[position]
}
