/*
 * Lets a slider's pointer input react to both taps and drags at once, giving each detector the
 * same constraints, value range, step count and value callback.
 */
package com.talterex.axe.ui.share

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// 两个手势处理协程并行运行，coroutineScope 会等待它们全部结束
private suspend fun PointerInputScope.handlePrecisionSliderPointer(
    constraints: Constraints,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit,
    steps: Int
) = coroutineScope {
    launch {
        detectPrecisionTaps(constraints, valueRange, onValueChange, steps)
    }

    launch {
        detectPrecisionDrags(constraints, valueRange, onValueChange, steps)
    }
}
