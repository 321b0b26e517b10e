/*
 * Returns true when no members are selected, whether the list is null or empty.
 */
package com.obtarel.pokota.feature.family.viewmodel

import com.obtarel.pokota.entity.User

internal object CreateFamilyViewModelShowMemberHintClosure : (List<User>?) -> Boolean {
    override fun invoke(selectedMembers: List<User>?) = selectedMembers.isNullOrEmpty()
}
