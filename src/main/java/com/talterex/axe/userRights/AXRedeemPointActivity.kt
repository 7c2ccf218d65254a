/*
 * Lets the user redeem a code for points on the task named by type. The layout is inflated by hand
 * and wrapped in a bare ViewBinding, so its views are found by id. Pressing redeem trims the input
 * and rejects an empty code with a toast; otherwise it calls earnPoints. On success it refreshes
 * the user's stats and shows a dialog with the points gained.
 */
package com.talterex.axe.userRights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.AXCommonAdDialog
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback

/**
 * 兑换积分 (/axe/redeemPoint)：输入关注公众号或微博获取的兑换码，兑换该任务（type）的积分
 */
class AXRedeemPointActivity : AXBaseActivity<ViewBinding>() {

    /**
     * Filled from the type extra by the router's injector; launched without that extra, it stays
     * empty and earnPoints receives the empty string.
     */
    @JvmField
    var type: String = ""

    /**
     * ViewBinding has a single method, so this lambda acts as a binding whose root is the inflated
     * view.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ViewBinding = { inflater ->
        val root = inflater.inflate(R.layout.activity_redeem_point, null)
        ViewBinding { root }
    }

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.imv_back).setOnClickListener { finish() }
        val editCode = findViewById<EditText>(R.id.edit_code)
        findViewById<View>(R.id.btn_redeem).setOnClickListener {
            // Surrounding whitespace is removed, so an input of only spaces counts as empty.
            val code = editCode.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入兑换码")
                return@setOnClickListener
            }
            MainApplication.getInstance().apiService.earnPoints(type, code = code)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        // 积分变化刷新用户统计（我的页的可用积分）
                        AXUserManager.getStats()
                        AXCommonAdDialog(this@AXRedeemPointActivity, com.renroria.lib_res.R.drawable.icon_point_in_dialog_new,
                            "兑换成功，获得${rsp.pointChange?.score ?: 0}积分", null, false).show()
                    }
                })
        }
    }
}
