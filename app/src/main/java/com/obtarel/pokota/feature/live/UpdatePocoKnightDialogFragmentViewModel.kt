/*
 * Turns a target knight type and a current knight type into two localized dialog strings, which it
 * posts as LiveData.
 */
package com.obtarel.pokota.feature.live

import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseDialogFragmentViewModel
import com.obtarel.pokota.entity.PocoKnight

class UpdatePocoKnightDialogFragmentViewModel : BaseDialogFragmentViewModel() {

    val confirm: MutableLiveData<String>
    val current: MutableLiveData<String>

    init {
        confirm = MutableLiveData<String>().asManaged()
        current = MutableLiveData<String>().asManaged()
    }

    /**
     * The cost is formatted with the default locale's grouping separator, so 12000 becomes 12,000
     * in English. It goes into current together with the target's name, while confirm gets only
     * the current type's name.
     */
    fun setParams(targetType: PocoKnight.Type, currentType: PocoKnight.Type) {
        current.postValue(PokotaApplication.context.getString(R.string.update_poco_knight_diallog_coin,
                String.format("%,d", targetType.getCost()),
                targetType.getDisplayName()))
        confirm.postValue(PokotaApplication.context.getString(R.string.update_poco_knight_diallog_body,
                currentType.getDisplayName()))
    }
}
