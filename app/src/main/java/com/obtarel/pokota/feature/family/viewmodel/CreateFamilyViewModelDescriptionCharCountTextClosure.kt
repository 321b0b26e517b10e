/*
 * Builds a length label: null gives "0/1000", "abc" gives "3/1000".
 */
package com.obtarel.pokota.feature.family.viewmodel

internal object CreateFamilyViewModelDescriptionCharCountTextClosure : (String?) -> String {
    override fun invoke(value: String?): String = "${value?.length ?: 0}/1000"
}
