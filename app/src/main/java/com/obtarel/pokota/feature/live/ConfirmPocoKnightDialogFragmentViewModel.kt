/*
 * Holds the display state for a dialog confirming a PocoKnight type, with its festival, liver,
 * expiry date, cost and images. setParams fills every field, and itemCount, itemPoint and typeName
 * follow type through map. OK stays disabled until enableOk is called.
 */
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
    val festivalName = MutableLiveData<String>().asManaged()
    val liverName = MutableLiveData<String>().asManaged()
    val expirationDate = MutableLiveData<String>().asManaged()
    val costStr = MutableLiveData<String>().asManaged()
    val type = MutableLiveData<PocoKnight.Type>()
    /**
     * The safe call makes these derived values null while type has not been posted yet.
     */
    val itemCount: LiveData<Int> = type.map { it?.getItemCount() }.asManaged()
    val itemPoint: LiveData<Int> = type.map { it?.getItemPoint() }.asManaged()
    val typeName: LiveData<String> = type.map { it?.getDisplayName() }.asManaged()
    val itemImage = MutableLiveData<Drawable>().asManaged()
    val backGroundImage = MutableLiveData<Drawable>().asManaged()
    /**
     * The value is set directly at construction, so observers see false before any post.
     */
    val okEnabled = MutableLiveData<Boolean>().asManaged().apply { value = false }

    fun setParams(festival: Festival, liver: String, pocoKnightType: PocoKnight.Type) {
        festivalName.postValue(festival.name)
        liverName.postValue(liver)
        expirationDate.postValue(festival.ended_at.toString(PokotaApplication.context.getString(R.string.poco_knight_festival_ended_at_date_format)))
        // "%,d" groups digits by the default locale, so a cost of 12000 shows as "12,000".
        costStr.postValue(PokotaApplication.context.getString(R.string.poco_knight_confirm_dialog_coin, "%,d".format(pocoKnightType.getCost())))
        type.postValue(pocoKnightType)
        itemImage.postValue(PokotaApplication.context.getDrawable(pocoKnightType.getItemIconResId()))
        // The value is set at once rather than posted, so setParams must run on the main thread.
        backGroundImage.value = PokotaApplication.context.getDrawable(pocoKnightType.getConfirmDialogResId())
    }

    fun enableOk() {
        okEnabled.postValue(true)
    }
}
