package com.obtarel.pokota.feature.streaming

internal object FilterSelectorMenuDialogViewModelSelectedParamValueClosure : (IntArray?, Int?) -> String {
    // Picks the value at the given index (0 when missing) and formats it divided by 100 with two decimals.
    override fun invoke(values: IntArray?, index: Int?): String {
        // Null array, null or out-of-range index all give 0, so "0.00".
        val valueInThousand = values?.getOrNull(index ?: 0) ?: 0
        // For example, 1234 becomes 12.34.
        val normalized = valueInThousand.toFloat() * 10 / 1_000
        return "%.02f".format(normalized)
    }
}
