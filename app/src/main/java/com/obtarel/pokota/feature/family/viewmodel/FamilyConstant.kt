package com.obtarel.pokota.feature.family.viewmodel

object FamilyConstant {
    /** Members a family can hold besides its owner. */
    const val MEMBER_UPPER_LIMIT = 50
}
