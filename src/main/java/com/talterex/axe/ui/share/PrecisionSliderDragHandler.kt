/*
 * Turns each drag movement into a slider value. The value comes from the pointer's absolute x
 * position across the full width, not from the drag delta, and is then snapped with snapValue. For
 * example, width 200, x 50, range 0..10 and steps 4 give 2.5, which snaps to 2.
 */
package com.talterex.axe.ui.share

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Constraints
import kotlin.ranges.ClosedFloatingPointRange

internal class PrecisionSliderDragHandler(
    private val constraints: Constraints,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val onValueChange: (Float) -> Unit,
    private val steps: Int
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Consuming the change keeps other pointer handlers from acting on this drag.
        change.consume()
        val position = change.position
        val dragRatio = (position.x / constraints.maxWidth).coerceIn(0f, 1f)
        val newValue = valueRange.start + dragRatio * (valueRange.endInclusive - valueRange.start)
        val snapped = snapValue(newValue, valueRange, steps)
        onValueChange(snapped)
    }
}
