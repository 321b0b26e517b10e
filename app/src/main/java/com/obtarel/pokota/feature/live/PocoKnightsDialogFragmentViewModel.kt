/*
 * Holds the LiveData state of a dialog that offers three knight ranks: mini, normal and mega. This
 * state covers visibility, a name, whether the buttons show, and an image and a clickable flag for
 * each rank. The constructor fills its values at once with setValue, using the disabled images and
 * clickable true. Later calls use postValue, so their updates reach observers on the main thread
 * after the current message. setPocoKnights turns the current rank and a permission flag into
 * images and clickability for all three buttons.
 */
package com.obtarel.pokota.feature.live

import android.arch.lifecycle.MutableLiveData
import android.graphics.drawable.Drawable
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseDialogFragmentViewModel
import com.obtarel.pokota.entity.PocoKnight

class PocoKnightsDialogFragmentViewModel : BaseDialogFragmentViewModel() {

    val visible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().asManaged()

    /**
     * Clickable flags start true and this class only ever sets them to false, so once a button is
     * disabled nothing here enables it again.
     */
    val miniClickable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().asManaged()
    val normalClickable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().asManaged()
    val megaClickable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().asManaged()

    /**
     * Each drawable is loaded from the application context every time it is set; none is cached.
     */
    val miniRes: MutableLiveData<Drawable> = MutableLiveData<Drawable>().asManaged()
    val normalRes: MutableLiveData<Drawable> = MutableLiveData<Drawable>().asManaged()
    val megaRes: MutableLiveData<Drawable> = MutableLiveData<Drawable>().asManaged()

    /**
     * name and showButtons stay unset until setParams posts them.
     */
    val name: MutableLiveData<String> = MutableLiveData<String>().asManaged()
    val showButtons: MutableLiveData<Boolean> = MutableLiveData<Boolean>().asManaged()

    init {
        visible.setValue(true)
        miniRes.setValue(PokotaApplication.context.getDrawable(R.drawable.button_disable_mini_poco_knight))
        normalRes.setValue(PokotaApplication.context.getDrawable(R.drawable.button_disable_normal_poco_knight))
        megaRes.setValue(PokotaApplication.context.getDrawable(R.drawable.button_disable_mega_poco_knight))
        miniClickable.setValue(true)
        normalClickable.setValue(true)
        megaClickable.setValue(true)
    }

    fun show() {
        visible.postValue(true)
    }

    fun hide() {
        visible.postValue(false)
    }

    fun setParams(showButton: Boolean, liverName: String) {
        showButtons.postValue(showButton)
        name.postValue(liverName)
    }

    // Updates the button images and which buttons can be tapped, based on the current knight rank
    fun setPocoKnights(canInaugurate: Boolean, knight: PocoKnight?) {
        // A null knight means there is no current rank. With permission, every button shows its
        // become image and clickability is left as it is. Without permission, all three buttons
        // are disabled but their images keep their previous values.
        if (knight != null) {
            if (canInaugurate) {
                // With permission, the current rank and any lower rank become unclickable, while
                // higher ranks show their become image. For example, NORMAL locks mini and normal
                // and leaves mega clickable. Any other result of from falls to the empty branch
                // and changes nothing.
                when (PocoKnight.Type.from(knight.type)) {
                    PocoKnight.Type.MINI -> {
                        miniRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_already_mini_poco_knight))
                        normalRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_be_normal_poco_knight))
                        megaRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_be_mega_poco_knight))
                        miniClickable.postValue(false)
                    }
                    PocoKnight.Type.NORMAL -> {
                        miniRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_disable_mini_poco_knight))
                        normalRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_already_normal_poco_knight))
                        megaRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_be_mega_poco_knight))
                        miniClickable.postValue(false)
                        normalClickable.postValue(false)
                    }
                    PocoKnight.Type.MEGA -> {
                        miniRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_disable_mini_poco_knight))
                        normalRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_disable_normal_poco_knight))
                        megaRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_already_mega_poco_knight))
                        miniClickable.postValue(false)
                        normalClickable.postValue(false)
                        megaClickable.postValue(false)
                    }
                    else -> {}
                }
            } else {
                // Without permission, only the current rank's image switches to already. Every
                // result other than MINI or NORMAL, unknown types included, is treated as MEGA.
                when (PocoKnight.Type.from(knight.type)) {
                    PocoKnight.Type.MINI -> miniRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_already_mini_poco_knight))
                    PocoKnight.Type.NORMAL -> normalRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_already_normal_poco_knight))
                    else -> megaRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_already_mega_poco_knight))
                }
                // All three buttons are locked whatever the rank.
                miniClickable.postValue(false)
                normalClickable.postValue(false)
                megaClickable.postValue(false)
            }
        } else {
            if (canInaugurate) {
                miniRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_be_mini_poco_knight))
                normalRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_be_normal_poco_knight))
                megaRes.postValue(PokotaApplication.context.getDrawable(R.drawable.button_be_mega_poco_knight))
            } else {
                miniClickable.postValue(false)
                normalClickable.postValue(false)
                megaClickable.postValue(false)
            }
        }

    }
}
