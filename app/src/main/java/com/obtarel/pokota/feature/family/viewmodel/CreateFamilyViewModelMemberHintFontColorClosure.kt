/*
 * True only when the user list is non-null and holds at least one user.
 */
package com.obtarel.pokota.feature.family.viewmodel

import com.obtarel.pokota.entity.User

internal object CreateFamilyViewModelMemberHintFontColorClosure : (List<User>?) -> Boolean {
    override fun invoke(value: List<User>?): Boolean = value != null && value.isNotEmpty()
}
