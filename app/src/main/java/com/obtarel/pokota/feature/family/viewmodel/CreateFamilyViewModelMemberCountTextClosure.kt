/*
 * Formats a member count in brackets, so three users give "(3)"; a null or empty list gives "".
 */
package com.obtarel.pokota.feature.family.viewmodel

import com.obtarel.pokota.entity.User

internal object CreateFamilyViewModelMemberCountTextClosure : (List<User>?) -> String {
    override fun invoke(value: List<User>?): String = if (value.isNullOrEmpty()) "" else "(${value.size})"
}
