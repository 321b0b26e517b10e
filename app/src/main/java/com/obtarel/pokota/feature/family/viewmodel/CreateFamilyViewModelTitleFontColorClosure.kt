/*
 * Returns true only for a non-null string with at least one character.
 */
package com.obtarel.pokota.feature.family.viewmodel

internal object CreateFamilyViewModelTitleFontColorClosure : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean = value != null && value.isNotEmpty()
}
