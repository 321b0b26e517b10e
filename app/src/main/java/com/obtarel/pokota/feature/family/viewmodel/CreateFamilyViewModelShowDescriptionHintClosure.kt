/*
 * Returns true for a null or empty description, such as "" or null.
 */
package com.obtarel.pokota.feature.family.viewmodel

internal object CreateFamilyViewModelShowDescriptionHintClosure : (String?) -> Boolean {
    override fun invoke(description: String?) = description.isNullOrEmpty()
}
