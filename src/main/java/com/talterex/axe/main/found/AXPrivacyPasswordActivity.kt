/*
 * Collects a four-digit diary privacy password twice from an on-screen keypad and saves it through
 * the API when both entries match. Taps go to the first entry until its fourth digit is filled,
 * and to the confirmation entry after that. The same four indicator buttons show progress for
 * whichever entry is active. A mismatch clears all eight digit fields, so the next tap starts the
 * first entry again. A match sends the joined digits, posts an event and closes the activity.
 */
package com.talterex.axe.main.found

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.ColorRes

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.toast
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityPrivacyPasswordBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.adapter.AXDiaryPrivacyPasswordAdapter

import org.greenrobot.eventbus.EventBus

class AXPrivacyPasswordActivity : AXBaseActivity<ActivityPrivacyPasswordBinding>() {

    /**
     * 密码
     */
    private var passwordOne: String = ""
    /**
     * Each field holds one digit or "", and the fields fill in order. A non-empty passwordFour
     * therefore marks the first entry as complete and switches input to the confirmation fields.
     */
    private var passwordTwo: String = ""
    private var passwordThree: String = ""
    private var passwordFour: String = ""

    /**
     * 确认密码
     */
    private var passwordConfirmedOne: String = ""
    /**
     * These fill the same way as the first entry. setPassword compares them field by field against
     * it.
     */
    private var passwordConfirmedTwo: String = ""
    private var passwordConfirmedThree: String = ""
    private var passwordConfirmedFour: String = ""

    private val adapter = AXDiaryPrivacyPasswordAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPrivacyPasswordBinding =
        ActivityPrivacyPasswordBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.title_bar

