/*
 * Lists the adjustable beauty parameters. Each one pairs an integer type code with the lower and
 * upper bounds of its float value.
 */
package com.obtarel.pokota.feature.streaming

/**
 * Not every range is 0 to 1: whitening and eye enlargement stop at 0.238, face shrinking at 0.4242
 * and jaw shrinking at 0.366.
 */
enum class BeautifyParam(val type: Int, val minValue: Float, val maxValue: Float) {
    REDDEN_STRENGTH(1, 0f, 1f),
    SMOOTH_STRENGTH(3, 0f, 1f),
    WHITEN_STRENGTH(4, 0f, 0.238f),
    ENLARGE_EYE_RATIO(5, 0f, 0.238f),
    SHRINK_FACE_RATIO(6, 0f, 0.4242f),
    SHRINK_JAW_RATIO(7, 0f, 0.366f),
    CONTRAST_STRENGTH(8, 0f, 1f),
    SATURATION_STRENGTH(9, 0f, 1f),
    DEHIGHLIGHT_STRENGTH(10, 0f, 1f),
    NARROW_FACE_STRENGTH(11, 0f, 1f),
    NARROW_NOSE_RATIO_3D(20, 0f, 1f),
    NOSE_LENGTH_RATIO_3D(21, 0f, 1f),
    CHIN_LENGTH_RATIO_3D(22, 0f, 1f),
    MOUTH_SIZE_RATIO_3D(23, 0f, 1f),
    PHILTRUM_LENGTH_RATIO_3D(24, 0f, 1f),
    HAIRLINE_HEIGHT_RATIO_3D(25, 0f, 1f),
    THIN_FACE_SHAPE_RATIO_3D(26, 0f, 1f)
}
