package com.obtarel.pokota.feature.family.viewmodel

internal class FamilySettingViewModelUpdateImageClosure3 : (Throwable) -> Unit {
    // Image update errors are ignored.
    override fun invoke(it: Throwable) {
    }
}
