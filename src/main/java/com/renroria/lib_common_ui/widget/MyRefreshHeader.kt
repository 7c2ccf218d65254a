package com.renroria.lib_common_ui.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import com.renroria.lib_common_ui.R
import com.renroria.lib_common_ui.databinding.WidgetCustomRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 下拉刷新头：一张帧动画图片，刷新时播放，结束时停在第一帧。
 */
class MyRefreshHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {

    private val binding = WidgetCustomRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.ivRefreshHeader.setImageResource(R.drawable.anim_pull_refreshing_new)
    }

    private val animationDrawable: AnimationDrawable?
        get() = binding.ivRefreshHeader.drawable as? AnimationDrawable

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                animationDrawable?.stop()
                animationDrawable?.selectDrawable(0)
            }
            RefreshState.Refreshing, RefreshState.RefreshReleased -> animationDrawable?.start()
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animationDrawable?.stop()
        animationDrawable?.selectDrawable(0)
        return 0
    }
}
