/*
 * Collects a four-digit code from an on-screen keypad and checks it with the server to unlock the
 * diary. Keypad taps go to inputPassword, which fills four string slots in order and toggles the
 * matching indicator button. The fourth digit triggers setPassword, which sends the digits joined
 * together. On success it sets the diary-unlock flag in AXUserManager, posts an EventBus event and
 * closes the screen; on failure every slot and indicator is reset so entry starts over. The "x"
 * key removes the most recent digit.
 */
package com.talterex.axe.main.found

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.toast
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityPrivacyPasswordBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.adapter.AXDiaryPrivacyPasswordAdapter
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

class AXPrivacyPasswordVerificationActivity : AXBaseActivity<ActivityPrivacyPasswordBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPrivacyPasswordBinding
    {
        return ActivityPrivacyPasswordBinding::inflate
    }

    override fun getSkinImmersionStatusBarColor(): Int
    {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }
    
    override fun getImmersionTitleBarId(): Int
    {
        return R.id.title_bar
    }
    
    /**
     * Slots fill strictly in order, so the first empty string marks the next free position. A
     * non-empty passwordFour means the code is complete.
     */
    private var passwordOne = ""
    private var passwordTwo = ""
    private var passwordThree = ""
    private var passwordFour = ""

    private val adapter = AXDiaryPrivacyPasswordAdapter()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding.tvTitle.text = "验证密码"
        binding.imvBack.setOnClickListener { finish() }
        binding.recyclerViewPrivacyPassword.adapter = adapter
        // Items are the strings passed to setList below: "x" deletes, the empty cell does nothing
        // and any other item is a digit.
        adapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as String
            when (item)
            {
                "x" -> clearPassword()
                "" -> return@setOnItemClickListener
                else -> {
                    inputPassword(item)
                }
            }
        }
        // Twelve cells in this order: digits 1 to 9, an empty cell, 0 and the delete key "x".
        adapter.setList(arrayListOf("1", "2", "3" ,"4", "5", "6", "7", "8", "9", "", "0", "x"))
        binding.tvForgotYourPassword.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvForgotYourPassword.setOnClickListener {
            ARouter.getInstance()
                    .build("/axe/webview")
                    .withString("url", "https://app.example/diary/forget-pw")
                    .withString("title", "忘记密码")
                    .navigation()
        }
    }

    private fun inputPassword(password: String)
    {
        // Once the fourth digit is in, further digit taps are ignored until "x" or a reset empties
        // that slot.
        if (passwordFour != "") return
        if (passwordOne == "")
        {

            passwordOne = password

            binding.btnPasswordOne.setPositive(false)
        }
        else if (passwordTwo == "")
        {
            passwordTwo = password

            binding.btnPasswordTwo.setPositive(false)
        }
        else if (passwordThree == "")
        {
            passwordThree = password

            binding.btnPasswordThree.setPositive(false)
        }
        else
        {
            // Example: taps 1, 2, 3, 4 leave the slots "1", "2", "3", "4", and this fourth tap
            // sends "1234".
            passwordFour = password

            binding.btnPasswordFour.setPositive(false)
            setPassword()
        }
    }

    private fun setPassword()
    {
        // The loading indicator is stopped in onExecuted below, not in the success or failure
        // branch.
        Loader.showLoading(this)
        MainApplication.getInstance()
            .apiService
            .diaryVerifyPassword(passwordOne + passwordTwo + passwordThree + passwordFour)
            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onFail(call: Call<AXResponse<Any>>, t: Throwable?)
                {
                    toast("密码错误, 请重新输入")
                    // Both resets are needed. clearAllPassword only restores the indicator
                    // buttons, and clearAllConfirmedPassword only empties the digit slots.
                    clearAllPassword()
                    clearAllConfirmedPassword()
                }

                override fun onRspCode2000(rsp: AXResponse<Any>)
                {
                    // The unlock flag is set before the event is posted and before the screen
                    // finishes.
                    AXUserManager.diaryIsUnlock = true
                    EventBus.getDefault().post(
                        BaseMessageEvent(
                            "diary_password_verification_successfully",
                            null
                        )
                    )
                    finish()
                }
                override fun onExecuted(call: Call<AXResponse<Any>>)
                {
                    super.onExecuted(call)
                    Loader.stopLoading()
                }
            })
    }

    /**
     * Checks the slots from four down to one and empties only the last filled one. Example: slots
     * "1", "2" become "1". With every slot empty it does nothing.
     */
    private fun clearPassword()
    {
        if (passwordFour != "")
        {
            passwordFour = ""
            binding.btnPasswordFour.setPositive(true)
        }
        else if (passwordThree != "")
        {
            passwordThree = ""
            binding.btnPasswordThree.setPositive(true)
        }
        else if (passwordTwo != "")
        {
            passwordTwo = ""
            binding.btnPasswordTwo.setPositive(true)
        }
        else if (passwordOne != "")
        {
            passwordOne = ""
            binding.btnPasswordOne.setPositive(true)
        }
    }

    private fun clearAllPassword()
    {
        binding.btnPasswordOne.setPositive(true)
        binding.btnPasswordTwo.setPositive(true)
        binding.btnPasswordThree.setPositive(true)
        binding.btnPasswordFour.setPositive(true)
    }

    private fun clearAllConfirmedPassword()
    {
        passwordOne = ""
        passwordTwo = ""
        passwordThree = ""
        passwordFour = ""
    }
}
