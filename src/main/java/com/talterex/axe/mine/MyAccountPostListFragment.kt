/*
 * Shared base for the sentence and mood tabs. isPost selects the adapter's mood mode. The
 * adapter's callbacks toggle image display, forward album clicks to collectionClick, and open
 * RainbowFartDialog. The text picked in that dialog returns through the subclass's wowTextCallback
 * into showWowText. refreshData swaps one post in place.
 */
package com.talterex.axe.mine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.FragmentRecyclerViewMyAccountBinding
import com.talterex.axe.main.home.square.dialog.RainbowFartDialog
import com.talterex.axe.mine.adapter.MyAccountCreatePostAdapter

/**
 * 账户页的句子/动态列表（创造、喜欢）：isPost 为 true 时是句子，否则是动态（心情）
 */
abstract class MyAccountPostListFragment : MyAccountListFragment<FragmentRecyclerViewMyAccountBinding>() {

    /**
     * Read once by setAdapter, so it must be set before the adapter is created.
     */
    @JvmField
    var isPost = false

    //点击图集打开图集界面
    var collectionClick: ((Int, AXPost) -> Unit)? = null

    /** 彩虹屁弹窗选好文字后的回调 */
    abstract fun wowTextCallback(): (String) -> Unit

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewMyAccountBinding {
        return FragmentRecyclerViewMyAccountBinding.inflate(inflater, container, false)
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // In the first callback, this.adapter is the fragment's property, not this local val, and
        // it is read only when the toggle fires.
        val adapter = MyAccountCreatePostAdapter({
            // 0 为有图，1 为无图
            (this.adapter as MyAccountCreatePostAdapter).isShowImage = it == 0
            this.adapter.notifyDataSetChanged()
        }, { index, post ->
            collectionClick?.invoke(index, post)
        }, {
            // 未登录先去登录
            if (!AXUserManager.isLogin()) {
                ARouter.getInstance().build("/axe/login").navigation(context)
            } else {
                // The dialog is shown in childFragmentManager, and each time it opens it gets a
                // fresh callback from wowTextCallback.
                RainbowFartDialog(it, wowTextCallback()).show(childFragmentManager, "RainbowFartDialog")
            }
        })
        adapter.isMood = !isPost
        return adapter
    }

    /**
     * Shows the text with the user's avatar in a banner. The banner's width grows linearly over
     * 300 ms from 0 to the app screen width less 64.dp. The banner is hidden 1500 ms after the
     * animation ends.
     */
    fun showWowText(text: String) {
        binding.wowImage.loadImage(AXUserManager.getLoginUser()?.avatar)
        binding.wowText.text = text
        val animator = ValueAnimator.ofInt(0, ScreenUtils.getAppScreenWidth() - 64.dp)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            val value: Int = it.animatedValue as Int
            binding.wowLayout.visibility = View.VISIBLE
            binding.wowLayout.layoutParams.width = value
            binding.wowLayout.requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Going through safeBinding keeps the delayed hide from touching a view that was
                // destroyed during the wait.
                Handler().postDelayed({
                    safeBinding?.wowLayout?.visibility = View.GONE
                }, 1500)
            }
        })
        animator.start()
    }

    // 替换指定位置的帖子
    fun refreshData(index: Int, post: AXPost) {
        // An out-of-range index is ignored; for example, index 5 in a list of 5 returns without a
        // change.
        if (index < 0 || index >= adapter.data.size) {
            return
        }
        adapter.data[index] = post
        // Payload 1 asks for a partial rebind of that row instead of a full one.
        adapter.notifyItemChanged(index, 1)
    }
}
