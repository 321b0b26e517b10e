/*
 * Maps a family's refresh condition from the resource to the string resource id of the label shown
 * for it.
 */
package com.obtarel.pokota.feature.family.viewmodel

import com.obtarel.pokota.R
import com.obtarel.pokota.net.response.FamilyRefreshSetting
import com.obtarel.pokota.net.response.FamilyResource

internal class FamilySettingViewModelRefreshConditionLabelClosure : (FamilyResource?) -> Int {
    override fun invoke(resource: FamilyResource?): Int {
        // Each UNDER_N condition maps to the label one star lower, so UNDER_TWO_STARS gives
        // family_refresh_one_star; a null resource, setting or condition, or any other value,
        // gives family_refresh_none.
        return when (resource?.family_refresh_setting?.condition) {
            FamilyRefreshSetting.Condition.UNDER_ONE_STAR -> R.string.family_refresh_no_star
            FamilyRefreshSetting.Condition.UNDER_TWO_STARS -> R.string.family_refresh_one_star
            FamilyRefreshSetting.Condition.UNDER_THREE_STARS -> R.string.family_refresh_two_stars
            FamilyRefreshSetting.Condition.UNDER_FOUR_STARS -> R.string.family_refresh_three_stars
            else -> R.string.family_refresh_none
        }
    }
}
