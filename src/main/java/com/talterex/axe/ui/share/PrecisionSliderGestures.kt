package com.talterex.axe.ui.share

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Constraints
import kotlin.ranges.ClosedFloatingPointRange

/**
 * detectTapGestures does not return while it listens, so a drag detector placed after it in the
 * same coroutine would never start. Each detector needs its own pointerInput.
 */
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
    // Drags use the same mapping as taps, so tapping or dragging at one x gives the same snapped
    // value.
    detectDragGestures(onDrag = PrecisionSliderDragHandler(constraints, valueRange, onValueChange, steps))
}
