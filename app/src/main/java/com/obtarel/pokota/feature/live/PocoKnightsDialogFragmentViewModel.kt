package com.obtarel.pokota.feature.live

import android.arch.lifecycle.MutableLiveData
import android.graphics.drawable.Drawable
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseDialogFragmentViewModel
import com.obtarel.pokota.entity.PocoKnight

class PocoKnightsDialogFragmentViewModel : BaseDialogFragmentViewModel() {

    val visible: MutableLiveData<Boolean> = asManaged(MutableLiveData())

    val miniClickable: MutableLiveData<Boolean> = asManaged(MutableLiveData())
    val normalClickable: MutableLiveData<Boolean> = asManaged(MutableLiveData())
    val megaClickable: MutableLiveData<Boolean> = asManaged(MutableLiveData())

    val miniRes: MutableLiveData<Drawable> = asManaged(MutableLiveData())
    val normalRes: MutableLiveData<Drawable> = asManaged(MutableLiveData())
    val megaRes: MutableLiveData<Drawable> = asManaged(MutableLiveData())

    val name: MutableLiveData<String> = asManaged(MutableLiveData())
    val showButtons: MutableLiveData<Boolean> = asManaged(MutableLiveData())

    init {
        visible.b(true)
        miniRes.b(PokotaApplication.context.getDrawable(R.drawable.button_disable_mini_poco_knight))
        normalRes.b(PokotaApplication.context.getDrawable(R.drawable.button_disable_normal_poco_knight))
        megaRes.b(PokotaApplication.context.getDrawable(R.drawable.button_disable_mega_poco_knight))
        miniClickable.b(true)
        normalClickable.b(true)
        megaClickable.b(true)
    }

    fun show() {
        visible.a(true)
    }

    fun hide() {
        visible.a(false)
    }

    fun setParams(showButton: Boolean, liverName: String) {
        showButtons.a(showButton)
        name.a(liverName)
    }

    // Updates the button images and which buttons can be tapped, based on the current knight rank
    fun setPocoKnights(canInaugurate: Boolean, knight: PocoKnight?) {
        if (knight != null) {
            if (canInaugurate) {
                when (PocoKnight.Type.from(knight.type)) {
                    PocoKnight.Type.MINI -> {
                        miniRes.a(PokotaApplication.context.getDrawable(R.drawable.button_already_mini_poco_knight))
                        normalRes.a(PokotaApplication.context.getDrawable(R.drawable.button_be_normal_poco_knight))
                        megaRes.a(PokotaApplication.context.getDrawable(R.drawable.button_be_mega_poco_knight))
                        miniClickable.a(false)
                    }
                    PocoKnight.Type.NORMAL -> {
                        miniRes.a(PokotaApplication.context.getDrawable(R.drawable.button_disable_mini_poco_knight))
                        normalRes.a(PokotaApplication.context.getDrawable(R.drawable.button_already_normal_poco_knight))
                        megaRes.a(PokotaApplication.context.getDrawable(R.drawable.button_be_mega_poco_knight))
                        miniClickable.a(false)
                        normalClickable.a(false)
                    }
                    PocoKnight.Type.MEGA -> {
                        miniRes.a(PokotaApplication.context.getDrawable(R.drawable.button_disable_mini_poco_knight))
                        normalRes.a(PokotaApplication.context.getDrawable(R.drawable.button_disable_normal_poco_knight))
                        megaRes.a(PokotaApplication.context.getDrawable(R.drawable.button_already_mega_poco_knight))
                        miniClickable.a(false)
                        normalClickable.a(false)
                        megaClickable.a(false)
                    }
                    else -> {}
                }
            } else {
                when (PocoKnight.Type.from(knight.type)) {
                    PocoKnight.Type.MINI -> miniRes.a(PokotaApplication.context.getDrawable(R.drawable.button_already_mini_poco_knight))
                    PocoKnight.Type.NORMAL -> normalRes.a(PokotaApplication.context.getDrawable(R.drawable.button_already_normal_poco_knight))
                    else -> megaRes.a(PokotaApplication.context.getDrawable(R.drawable.button_already_mega_poco_knight))
                }
                miniClickable.a(false)
                normalClickable.a(false)
                megaClickable.a(false)
            }
        } else {
            if (canInaugurate) {
                miniRes.a(PokotaApplication.context.getDrawable(R.drawable.button_be_mini_poco_knight))
                normalRes.a(PokotaApplication.context.getDrawable(R.drawable.button_be_normal_poco_knight))
                megaRes.a(PokotaApplication.context.getDrawable(R.drawable.button_be_mega_poco_knight))
            } else {
                miniClickable.a(false)
                normalClickable.a(false)
                megaClickable.a(false)
            }
        }

    }
}
