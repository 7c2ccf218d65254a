/*
 * Shows the user's point total above a redeem fragment placed in layout_fragment, and opens the
 * history and task screens through ARouter paths. The total is fetched in onCreate and fetched
 * again whenever a BaseMessageEvent of type "point_change_event" is posted on the default
 * EventBus. The bus registration in onCreate and the unregistration in onDestroy bracket the
 * window in which those refresh events are received.
 */
package com.talterex.axe.userRights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityPointBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXPointActivity : AXBaseActivity<ActivityPointBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityPointBinding = ActivityPointBinding::inflate
    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers before the first load, so a point change posted from this point until
        // onDestroy triggers a refetch.
        EventBus.getDefault().register(this)

        // Adds the redeem fragment on first creation only; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            val fragment = AXPointRedeemFragment()
            supportFragmentManager.beginTransaction().add(R.id.layout_fragment, fragment).commit()
        }


        binding.imvBack.setOnClickListener {
            finish()
        }

        // Tapping either the point count itself or the history label opens the same history route.
        arrayOf<View>(binding.tvCntPoint, binding.tvPointHistory).setOnClickListener {
            ARouter.getInstance().build("/axe/pointHistory").navigation(this@AXPointActivity)
        }

        binding.btEarnPoint.setOnClickListener {
            ARouter.getInstance().build("/axe/pointTask").navigation(this@AXPointActivity)
        }


        loadPoint()
    }


    private fun loadPoint() {
        // Only the code-2000 callback is overridden, so any other outcome leaves the shown total
        // as it was.
        MainApplication.getInstance().apiService.getTotalScore().enqueue(object : AXRetrofitCallback<AXResponse<Int>>() {
            override fun onRspCode2000(rsp: AXResponse<Int>) {
                // The response data is a plain Int, shown as its decimal text, for example 150
                // becomes "150".
                binding.tvCntPoint.text = rsp.data.toString()
            }
        })
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Events of any other type share this handler and are ignored.
        if (event.type == "point_change_event") {
            loadPoint()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
