package com.talterex.axe.main.copy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.talterex.axe.compose.AxeTheme
import com.talterex.axe.databinding.FragmentComposeContainerBinding
import com.talterex.axe.main.DailySignViewModel

class AXDailySignFragment: BaseSkinImmersionFragment<FragmentComposeContainerBinding>() {

    override val skinStatusBarColor: Int
        get() = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentComposeContainerBinding {
        return FragmentComposeContainerBinding.inflate(inflater, container, false)
    }
    
    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    lateinit var viewModel: DailySignViewModel

    override fun getTitleBar(): Int {
        return -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same instance survives view recreation.
        viewModel = ViewModelProvider(this)[DailySignViewModel::class.java]
        
        // Runs on every onViewCreated, so data is fetched again each time the view is rebuilt.
        viewModel.fetchData(binding.root)

        // 绑定Compose
        binding.composeView.setContent {
            AxeTheme {
                DailySignScreen(viewModel)
            }
        }

    }
}
