/*
 * Binds a fixed index so invoking it selects that index in the view model.
 */
package com.talterex.axe.main.found

class TodaySendWhatSelectIndex(private val viewModel: AXTodaySendWhatDetailViewModel, private val idx: Int) {
    operator fun invoke() = viewModel.selectIndex(idx)
}
