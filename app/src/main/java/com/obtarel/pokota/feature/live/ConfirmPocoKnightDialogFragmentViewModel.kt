package com.obtarel.pokota.feature.live

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.graphics.drawable.Drawable

import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseDialogFragmentViewModel
import com.obtarel.pokota.entity.Festival
import com.obtarel.pokota.entity.PocoKnight
import com.shopify.livedataktx.map

class ConfirmPocoKnightDialogFragmentViewModel : BaseDialogFragmentViewModel() {
    val festivalName = asManaged(MutableLiveData<String>())
    val liverName = asManaged(MutableLiveData<String>())
    val expirationDate = asManaged(MutableLiveData<String>())
    val costStr = asManaged(MutableLiveData<String>())
    val type = MutableLiveData<PocoKnight.Type>()
    val itemCount: LiveData<Int> = asManaged(type.map { it?.getItemCount() })
    val itemPoint: LiveData<Int> = asManaged(type.map { it?.getItemPoint() })
    val typeName: LiveData<String> = asManaged(type.map { it?.getDisplayName() })
    val itemImage = asManaged(MutableLiveData<Drawable>())
    val backGroundImage = asManaged(MutableLiveData<Drawable>())
    val okEnabled = asManaged(MutableLiveData<Boolean>()).apply { value = false }

    fun setParams(festival: Festival, liver: String, pocoKnightType: PocoKnight.Type) {
        festivalName.postValue(festival.name)
        liverName.postValue(liver)
        expirationDate.postValue(festival.ended_at.dateOnlyString(PokotaApplication.context.getString(R.string.poco_knight_festival_ended_at_date_format)))
        costStr.postValue(PokotaApplication.context.getString(R.string.poco_knight_confirm_dialog_coin, "%,d".format(pocoKnightType.getCost())))
        type.postValue(pocoKnightType)
        itemImage.postValue(PokotaApplication.context.getDrawable(pocoKnightType.getItemIconResId()))
        backGroundImage.value = PokotaApplication.context.getDrawable(pocoKnightType.getConfirmDialogResId())
    }

    fun enableOk() {
        okEnabled.postValue(true)
    }
}
