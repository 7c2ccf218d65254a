/*
 * Five on/off switches for what the share card shows: author, works, date, good-morning and
 * good-night text. Each switch takes its initial state from a flag in AXShareConfigManager. A tap
 * flips that flag, redraws the switch and passes the new value to typographyDelegate, so the
 * shared flag and the current template stay in step. The author and works switches appear only
 * when the post has those fields.
 */
package com.talterex.axe.share.config.typography

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.FragmentTypographyDisplayBinding
import com.talterex.axe.share.config.AXShareConfigManager

/**
 * 显示：作者、出处、日期、早安、晚安 是否显示
 */
class AXTypographyDisplayFragment : BaseFragment<FragmentTypographyDisplayBinding>() {

    /**
     * Read from the arguments on first access; with no post, both the author and works switches
     * are hidden.
     */
    private val post: AXPost? by lazy { arguments?.getParcelable("post") }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTypographyDisplayBinding {
        return FragmentTypographyDisplayBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A post without an author or works has nothing to show, so those switches are hidden.
        val hasAuthor = !post?.referAuthorName.isNullOrEmpty()
        val hasWorks = !post?.referWorksName.isNullOrEmpty()
        binding.tvAuthor.isShow(hasAuthor)
        binding.tvAuthorSelect.isShow(hasAuthor)
        binding.tvProvenance.isShow(hasWorks)
        binding.tvProvenanceSelect.isShow(hasWorks)

        // States come from the shared flags, not the post, so a hidden switch still keeps its flag
        // and that flag is not changed here.
        binding.tvAuthorSelect.setPositive(AXShareConfigManager.isAuthorShown)
        binding.tvProvenanceSelect.setPositive(AXShareConfigManager.isWorksShown)
        binding.tvDateSelect.setPositive(AXShareConfigManager.isDataShown)
        binding.tvGoodMorningSelect.setPositive(AXShareConfigManager.isGoodMorningShown)
        binding.tvGoodNightSelect.setPositive(AXShareConfigManager.isGoodNightShown)

        binding.tvAuthorSelect.setOnClickListener {
            // Flag first, then the switch, then the delegate; with a null delegate the flag still
            // changes and nothing is notified.
            AXShareConfigManager.isAuthorShown = !AXShareConfigManager.isAuthorShown
            binding.tvAuthorSelect.setPositive(AXShareConfigManager.isAuthorShown)
            AXShareConfigManager.typographyDelegate?.onChangeAuthorVisibility(AXShareConfigManager.isAuthorShown)
        }
        binding.tvProvenanceSelect.setOnClickListener {
            AXShareConfigManager.isWorksShown = !AXShareConfigManager.isWorksShown
            binding.tvProvenanceSelect.setPositive(AXShareConfigManager.isWorksShown)
            AXShareConfigManager.typographyDelegate?.onChangeWorksVisibility(AXShareConfigManager.isWorksShown)
        }
        binding.tvDateSelect.setOnClickListener {
            // Same flip, redraw and notify order as the author switch.
            AXShareConfigManager.isDataShown = !AXShareConfigManager.isDataShown
            binding.tvDateSelect.setPositive(AXShareConfigManager.isDataShown)
            AXShareConfigManager.typographyDelegate?.onChangeDataVisibility(AXShareConfigManager.isDataShown)
        }
        binding.tvGoodMorningSelect.setOnClickListener {
            // Good-morning and good-night are separate flags; turning one on does not turn the
            // other off.
            AXShareConfigManager.isGoodMorningShown = !AXShareConfigManager.isGoodMorningShown
            binding.tvGoodMorningSelect.setPositive(AXShareConfigManager.isGoodMorningShown)
            AXShareConfigManager.typographyDelegate?.onChangeGoodMorningVisibility(AXShareConfigManager.isGoodMorningShown)
        }
        binding.tvGoodNightSelect.setOnClickListener {
            AXShareConfigManager.isGoodNightShown = !AXShareConfigManager.isGoodNightShown
            binding.tvGoodNightSelect.setPositive(AXShareConfigManager.isGoodNightShown)
            AXShareConfigManager.typographyDelegate?.onChangeGoodNightVisibility(AXShareConfigManager.isGoodNightShown)
        }
    }
}
