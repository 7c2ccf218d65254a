/*
 * Lists post stickers in tabs. After getStickerGetcondCfg succeeds, one page is added per returned
 * condition, then a final "我的" page for the user's own stickers, and the layout is told the pages
 * changed. pageTitles and fragments are filled together through addPage, so one index addresses
 * both. The DetailPageTempViewDelegate callbacks read them by that index, and until the response
 * arrives getPageCount is 0. isMine, filled from the "isMine" extra, selects the last tab once the
 * pages exist.
 */
package com.talterex.axe.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.extension.skinSetToolbarBackground
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.renroria.lib_res.R
import com.talterex.axe.MainApplication
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxMyLikeBinding

/**
 * 帖子贴纸 (/axe/moodSticker)：getStickerGetcondCfg 给出的每个获取条件一页贴纸，最后一页“我的”是自己兑换的贴纸
 * isMine: 打开时选中“我的”
 */
class AXMoodStickerActivity : AXBaseActivity<ActivityAxMyLikeBinding>(), DetailPageTempViewDelegate {

    @JvmField
    var isMine = false

    /**
     * Tab titles; index i belongs to fragments[i].
     */
    private val pageTitles = ArrayList<String>()

    /**
     * 与pageTitles顺序一致
     */
    private val fragments = ArrayList<Fragment>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxMyLikeBinding =
        ActivityAxMyLikeBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int = R.color.skin_background_normal_color_1

    override fun getImmersionTitleBarView(): View? = binding.layoutDetail.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate must be set before notifyPageChanged so that the layout can ask this
        // activity for its pages.
        binding.layoutDetail.setDelegate(this)
        MainApplication.getInstance().apiService.getStickerGetcondCfg()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<StickerGetcondCfgBean>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<StickerGetcondCfgBean>>) {
                    // Each config entry becomes a page with its name and condition, not marked as
                    // mine.
                    rsp.data.forEach { addPage(it.name, it.condition, false) }
                    // 我的：还在有效期内的贴纸
                    addPage("我的", "1", true)
                    // "我的" is appended after the config pages. For example, with 3 entries it sits
                    // at index 3, which is fragments.size - 1.
                    binding.layoutDetail.notifyPageChanged()
                    if (isMine) {
                        // This runs only inside the success callback, because before it the "我的"
                        // tab does not exist.
                        binding.layoutDetail.selectTab(fragments.size - 1)
                    }
                }
            })
    }

    /**
     * Adds one title and one fragment together so the two lists keep the same order. The route
     * result is cast to Fragment, so the route must resolve to a Fragment or the cast throws.
     */
    private fun addPage(title: String, condition: String, mine: Boolean) {
        pageTitles.add(title)
        fragments.add(
            ARouter.getInstance()
                .build("/axe/fragmentMoodSticker")
                .withString("condition", condition)
                .withBoolean("isMine", mine)
                .navigation() as Fragment
        )
    }

    override fun onInitHeaderView(headerView: View) {}

    override fun onInitStickyView(stickyView: View) {}

    override fun onInitToolBar(toolbar: View) {
        val tvTitle = toolbar.findViewById<TextView>(com.talterex.axe.R.id.tv_title)
        tvTitle.text = "帖子贴纸"
        tvTitle.inTypeFaceSong()
        toolbar.findViewById<ImageView>(com.talterex.axe.R.id.imv_back).setOnClickListener { finish() }
        binding.layoutDetail.skinSetToolbarBackground(this, R.color.skin_background_normal_color_1)
        // An elevation of 0 keeps the toolbar flat against the tab area.
        binding.layoutDetail.setToolbarElevation(0.0f)
    }

    override fun getPageCount(): Int = pageTitles.size

    override fun getPageTitle(position: Int): String = pageTitles[position]

    /**
     * Returns the fragment built in addPage, so the same instance serves that position each time.
     */
    override fun onInitPage(position: Int): Any = fragments[position]
}
