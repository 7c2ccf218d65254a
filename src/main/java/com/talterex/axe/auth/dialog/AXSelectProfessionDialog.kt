/*
 * Shows a bottom sheet where the user picks a profession on a single embedded guide page, then
 * hands the chosen string to an optional callback. initView sizes the sheet and sets up a one-page
 * ViewPager2. The page's callback stores the selection in profession and marks the next button
 * positive. Clicking next passes the stored value on and dismisses the sheet.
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
import com.talterex.axe.databinding.DailogSelectproFessionBinding
import com.talterex.axe.guidePage.AXGuideThreePageFragment

class AXSelectProfessionDialog(private val onSelectFinish: ((String) -> Unit)? = null) :
    BottomSheetDialogFragment() {

    private lateinit var binding: DailogSelectproFessionBinding
    private lateinit var bottomSheet: FrameLayout
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Written only by the page callback and read only by the next button's click handler.
     */
    private var profession: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DailogSelectproFessionBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Starts not positive, and only the page callback switches it to positive after a
        // selection arrives.
        binding.guidePageNextBtn.setPositive(false)
        // Looks up the Material sheet container so its behavior and layout height can be changed.
        // This works because the dialog exists by the time onViewCreated runs.
        bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        behavior = BottomSheetBehavior.from(bottomSheet)
        // Multiplication happens before the integer division, so a 2100 px screen gives 10500 / 7
        // = 1500 px for both the peek height and the container height.
        behavior.peekHeight = ScreenUtils.getScreenHeight() * 5 / 7
        bottomSheet.layoutParams?.height = ScreenUtils.getScreenHeight() * 5 / 7

        val parentView = view?.parent as View
        parentView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                com.renroria.lib_res.R.color.transparent
            )
        )

        // Is null when the fragment has no activity. In that case the ViewPager2 gets no adapter
        // and no page is shown.
        val adapter = activity?.let {
            // The position argument is ignored because the adapter has only one page.
            AXSelectProfessionAdapter(it) { data, _ ->
                this.profession = data
                binding.guidePageNextBtn.setPositive(true)
            }
        }
        binding.viewPager.adapter = adapter
        // Swiping is turned off, so the single page cannot be dragged.
        binding.viewPager.isUserInputEnabled = false
        binding.guidePageNextBtn.setOnClickListener {
            // Sends whatever the page last reported. If no callback was given, the sheet just
            // closes.
            onSelectFinish?.invoke(this.profession)
            dismiss()
        }
    }

    private inner class AXSelectProfessionAdapter(
        fa: FragmentActivity,
        private val onSelectFinish: ((data: String, position: Int) -> Unit)? = null
    ) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 1

        override fun createFragment(position: Int): Fragment {
            // The page reports its selection through the adapter's own onSelectFinish, not the
            // dialog's constructor callback.
            return AXGuideThreePageFragment(onSelectFinish,false)
        }
    }
}
