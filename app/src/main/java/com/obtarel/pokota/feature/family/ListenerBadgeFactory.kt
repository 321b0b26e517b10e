/*
 * Picks the comment badge drawable for a listener: admin status is checked before family
 * membership, and a null icon falls back to that role's "none" drawable.
 */
package com.obtarel.pokota.feature.family

import com.obtarel.pokota.R
import com.obtarel.pokota.entity.FunBudgeIcon

class ListenerBadgeFactory {
    fun makeImage(funBadgeIcon: FunBudgeIcon?, isAdmin: Boolean?, isFamilyMember: Boolean?): Int? {
        return if (isAdmin == true) {
            funBadgeIcon?.adminIconResourceId() ?: R.drawable.comment_badge_admin_none
        } else if (isFamilyMember == true) {
            funBadgeIcon?.familyIconResourceId() ?: R.drawable.comment_badge_family_none
        } else {
            // Null means no badge for anyone who is neither admin nor family member, including
            // when both flags are null.
            null
        }
    }
}
