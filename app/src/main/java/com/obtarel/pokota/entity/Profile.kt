/*
 * Serializable profile. Each of the three "exists" properties reports whether its string is
 * non-empty. genderTyped turns the raw gender integer into a Gender, and any unknown value becomes
 * UNKNOWN.
 */
package com.obtarel.pokota.entity

import com.obtarel.pokota.R
import java.io.Serializable

class Profile : Serializable {
    var bio: String = ""
    var place: String = ""
    var homepage: String = ""
    var gender: Int = Gender.UNKNOWN.rawValue
    var profile_skins: List<ProfileSkin> = emptyList()

    val isBioExists: Boolean
        get() = bio.isNotEmpty()

    val isPlaceExists: Boolean
        get() = place.isNotEmpty()

    val isHomepageExists: Boolean
        get() = homepage.isNotEmpty()

    fun genderTyped(): Gender = Gender.from(gender)

    enum class Gender(val rawValue: Int) {
        UNKNOWN(0),
        MALE(1),
        FEMALE(2);

        // UNKNOWN returns null at once; MALE and FEMALE resolve their drawables by name, and a
        // missing drawable also gives null rather than 0.
        fun toIconResourceId(): Int? {
            val name = when (this) {
                MALE -> "icon_gender_male"
                FEMALE -> "icon_gender_female"
                UNKNOWN -> return null
            }
            return resourceIdOf(R.drawable::class.java, name).takeIf { it != 0 }
        }

        companion object {
            fun from(findValue: Int): Gender = values().firstOrNull { it.rawValue == findValue } ?: UNKNOWN
        }
    }
}
