package com.obtarel.pokota.feature.family.viewmodel

internal class FamilySettingViewModelFetchClosure2 : (Throwable) -> Unit {
    // Fetch errors are ignored.
    override fun invoke(it: Throwable) {
    }
}
