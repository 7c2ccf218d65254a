/*
 * Runs a four-step guide in a bottom sheet that collects gender, birthday, profession and source
 * tags, then submits them. A ViewPager2 with swiping disabled hosts the four page fragments. Each
 * page reports its value through one shared callback with a type code, and the dialog stores the
 * value and enables next only when it is non-empty. Back and next move pages with a timed fake
 * drag, guarded by flags so taps during a move are ignored. On the last page, next sends the
 * answers, reloads the profile into global storage, posts an event and dismisses.
 */
package com.talterex.axe.guidePage

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.AxActivityGuidePageBinding
import com.talterex.axe.event.BaseMessageEvent
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * Moves the pager to item over the given duration by driving a fake drag, so the caller sets speed
 * and easing. pxToDrag is the total distance: with a 1080 px page, going from page 1 to page 2
 * gives 1080, and going back gives -1080.
 */
fun ViewPager2.setCurrentItem(
    item: Int, duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width,
    onFinish: (() -> Unit)? = null
) {
    val pxToDrag: Int = pagePxWidth * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    var previousValue = 0
    // Each frame drags by the change since the last frame, negated because a positive drag offset
    // moves toward earlier pages. For example, values 0, 300 and 700 give drags of -300 and then
    // -400.
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The fake drag begins when the animation starts, so the update frames that follow
            // move the pager.
            beginFakeDrag()

        }

        override fun onAnimationEnd(animation: Animator) {
            // Ending the drag lets the pager settle on the page it reached. onFinish then runs,
            // and the dialog uses it to re-enable its buttons.
            endFakeDrag()
            onFinish?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}

class AXGuidePageDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Duration in milliseconds shared by page moves and sheet height animations.
         */
        const val ANIMATION_TIME = 400L
    }

    private lateinit var binding: AxActivityGuidePageBinding
    private lateinit var bottomSheet: FrameLayout
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * These fields hold the answers reported by the pages. An empty string means the page has not
     * been answered, and next stays disabled on that page.
     */
    private var gender = ""
    private var birthday = ""
    private var professional = ""
    private var interestTags = ""

    /**
     * Back and next have separate guards. Each guard is cleared when its move starts and set again
     * when that move finishes.
     */
    private var isPreviousCanClick = true
    private var isCanClick = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {        binding = AxActivityGuidePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // Next starts disabled, and the step markers show step 1 before any page reports a value.
        binding.guidePageNextBtn.setPositive(false)
        selectPoint(0)

        // The container comes from the Material bottom sheet layout, so the dialog must already
        // exist. Both the peek height and the container height are set to 90% of the screen: a
        // 2000 px screen gives 1800 px.
        bottomSheet = dialog!!.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = ScreenUtils.getScreenHeight() * 9 / 10
        bottomSheet.layoutParams?.height = ScreenUtils.getScreenHeight() * 9 / 10
        (view?.parent as View).setBackgroundColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.transparent))

        // The adapter is built on the host activity, and if activity is null the pager gets no
        // adapter. The callback maps type codes to fields: 0 is gender, 1 is birthday, 2 is
        // profession, and any other code is interest tags.
        binding.viewPager.adapter = activity?.let { fa ->
            AXGuidePageAdapter(fa) { data, type ->
                when (type) {
                    0 -> {
                        gender = data
                        binding.guidePageNextBtn.setPositive(gender.isNotEmpty())
                    }
                    1 -> {
                        birthday = data
                        binding.guidePageNextBtn.setPositive(birthday.isNotEmpty())
                    }
                    2 -> {
                        professional = data
                        binding.guidePageNextBtn.setPositive(professional.isNotEmpty())
                    }
                    else -> {
                        interestTags = data
                        binding.guidePageNextBtn.setPositive(interestTags.isNotEmpty())
                    }
                }
            }
        }
        // With swiping off, pages change only through back and next, so the next-button checks
        // cannot be bypassed.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // On each page change, next is re-evaluated from the stored answer for that page.
            // Returning to a page that was already answered therefore keeps next enabled.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        binding.guidePageNextBtn.setPositive(gender.isNotEmpty())
                        binding.tvTitlePrimary.text = "选择你的性别"
                        binding.tvTitleSecondary.text = "完善信息，让我们更好的了解你～"
                    }
                    1 -> {
                        binding.guidePageNextBtn.setPositive(birthday.isNotEmpty())
                        binding.tvTitlePrimary.text = "选择你的生日"
                        binding.tvTitleSecondary.text = "生日仅可修改一次（ps：生日当天会有神秘惊喜哦！）"
                    }
                    2 -> {
                        binding.guidePageNextBtn.setPositive(professional.isNotEmpty())
                        binding.tvTitlePrimary.text = "选择你的职业"
                        binding.tvTitleSecondary.text = "将根据您的身份，为您量身定制文案库～"
                    }
                    3 -> {
                        binding.guidePageNextBtn.setPositive(interestTags.isNotEmpty())
                        binding.tvTitlePrimary.text = "你是在哪里认识我们的"
                        binding.tvTitleSecondary.text = "从哪里知道的句子控App呢？"
                    }
                }

                // Only index 3 gets the finishing label.
                binding.guidePageNextBtn.text = if (position != 3) "下一步" else "开启句子控之旅~"

                // Back is hidden on page 0, so a tap cannot ask for index -1.
                binding.tvBack.isShow(position != 0)
                selectPoint(position)
            }
        })

        binding.tvBack.setOnClickListener { previousPage() }
        binding.guidePageNextBtn.setOnClickListener { nextPage() }
    }

    /**
     * Goes back one page. Leaving index 1 also runs a sheet height animation whose start and end
     * are both 90% of the screen, so the height is reapplied at that value for ANIMATION_TIME.
     */
    private fun previousPage() {
        if (!isPreviousCanClick) {
            return
        }

        isPreviousCanClick = false
        if (binding.viewPager.currentItem == 1) {
            val valueAnimator = ValueAnimator.ofFloat(
                (ScreenUtils.getScreenHeight() * 9 / 10).toFloat(),
                (ScreenUtils.getScreenHeight() * 9 / 10).toFloat()
            )
            valueAnimator.addUpdateListener {
                bottomSheet.updateLayoutParams {
                    height = (it.animatedValue as Float).toInt()
                }
            }
            valueAnimator.duration = ANIMATION_TIME
            valueAnimator.start()
        }

        // isPreviousCanClick becomes true again only when the fake drag ends.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, ANIMATION_TIME) {
            isPreviousCanClick = true
        }
    }

    private fun nextPage() {
        // Taps do nothing while next is not positive, which the dialog keeps in step with whether
        // the current page's answer is empty.
        if (binding.guidePageNextBtn.isPositive) {
            if (!isCanClick) {
                return
            }

            // Blocks repeated taps until the transition finishes. On the last page it is reset
            // only when a submit request fails, so a failed submit can be sent again.
            isCanClick = false
            // Leaving page 0 runs the same fixed-height sheet animation that runs when going back
            // from page 1.
            if (binding.viewPager.currentItem == 0) {
                val valueAnimator = ValueAnimator.ofFloat(
                    (ScreenUtils.getScreenHeight() * 9 / 10).toFloat(),
                    (ScreenUtils.getScreenHeight() * 9 / 10).toFloat()
                )
                valueAnimator.addUpdateListener {
                    bottomSheet.updateLayoutParams {
                        height = (it.animatedValue as Float).toInt()
                    }
                }
                valueAnimator.duration = ANIMATION_TIME
                valueAnimator.start()
            } else if (binding.viewPager.currentItem == 3) {
                // Last page: submit the answers, then refresh the stored user profile
                MainApplication.getInstance().apiService.meUpdate(gender, birthday, professional, interestTags)
                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>(view) {
                        // getProfile is requested only after meUpdate reaches onRspCode2000, so a
                        // failure in either call leaves the dialog open.
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            MainApplication.getInstance().apiService.getProfile().enqueue(object : AXRetrofitCallback<AXResponse<AXUser>>() {
                                override fun onRspCode2000(rsp: AXResponse<AXUser>) {
                                    // When a user is logged in, the fetched user keeps that
                                    // login's mainAccountUuid, so storing it under GlobalKeys.USER
                                    // keeps the current account id.
                                    val xyUser = rsp.data
                                    if (AXUserManager.getLoginUser() != null) {
                                        xyUser.mainAccountUuid = AXUserManager.getLoginUser()!!.mainAccountUuid
                                    }
                                    AppGlobal.put(GlobalKeys.USER, xyUser)
                                    // Refreshes the badges keyed to birthday and gender edits once
                                    // the new profile is stored.
                                    BadgeManager2.refreshBadge("MineEditBirthday")
                                    BadgeManager2.refreshBadge("MineEditGender")

                                    MobclickAgent.onEvent(context, "new_user_finish_select_dialog")
                                    // This event is posted before dismiss. Dismissing then runs
                                    // onDismiss, which posts a second event.
                                    EventBus.getDefault().post(BaseMessageEvent("after_setting_the_tags_of_interest", ""))
                                    dismiss()
                                }

                                override fun onFail(call: Call<AXResponse<AXUser>>, t: Throwable?) {
                                    isCanClick = true
                                }
                            })
                        }

                        override fun onFail(call: Call<AXResponse<Any>>, t: Throwable?) {
                            isCanClick = true
                        }
                    })

                // Returning here keeps the pager on page 3. The dialog closes only through the
                // success path.
                return
            }

            // Other pages move forward one step, and next is re-enabled when the drag ends.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, ANIMATION_TIME) {
                isCanClick = true
            }
        }
    }

    private fun selectPoint(index: Int = 0) {
        binding.lineStep1.setPositive(index >= 0)
        binding.lineStep2.setPositive(index >= 1)
        binding.lineStep3.setPositive(index >= 2)
        binding.lineStep4.setPositive(index >= 3)
    }

    /**
     * show_home_ad is posted on every dismissal, whether it follows a successful submit or any
     * other way of closing the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().post(BaseMessageEvent("show_home_ad", ""))
    }

    /**
     * Passes the same callback to all four page fragments. Position 3, and any position above it,
     * returns the source-tag page.
     */
    private class AXGuidePageAdapter(
        fa: FragmentActivity,
        private val onSelectFinish: ((String, Int) -> Unit)? = null
    ) : FragmentStateAdapter(fa) {
        /**
         * Four pages, matching the positions 0 to 3 handled in onPageSelected.
         */
        override fun getItemCount(): Int = 4

        override fun createFragment(position: Int): Fragment {
            return when(position) {
                0 -> AXGuideFirstPageFragment(onSelectFinish)
                1 -> AXGuideTwoPageFragment(onSelectFinish)
                2 -> AXGuideThreePageFragment(onSelectFinish)
                else -> AXGuideFourPageFragment(onSelectFinish)
            }
        }
    }
}
