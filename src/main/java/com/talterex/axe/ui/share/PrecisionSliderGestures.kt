/*
 * Connects tap and drag detection on a pointer input scope to handlers. The handlers map the
 * pointer's x position to a value in the range, snap it with snapValue and pass it to
 * onValueChange. Each detect function suspends while its gesture detector runs.
 */
package com.talterex.axe.ui.share

import kotlin.math.roundToInt
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Constraints
import kotlin.ranges.ClosedFloatingPointRange

internal suspend fun PointerInputScope.detectPrecisionTaps(
    constraints: Constraints,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit,
    steps: Int
) {
    detectTapGestures(onTap = PrecisionSliderTapHandler(constraints, valueRange, onValueChange, steps))
}

internal suspend fun PointerInputScope.detectPrecisionDrags(
    constraints: Constraints,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit,
    steps: Int
) {
    detectDragGestures(onDrag = PrecisionSliderDragHandler(constraints, valueRange, onValueChange, steps))
}

/**
 * steps 为两端之间的刻度数（与 Slider 相同），值吸附到最近的刻度；steps <= 0 时只限制在范围内。
 * 例如范围 0..10、steps=4 时刻度为 0,2,4,6,8,10，4.9 吸附为 4。
 */
internal fun snapValue(value: Float, valueRange: ClosedFloatingPointRange<Float>, steps: Int): Float {
    val start = valueRange.start
    val end = valueRange.endInclusive
    // When end equals start, snapping is skipped, because the step size would be zero.
    if (steps <= 0 || end <= start) return value.coerceIn(start, end)
    val stepSize = (end - start) / (steps + 1)
    // Range 0..10 with steps 4 gives a step size of 2, and 4.9 / 2 = 2.45 rounds to index 2.
    val index = ((value - start) / stepSize).roundToInt()
    // Rounding can land beyond an end, so the result is clamped again. For example, 11 in 0..10
    // with steps 4 gives index 6, which is 12 and clamps to 10.
    return (start + index * stepSize).coerceIn(start, end)
}
