/*
 * Shows a feature announcement from an AXNewFunctionBean as a bottom sheet, with an optional cover
 * carousel, a title, a description and a check button. onCreateView inflates the binding and
 * onViewCreated fills it, so initView runs only once the view sits inside the sheet's container.
 * Tapping the button logs an analytics event and, when the bean has a scheme, opens it as a view
 * intent and closes the sheet.
 */
package com.talterex.axe.main.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_res.R
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.bean.AXNewFunctionBean
import com.talterex.axe.common.mixList.provider.AXCarouseNewFunctionAdapter
import com.talterex.axe.databinding.DialogNewFunctionBinding
import com.youth.banner.indicator.RectangleIndicator

class AXNewFunctionDialog(val data: AXNewFunctionBean) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogNewFunctionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNewFunctionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The carousel is set up only when covers is non-null, and it is tied to the hosting
        // activity's lifecycle.
        data.covers?.let {
            binding.imvCoverBanner.addBannerLifecycleObserver(requireActivity())
                .setAdapter(AXCarouseNewFunctionAdapter(it))
                .setIndicator(RectangleIndicator(requireContext()))
        }
        //bottom drawer background is transparent
        (binding.root.parent as View)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        binding.title.text = data.title
        binding.info.text = data.desc
        binding.checkBtn.setOnClickListener {
            MobclickAgent.onEvent(context,"new_function","点击" + data.title)
            // With a null or empty scheme the tap only logs the event and the sheet stays open; a
            // scheme that no app can handle is ignored and the sheet still closes.
            if (!TextUtils.isEmpty(data.scheme)) {
                try {
                    requireContext().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(data.scheme)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
                dismiss()
            }
        }
    }


}
