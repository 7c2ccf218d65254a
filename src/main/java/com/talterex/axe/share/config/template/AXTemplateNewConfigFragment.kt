/*
 * Shows two pickers on one screen: a list of share templates and a list of size proportions, both
 * feeding AXShareConfigManager. onViewCreated builds each adapter, attaches it to its RecyclerView
 * and wires click handling before loadData fills them. loadData must run after the adapters exist,
 * or its safe calls do nothing. A tap on a row writes the choice into AXShareConfigManager and
 * redraws that list. The reset button asks the manager to restore its defaults.
 */
package com.talterex.axe.share.config.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_res.R
import com.talterex.axe.databinding.FragmentShareTemplateNewBinding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.proportion.AXProportionModel
import com.talterex.axe.share.templateView.classic.AXClassicTemplate1View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate2View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate4View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate5View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate6View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate7View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate8View
import com.talterex.axe.share.templateView.illustration.AXIllustrationTemplateView
import com.talterex.axe.share.templateView.pureColor.AXPureColorTemplateView

class AXTemplateNewConfigFragment : BaseFragment<FragmentShareTemplateNewBinding>() {

    private var start = 0

    /**
     * Null until onViewCreated creates it; loadData skips setList while it is null.
     */
    var templateAdapter: AXTemplateAdapter? = null

    var proportionAdapter: AXProportionAdapter? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShareTemplateNewBinding {
        return FragmentShareTemplateNewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh and load-more are both turned off, so the refresh layout only hosts the
        // fixed lists loaded below.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        templateAdapter = AXTemplateAdapter()
        binding.rvShareIllustration.adapter = templateAdapter
        // The type check narrows adapter so its data list can be indexed by the tapped position.
        templateAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter !is AXTemplateAdapter) return@setOnItemClickListener
            // Tapping the template that is already selected returns early, so the manager is not
            // written again and the list is not redrawn.
            if (AXShareConfigManager.isTemplateSelected(adapter.data[position])) return@setOnItemClickListener
            AXShareConfigManager.selectedTemplate(adapter.data[position])
            adapter.notifyDataSetChanged()
        }

        proportionAdapter = AXProportionAdapter()
        binding.recyclerView.adapter = proportionAdapter
        proportionAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter !is AXProportionAdapter) return@setOnItemClickListener
            // Unlike templates, a proportion tap is stored and the list redrawn even when the same
            // row is chosen again.
            AXShareConfigManager.selectProportion(adapter.data[position])
            adapter.notifyDataSetChanged()
        }

        binding.tvReset.setOnClickListener {
            AXShareConfigManager.resetConfig()
        }

        loadData()
    }

    /**
     * Rebuilds both lists from scratch on each call. The order added here is the order shown, so
     * the fourth classic template comes first. Each entry pairs an icon with the view class to
     * render, and some also carry a label string.
     */
    fun loadData() {
        val list = ArrayList<AXTemplateModel>().apply {
            add(AXTemplateModel(R.drawable.icon_share_classic_template_4, AXClassicTemplate4View::class.java))
            add(AXTemplateModel(R.drawable.icon_illustration, AXIllustrationTemplateView::class.java, "插画"))
            add(AXTemplateModel(R.drawable.icon_share_classic_template_7, AXClassicTemplate7View::class.java, "早晚安"))
            add(AXTemplateModel(R.drawable.icon_pure_color, AXPureColorTemplateView::class.java, "纯色"))
            add(AXTemplateModel(R.drawable.icon_share_classic_template_1, AXClassicTemplate1View::class.java))
            add(AXTemplateModel(R.drawable.icon_share_classic_template_2, AXClassicTemplate2View::class.java))
            add(AXTemplateModel(R.drawable.icon_share_classic_template_5, AXClassicTemplate5View::class.java))
            add(AXTemplateModel(R.drawable.icon_share_classic_template_6, AXClassicTemplate6View::class.java))
            add(AXTemplateModel(R.drawable.icon_share_classic_template_8, AXClassicTemplate8View::class.java, "早晚安"))
        }
        templateAdapter?.setList(list)

        val proportions = AXProportionModel.getAllProportions()
        proportionAdapter?.setList(proportions)
    }
}
