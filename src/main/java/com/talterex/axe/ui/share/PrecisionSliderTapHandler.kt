/*
 * Maps a tap's x position over the full width to a value in the range, with taps outside the
 * bounds clamped to the ends. The value is snapped with snapValue and then reported through
 * onValueChange.
 */
package com.talterex.axe.ui.share

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Constraints
import kotlin.ranges.ClosedFloatingPointRange

internal class PrecisionSliderTapHandler(
    private val constraints: Constraints,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val onValueChange: (Float) -> Unit,
    private val steps: Int
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val clickRatio = (offset.x / constraints.maxWidth).coerceIn(0f, 1f)
        val newValue = valueRange.start + clickRatio * (valueRange.endInclusive - valueRange.start)
        val snapped = snapValue(newValue, valueRange, steps)
        onValueChange(snapped)
    }
}
