/*
 * Binds a phone number to the signed-in account, or replaces the bound one, using SMS codes sent
 * and checked through the app's API service. onCreate picks the start screen from whether the
 * shared user info already holds a mobile. On the change path a code goes to the current number
 * first; once it verifies, it is kept in unBindingCode and the new-number input appears. Entering
 * a new number sends a second code, and the bind listener verifies it, then calls bindMobile with
 * the new number, the kept unbind code and the new code. Each successful send starts a 60-second
 * countdown that keeps its resend label unclickable until it finishes.
 */
package com.talterex.axe.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.SoftKeyboardUtil
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.widget.AXPhoneCode
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_ax_bind_mobile.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXBindMobileActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Both are lateinit and assigned only in the send responses, while the verify callbacks cancel
     * them, so a verify result relies on the matching send having succeeded first; otherwise
     * Kotlin throws on the uninitialized property.
     */
    lateinit var bindCodetimer: CountDownTimer
    lateinit var unbindCodetimer: CountDownTimer

    /**
     * bindMobile is the new number typed in et_phone; unbindMobile is the current bound number and
     * stays empty on the first-bind path.
     */
    var bindMobile = ""
    var unbindMobile = ""

    /**
     * unBindingCode is filled only after the current number's code verifies, so on the first-bind
     * path the bind request carries an empty string.
     */
    var bindingCode = ""
    var unBindingCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_bind_mobile)
        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)

        // Both !! assume userInfo is loaded; a non-empty stored mobile means the user is changing
        // numbers rather than binding a first one.
        if(APPConstants.userInfo!!.mobile!=null && APPConstants.userInfo!!.mobile!!!="")
            changeMobile()
        else
            bindMobile()

        imv_delete.setOnClickListener {
            et_phone.setText("")
        }
        imv_back.setOnClickListener {
            finish()
        }

        //绑定手机验证码
        bind_phone_code.setOnInputListener(object : AXPhoneCode.OnInputListener{
            override fun onInput() {
            }

            // Fires once the code widget is full; nothing happens on network failure or a non-200
            // status, and the bind call runs only after verifyCode reports success.
            override fun onSucess(code: String?) {
                MainApplication.instance.apiService.verifyCode(bindMobile, code!!).enqueue(object : Callback<AXResponse<Any>>{
                    override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                    }

                    override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                        if (response.code() == 200) {
                            val rs = response.body()!!
                            if (rs.success) {
                                // 绑定
                                MainApplication.instance.apiService.bindMobile(bindMobile, unBindingCode, code).enqueue(object : Callback<AXResponse<Any>>{
                                    override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                                    }

                                    override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                                        if (response.code() == 200) {
                                            val rs = response.body()!!
                                            if (rs.success) {
                                                MobclickAgent.onEvent(this@AXBindMobileActivity, "result_bindPhoneSuccess")
                                                ToastUtil.toastShort("手机号绑定成功")
                                                // The shared user info is updated before the event
                                                // is posted so subscribers that reload it see the
                                                // new number.
                                                APPConstants.userInfo!!.mobile = bindMobile
                                                EventBus.getDefault().post(BaseMessageEvent(EventUtil.USER_INFO_UPDATED_EVENT, null))
                                                this@AXBindMobileActivity.finish()
                                                SoftKeyboardUtil.hideSoftKeyboard(this@AXBindMobileActivity)
                                            } else {
                                                ToastUtil.toastShort(rs.message)
                                                // On a rejected bind the screen returns to number
                                                // entry with the input and the entered code cleared.
                                                layout_get_code.visibility = View.VISIBLE
                                                et_phone.setText("")
                                                layout_verify_bind_code.visibility = View.GONE
                                                bind_phone_code.clear()
                                            }
                                            // Runs after any 200 reply, success or not, which
                                            // stops the countdown from a leftover tick on the
                                            // reset screen.
                                            bindCodetimer.cancel()
                                        }
                                    }
                                })
                            } else {
                                ToastUtil.toastShort(rs.message)
                            }
                        }
                    }
                })
            }
        })

        //解绑手机验证码
        unbind_phone_code.setOnInputListener(object : AXPhoneCode.OnInputListener{
            override fun onInput() {
            }

            override fun onSucess(code: String?) {
                // Kotlin's toString on a null String gives "null", so this call does not throw
                // where the bind listener's code!! would.
                MainApplication.instance.apiService.verifyCode(unbindMobile, code.toString()).enqueue(object : Callback<AXResponse<Any>>{
                    override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                    }

                    override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                        if (response.code() == 200) {
                            val rs = response.body()!!
                            if (rs.success) {
                                // Kept for the later bind request, which needs proof that the old
                                // number was verified.
                                unBindingCode = code.toString()

                                layout_verify_unbind_code.visibility = View.GONE
                                layout_get_code.visibility = View.VISIBLE
                                et_phone.hint = "请输入您要绑定的新手机号"
                                SoftKeyboardUtil.hideSoftKeyboard(this@AXBindMobileActivity)
                            } else {
                                ToastUtil.toastShort(rs.message)
                            }
                            // Cancelled after every 200 reply, whether the code matched or not.
                            unbindCodetimer.cancel()
                        }
                    }

                })
            }

        })

        tv_bind_timer.setOnClickListener(this)
        tv_unbind_timer.setOnClickListener(this)
    }

    /**
     * First-bind screen: only number entry is shown, and only bt_next is wired because there is no
     * current number to change.
     */
    private fun bindMobile() {
        layout_phone_binded.visibility = View.GONE
        layout_get_code.visibility = View.VISIBLE
        et_phone.hint = "请输入您要绑定的手机号"
        layout_verify_bind_code.visibility = View.GONE
        layout_verify_unbind_code.visibility = View.GONE
        bt_next.setOnClickListener(this)
    }


    /**
     * Change screen: shows the current number and wires bt_change to start unbinding; bt_next is
     * wired here too because the same input is reused after the old number verifies.
     */
    private fun changeMobile() {
        layout_phone_binded.visibility = View.VISIBLE
        layout_get_code.visibility = View.GONE
        layout_verify_bind_code.visibility = View.GONE
        layout_verify_unbind_code.visibility = View.GONE
        tv_phone_binded.text = "当前手机号：" + APPConstants.userInfo!!.mobile

        bt_change.setOnClickListener(this)
        bt_next.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // when compares the clicked view by equality against each synthetic view reference.
        when (v) {
            bt_change -> {
                // Taken from shared user info at click time, so it matches what tv_phone_binded
                // showed.
                unbindMobile = APPConstants.userInfo!!.mobile!!
                sendUnbindCode()
            }

            bt_next -> {
                bindMobile = et_phone.text.toString()

                // On the first-bind path unbindMobile is "", so an empty input matches it and
                // shows the already-bound toast instead of sending a code.
                if (bindMobile == unbindMobile) {
                    ToastUtil.toastShort("该手机号已绑定到本账号")
                } else {
                    sendBindCode()
                }
            }

            tv_bind_timer -> {
                sendBindCode()
            }

            tv_unbind_timer -> {
                sendUnbindCode()
            }
        }
    }

    /**
     * Also reached from tv_bind_timer, which resends to the number already held in bindMobile.
     */
    private fun sendBindCode() {
        MainApplication.instance.apiService.sendCode(bindMobile).enqueue(object : Callback<AXResponse<Any>> {
            override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {

            }

            override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                if (response.code() == 200) {
                    val rs = response.body()!!
                    if (rs.success) {
                        layout_get_code.visibility = View.GONE
                        layout_verify_bind_code.visibility = View.VISIBLE
                        // Masks the middle, for example 13812345678 becomes 138****5678; a number
                        // shorter than four characters makes substring throw.
                        tv_bind_mobile.text = bindMobile.substring(0, 3) + "****" + bindMobile.substring(bindMobile.length - 4, bindMobile.length)
                        tv_bind_timer.isClickable = false
                        // Ticks every second for 60 seconds; the label shows whole seconds, e.g.
                        // 45300 ms left becomes "45s".
                        bindCodetimer = object : CountDownTimer(60000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                tv_bind_timer.text = (millisUntilFinished / 1000).toString() + "s"
                                tv_bind_timer.setTextColor(resources.getColor((R.color.colorGray)))
                            }

                            override fun onFinish() {
                                // Re-enabling the label lets onClick route the next tap to
                                // sendBindCode for a resend.
                                tv_bind_timer.isClickable = true
                                tv_bind_timer.text = "重新获取"
                                tv_bind_timer.setTextColor(resources.getColor((R.color.colorToolbarBg)))
                            }

                        }.start()
                    } else {
                        // Only code 5002 shows the server message; other failures and network
                        // errors give no feedback.
                        if (rs.code != null && rs.code == 5002 ) {
                            ToastUtil.toastShort(rs.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends a code to the current number; tv_unbind_timer reuses it for resends after the
     * countdown ends.
     */
    private fun sendUnbindCode() {
        MainApplication.instance.apiService.sendCode(unbindMobile).enqueue(object : Callback<AXResponse<Any>> {
            override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {

            }

            override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                if (response.code() == 200) {
                    val rs = response.body()!!
                    if (rs.success) {
                        layout_phone_binded.visibility = View.GONE
                        layout_verify_unbind_code.visibility = View.VISIBLE
                        tv_unbind_timer.isClickable = false
                        unbindCodetimer = object : CountDownTimer(60000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                tv_unbind_timer.text = (millisUntilFinished / 1000).toString() + "s"
                                tv_unbind_timer.setTextColor(resources.getColor((R.color.colorGray)))
                            }

                            override fun onFinish() {
                                tv_unbind_timer.isClickable = true
                                tv_unbind_timer.text = "重新获取"
                                tv_unbind_timer.setTextColor(resources.getColor((R.color.colorToolbarBg)))
                            }
                        }.start()
                        ToastUtil.toastLong("请先验证您当前绑定的号码")
                        layout_phone_binded.visibility = View.GONE
                        layout_verify_unbind_code.visibility = View.VISIBLE
                        // Same masking as the bind path, with the same four-character minimum.
                        tv_unbind_mobile.text = unbindMobile.substring(0, 3) + "****" + unbindMobile.substring(unbindMobile.length - 4, unbindMobile.length)

                    } else {
                        // Only code 5002 is reported, with a fixed too-frequent message instead of
                        // the server text.
                        if (rs.code != null && rs.code == 5002 ) {
                            ToastUtil.toastShort("获取验证码过于频繁，请稍后再试")
                        }
                    }
                }
            }
        })
    }
}
