/*
 * True for a null or empty title; any character makes it false.
 */
package com.obtarel.pokota.feature.family.viewmodel

internal object CreateFamilyViewModelShowTitleHintClosure : (String?) -> Boolean {
    override fun invoke(title: String?) = title.isNullOrEmpty()
}