    @ColorRes
    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerViewPrivacyPassword.adapter = adapter
        binding.imvBack.setOnClickListener {
            finish()
        }
        // Cell "x" deletes and the blank cell does nothing. Routing depends only on passwordFour:
        // once it is set, taps and deletes both act on the confirmation digits. With no
        // confirmation digits left, a delete does nothing, and the first entry cannot be edited
        // again.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item: String = adapter.getItem(position) as String
            if (item == "x") {
                if (passwordFour != "") {
                    clearConfirmedPassword()
                } else {
                    clearPassword()
                }
            } else {
                if (item != "") {
                    if (passwordFour != "") {
                        inputConfirmedPassword(item)
                    } else {
                        inputPassword(item)
                    }
                }
            }
        }
        // Twelve cells in keypad order: digits 1 to 9, a blank cell, 0, and delete.
        adapter.setList(
            arrayListOf(
                "1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "8",
                "9",
                "",
                "0",
                "x"
            )
        )

        // Assigning flags replaces any paint flags the view already had with the underline flag
        // alone.
        binding.tvForgotYourPassword.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvForgotYourPassword.setOnClickListener {
            ARouter.getInstance().build("/axe/webview").withString(
                "url",
                "https://h5.example/diary/forget-pw"
            ).withString(
                "title",
                "忘记密码"
            ).navigation()
        }
    }

    /**
     * 输入密码
     */
    private fun inputPassword(password: String) {
        // Does nothing once the fourth digit is in. The click listener only calls this before
        // then.
        if (passwordFour != "") return
        if (passwordOne == "") {
            passwordOne = password
            binding.btnPasswordOne.setPositive(false)
        } else if (passwordTwo == "") {
            passwordTwo = password
            binding.btnPasswordTwo.setPositive(false)
        } else if (passwordThree == "") {
            passwordThree = password
            binding.btnPasswordThree.setPositive(false)
        } else {
            // Example: tapping 1, 2, 3, 4 stores "4" here, retitles the screen for confirmation
            // and resets the four indicator buttons.
            passwordFour = password
            binding.btnPasswordFour.setPositive(false)

            // 输入第一次密码后, 等待请求再次输入密码
            binding.tvTitleTop.text = "确认密码"
            toast("请再次输入密码")
            // Only the indicator buttons are reset here. passwordOne to passwordFour keep their
            // values for setPassword to compare.
            clearAllPassword()
        }
    }

    /**
     * 输入确认密码
     */
    private fun inputConfirmedPassword(password: String) {
        if (passwordConfirmedFour != "") return
        if (passwordConfirmedOne == "") {
            passwordConfirmedOne = password
            binding.btnPasswordOne.setPositive(false)
        } else if (passwordConfirmedTwo == "") {
            passwordConfirmedTwo = password
            binding.btnPasswordTwo.setPositive(false)
        } else if (passwordConfirmedThree == "") {
            passwordConfirmedThree = password
            binding.btnPasswordThree.setPositive(false)
        } else {
            // The fourth confirmation digit triggers the comparison at once.
            passwordConfirmedFour = password
            binding.btnPasswordFour.setPositive(false)

            setPassword()
        }
    }

    /**
     * 设置密码
     */
    private fun setPassword() {
        // Example: a first entry of 1234 with a confirmation of 1234 sends "1234" with "1". A
        // confirmation of 1235 fails the fourth check and falls through to the mismatch path.
        if (
            passwordOne == passwordConfirmedOne
            && passwordTwo == passwordConfirmedTwo
            && passwordThree == passwordConfirmedThree
            && passwordFour == passwordConfirmedFour
        ) {
            // 密码相等
            MainApplication.instance.apiService.updateUserPasswordConfig(
                "$passwordOne$passwordTwo$passwordThree$passwordFour",
                "1"
            ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                // Only the 2000 response code is handled here. It posts
                // "diary_password_set_successfully" for subscribers, then closes the screen.
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    toast("密码设置成功")
                    EventBus.getDefault().post(
                        BaseMessageEvent("diary_password_set_successfully", null)
                    )
                    finish()
                }
            })
            // Returning keeps the matching path from falling into the mismatch reset below while
            // the request is pending.
            return
        }

        // 请您在输入一次密码
        toast("两次密码不一致, 请重新输入")
        // Resets the buttons and all eight digits. passwordFour is "" again, so the next tap goes
        // back to inputPassword.
        binding.tvTitleTop.text = "输入密码"
        clearAllPassword()
        clearAllConfirmedPassword()
    }

    /**
     * Removes the last filled digit of the first entry, scanning from four down to one. With none
     * filled it does nothing.
     */
    private fun clearPassword() {
        if (passwordFour != "") {
            passwordFour = ""
            binding.btnPasswordFour.setPositive(true)
        } else if (passwordThree != "") {
            passwordThree = ""
            binding.btnPasswordThree.setPositive(true)
        } else if (passwordTwo != "") {
            passwordTwo = ""
            binding.btnPasswordTwo.setPositive(true)
        } else if (passwordOne != "") {
            passwordOne = ""
            binding.btnPasswordOne.setPositive(true)
        }
    }

    /**
     * Removes the last filled confirmation digit the same way, from four down to one.
     */
    private fun clearConfirmedPassword() {
        if (passwordConfirmedFour != "") {
            passwordConfirmedFour = ""
            binding.btnPasswordFour.setPositive(true)
        } else if (passwordConfirmedThree != "") {
            passwordConfirmedThree = ""
            binding.btnPasswordThree.setPositive(true)
        } else if (passwordConfirmedTwo != "") {
            passwordConfirmedTwo = ""
            binding.btnPasswordTwo.setPositive(true)
        } else if (passwordConfirmedOne != "") {
            passwordConfirmedOne = ""
            binding.btnPasswordOne.setPositive(true)
        }
    }

    private fun clearAllPassword() {
        binding.btnPasswordOne.setPositive(true)
        binding.btnPasswordTwo.setPositive(true)
        binding.btnPasswordThree.setPositive(true)
        binding.btnPasswordFour.setPositive(true)
    }

    /**
     * Empties the digits of both entries. Button states are handled separately by
     * clearAllPassword.
     */
    private fun clearAllConfirmedPassword() {
        passwordOne = ""
        passwordTwo = ""
        passwordThree = ""
        passwordFour = ""
        passwordConfirmedOne = ""
        passwordConfirmedTwo = ""
        passwordConfirmedThree = ""
        passwordConfirmedFour = ""
    }
}
