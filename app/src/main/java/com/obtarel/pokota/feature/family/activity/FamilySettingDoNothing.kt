/*
 * Singleton usable as any () -> Unit callback; invoking it has no effect.
 */
package com.obtarel.pokota.feature.family.activity

object FamilySettingDoNothing : () -> Unit {
    fun doNothing() {}

    override fun invoke() {
        doNothing()
    }
}
