/*
 * Lets the user edit their personal tags. It seeds a row of chip views from the logged-in user's
 * private tags and loads official tag categories into a ViewPager2 of fragments with a linked tab
 * strip. It saves the comma-joined tag names back to the server. selectTagList and the children of
 * flSelectTag stay index-aligned, because every add or remove touches both at the same position.
 * Click handling and deletion rely on that alignment.
 */
package com.talterex.axe.mine

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.ansen.shape.AnsenTextView
import com.blankj.utilcode.util.ToastUtils
import com.renroria.lib_base.utils.kts.dp
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXLabelSearchBean
import com.talterex.axe.bean.AXPersonalLabelBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.view.tablayout.delegate.ViewPager2Delegate
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.AxActivityPersonalLabelBinding
import com.talterex.axe.desktopWidget.getTabTextView
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import androidx.viewpager2.adapter.FragmentStateAdapter

class AXPersonalLabelActivity : AXBaseActivity<AxActivityPersonalLabelBinding>() {
    /**
     * Entry i here corresponds to child view i of flSelectTag.
     */
    var selectTagList: ArrayList<AXLabelSearchBean> = arrayListOf()

    override fun getBindingInflater(): (LayoutInflater) -> AxActivityPersonalLabelBinding =
        AxActivityPersonalLabelBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imvBack.setOnClickListener {
            finish()
        }

        // With no logged-in user or no private tags, the list and the chip row both start empty.
        AXUserManager.getLoginUser()?.private_tags?.forEach {
            selectTagList.add(AXLabelSearchBean(it, true))
        }

        selectTagList.forEachIndexed { index, item ->
            binding.flSelectTag.addView(getSelectTag(item, index))
        }

        binding.tvFinish.setOnClickListener {
            val string = StringBuilder()
            // Names that are empty are skipped, and a comma follows each name except the one at
            // the list's last index, so tags "a", "b", "c" are sent as "a,b,c".
            selectTagList.forEachIndexed { index, item ->
                if (item.name.isNotEmpty()) {
                    string.append(item.name)
                    if (index != selectTagList.size - 1) {
                        string.append(",")
                    }
                }
            }
            MainApplication.instance.apiService.meUpdateTag(string.toString())
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    // Only this success callback shows the toast, refreshes the cached user info
                    // and closes the screen.
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        ToastUtils.showShort("保存成功")
                        AXUserManager.refreshUserInfo()
                        this@AXPersonalLabelActivity.finish()
                    }
                })
        }

        loadLabelData()
    }

    private fun loadLabelData() {
        MainApplication.instance.apiService.getOfficalTagConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXPersonalLabelBean>>>() {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXPersonalLabelBean>>) {
                    initViewPage(rsp.data)
                }

                // Leaving the pager without an adapter means no tabs or pages appear.
                override fun onFail(call: Call<AXResponse<ArrayList<AXPersonalLabelBean>>>, t: Throwable?) {
                    // Failures are ignored; the page simply stays without categories
                }
            })
    }

    private fun initViewPage(data: ArrayList<AXPersonalLabelBean>) {
        // Each category adds one tab titled by cate_lv1, in the same order as the pages. Inside
        // this lambda, selectTagList names the category, not the activity's field.
        data.forEach { selectTagList ->
            binding.tabLayout.addView(getTabTextView(selectTagList.cate_lv1, true))
        }
        val personalTagAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return data.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each page is created through the ARouter route, with its category passed as a
                // parcelable. The cast requires that route to resolve to a PersonalLabelFragment.
                val fragment = ARouter.getInstance().build("/axe/fragmentPersonalLabel")
                    .withParcelable("personalLabelBean", data[position])
                    .navigation() as PersonalLabelFragment
                return fragment
            }
        }
        binding.vpContent.adapter = personalTagAdapter
        // Keeps every page alive instead of recreating it on swipe. ViewPager2 rejects a limit of
        // 0, so an empty category list still uses 1.
        binding.vpContent.offscreenPageLimit = data.size.coerceAtLeast(1)
        // Runs after the adapter is set so the delegate can link tab clicks and page swipes to a
        // populated pager.
        ViewPager2Delegate.install(binding.vpContent, binding.tabLayout)
    }

    private val selectTagOnClickListener = View.OnClickListener {
        // Each chip's view tag holds its tag name. A name no longer in the list yields -1, and the
        // click is ignored.
        val index = getSelectTagIndexByName(it.tag.toString())
        if (index == -1) return@OnClickListener

        val bean = selectTagList[index]
        // Chips are created in the selected state, so a click normally removes the entry and the
        // chip at the same index. It also broadcasts "delete_personal_tag" with the name.
        if (bean.isSelect) {
            selectTagList.remove(bean)
            binding.flSelectTag.removeViewAt(index)
            EventBus.getDefault().post(BaseMessageEvent("delete_personal_tag", bean.name))
        }else {
            resetSelect()
            bean.isSelect = true
            val selectTag = binding.flSelectTag.getChildAt(index) as AnsenTextView
            selectTag.isSelected = true
        }
    }

    /**
     * Unselected, the chip is white with a blue outline and blue text. Selected, it is filled blue
     * with white text and a trailing "×". It starts selected, and resetBackground applies these
     * shapes.
     */
    private fun getSelectTag(item: AXLabelSearchBean, index: Int): AnsenTextView {
        val v = AnsenTextView(this)
        v.tag = item.name
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        v.setPadding(24.dp, 12.dp, 24.dp, 12.dp)
        v.setCornersRadius(20.dp)
        val color = Color.parseColor("#7AB4FF")
        val colorWhite = Color.parseColor("#FFFFFF")
        v.strokeColor = color
        v.strokeWidth = 1.dp
        v.solidColor = colorWhite
        v.shape.textColor = color
        v.setTextColor(color)
        v.text = item.name
        v.shape.text = item.name
        v.shape.selectStrokeColor = color
        v.shape.selectStrokeWidth = 1.dp
        v.shape.selectSolidColor = color
        v.shape.selectTextColor = colorWhite
        v.shape.selectText = "${item.name}×"
        v.isSelected = true
        v.resetBackground()
        v.setOnClickListener(selectTagOnClickListener)
        return v
    }

    /**
     * Returns the first match, so with duplicate names the earliest entry wins.
     */
    private fun getSelectTagIndexByName(name: String): Int {
        selectTagList.forEachIndexed { index, item ->
            if (item.name == name) {
                return index
            }
        }
        return -1
    }

    fun resetSelect() {
    }

    fun deleteSelectTag(name: String) {
        // Walk backwards so removals don't shift the indices still to be checked
        for (index in selectTagList.size - 1 downTo 0) {
            if (name == selectTagList[index].name) {
                selectTagList.removeAt(index)
                binding.flSelectTag.removeViewAt(index)
            }
        }
    }

    fun addSelectTag(name: String) {
        val bean = AXLabelSearchBean(name, true)
        // The chip is appended at index selectTagList.size, which is the position the new entry
        // takes in the list on the next line.
        binding.flSelectTag.addView(getSelectTag(bean, selectTagList.size))
        selectTagList.add(bean)
    }

    fun tagIsSelect(name: String): Boolean {
        // Exact, case-sensitive name comparison over the current list.
        selectTagList.forEach {
            if (it.name == name) {
                return true
            }
        }
        return false
    }
}
