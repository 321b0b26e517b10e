/*
 * Formats a description's length as text with a fixed "/1000" suffix, so "abc" gives "3/1000" and
 * null gives "0/1000".
 */
package com.obtarel.pokota.feature.family.viewmodel

internal class FamilySettingViewModelDescriptionCharCountTextClosure : (String?) -> String {
    override fun invoke(s: String?): String {
        return (s?.length ?: 0).toString() + "/1000"
    }
}
