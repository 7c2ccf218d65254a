/*
 * Shows a bottom sheet holding a one-page ViewPager2 with an AXGuideTwoPageFragment seeded with
 * birthdayNew. The page's callback stores its value in birthday and enables the next button.
 * Tapping the button passes that stored value to onSelectFinish and dismisses the sheet.
 */
package com.talterex.axe.auth.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_res.R
import com.talterex.axe.databinding.DailogSelectproFessionBinding
import com.talterex.axe.guidePage.AXGuideTwoPageFragment

// 选择生日的对话框
class AXSelectBirthdayDialog(
    private val birthdayNew: String = "",
    private val onSelectFinish: ((String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Holds the last value the page reported. It stays empty until the page calls back, and the
     * button is set non-positive until then.
     */
    private var birthday = ""

    private lateinit var binding: DailogSelectproFessionBinding
    private lateinit var behavior: BottomSheetBehavior<FrameLayout>
    private lateinit var bottomSheet: FrameLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DailogSelectproFessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.guidePageNextBtn.setPositive(false)
        // A DialogFragment creates its dialog, with the Material bottom sheet container, before
        // onViewCreated runs, so the lookup is expected to find it here.
        bottomSheet = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
        behavior = BottomSheetBehavior.from(bottomSheet)
        // Multiplying before the integer division keeps precision: a 2100 px screen gives 2100 * 5
        // / 7 = 1500 px, used for both the peek height and the sheet height.
        behavior.peekHeight = ScreenUtils.getScreenHeight() * 5 / 7
        val layoutParams = bottomSheet.layoutParams
        layoutParams?.height = ScreenUtils.getScreenHeight() * 5 / 7

        val parent = view?.parent as View
        parent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))

        val adapter =
            activity?.let {
                // The lambda's birthdayNew shadows the constructor property, so birthday receives
                // the page's value. The Int argument is ignored.
                AXSelectProfessionAdapter(it) { birthdayNew, _ ->
                    birthday = birthdayNew
                    binding.guidePageNextBtn.setPositive(true)
                }
            }
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false
        binding.guidePageNextBtn.setOnClickListener {
            this.onSelectFinish?.invoke(birthday)
            dismiss()
        }
    }

    /**
     * Inside this inner class, onSelectFinish means the adapter's (String, Int) callback, not the
     * dialog's. createFragment passes that callback to the page along with the outer birthdayNew.
     */
    private inner class AXSelectProfessionAdapter(
        fa: FragmentActivity,
        private val onSelectFinish: ((String, Int) -> Unit)? = null
    
    ) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 1
        override fun createFragment(position: Int): Fragment {
            return AXGuideTwoPageFragment(onSelectFinish, false, birthdayNew)
        }
    }

}
