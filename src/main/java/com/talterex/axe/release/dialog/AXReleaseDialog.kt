/*
 * A bottom sheet offering release options alongside an AI comment counter. initView reads the
 * logged-in user's AI comment data into a used/max label, makes the sheet's parent background
 * transparent, and wires each option to dismiss and then navigate by ARouter path. Tapping the
 * counter or the AI title opens AXNewAiFriendDialog while remainCount is above zero, and
 * AXAiLimitDialog otherwise. A "ReleasePage" badge is attached to viewReleaseDiary, and tapping
 * the diary option marks it shown before navigating.
 */
package com.talterex.axe.release.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_res.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.databinding.DialogAxReleaseBinding
import com.talterex.axe.main.dialog.AXAiLimitDialog
import com.talterex.axe.main.dialog.AXNewAiFriendDialog

class AXReleaseDialog : BottomSheetDialogFragment() {

    /**
     * Nullable because it is set in onCreateView and cleared in onDestroyView, so every access
     * uses safe calls.
     */
    private var binding: DialogAxReleaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogAxReleaseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // A missing user or missing AI data gives 0 for each count, so the label reads "0/0"; with
        // 3 used out of 10 it reads "3/10".
        var aiCount = AXUserManager.getLoginUser()?.ai_comment_data?.use_ai_comment_count ?: 0
        var maxAiCount = AXUserManager.getLoginUser()?.ai_comment_data?.max_ai_comment_count ?: 0
        binding?.tvAiCount?.text = "$aiCount/$maxAiCount"

        (view?.parent as View).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        // Each release option dismisses the sheet first and then opens its route.
        binding?.releaseSentence?.setOnClickListener {
            dismiss()
            ARouter.getInstance().build("/axe/releasePost").navigation()
        }
        binding?.releaseMood?.setOnClickListener {
            dismiss()
            ARouter.getInstance().build("/axe/releaseMood").navigation()
        }
        // The elvis default is applied before the comparison, so a null user or null remainCount
        // counts as 0 and opens the limit dialog; a remainCount of 2 opens AXNewAiFriendDialog.
        binding?.tvAiCount?.setOnClickListener {
            context?.let { ctx ->
                if (AXUserManager.getLoginUser()?.ai_comment_data?.remainCount ?: 0 > 0) {
                    AXNewAiFriendDialog(ctx) {

                    }.show()
                } else {
                    AXAiLimitDialog(ctx) {

                    }.show()
                }
            }
        }
        // Repeats the counter's check, so the title and the counter behave the same way.
        binding?.tvAiTitle?.setOnClickListener {
            context?.let { ctx ->
                if (AXUserManager.getLoginUser()?.ai_comment_data?.remainCount ?: 0 > 0) {
                    AXNewAiFriendDialog(ctx) {

                    }.show()
                } else {
                    AXAiLimitDialog(ctx) {

                    }.show()
                }
            }
        }
        // The rule icon opens AXNewAiFriendDialog without checking the remaining count.
        binding?.imvRuleAi?.setOnClickListener {
            context?.let { ctx ->
                AXNewAiFriendDialog(ctx) {

                }.show()
            }
        }
        // The badge is centered on viewReleaseDiary and is skipped if the context or binding is
        // already gone.
        context?.let { ctx ->
            BadgeManager2.createBadgeView(ctx, "ReleasePage").apply {
                binding?.viewReleaseDiary?.let { viewReleaseDiary ->
                    bindTarget(viewReleaseDiary).setBadgeGravity(Gravity.CENTER)
                }
            }
        }
        binding?.releaseDiary?.setOnClickListener {
            dismiss()
            // Records the "ReleasePage" badge as shown through BadgeManager2 before leaving for
            // the diary route.
            BadgeManager2.hasShowForFirstTime("ReleasePage")
            ARouter.getInstance().build("/axe/releaseDiary").navigation()
        }
        binding?.releaseClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no reference to the destroyed view.
        binding = null
    }
}
