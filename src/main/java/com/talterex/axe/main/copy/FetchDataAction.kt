/*
 * Exposes the view model's data fetch as a plain no-argument callback.
 */
package com.talterex.axe.main.copy

import com.talterex.axe.main.DailySignViewModel

internal class FetchDataAction(
    private val viewModel: DailySignViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchData()
    }
}
