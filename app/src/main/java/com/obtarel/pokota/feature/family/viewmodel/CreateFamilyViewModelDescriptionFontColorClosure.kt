/*
 * Returns true only when the text is neither null nor empty.
 */
package com.obtarel.pokota.feature.family.viewmodel

internal object CreateFamilyViewModelDescriptionFontColorClosure : (String?) -> Boolean {
    override fun invoke(text: String?): Boolean =
            !text.isNullOrEmpty()
}
