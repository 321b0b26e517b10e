/*
 * Holds the family description text, and derives from it a validity flag and an event that fires
 * when the text goes over MAX_LENGTH characters.
 */
package com.obtarel.pokota.feature.family.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.widget.Toast
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.shopify.livedataktx.distinct
import com.shopify.livedataktx.filter
import com.shopify.livedataktx.map

class FamilyDescriptionEditorViewModel : BaseActivityViewModel() {
    companion object {
        /**
         * With this limit, 1000 characters pass and 1001 make isValid false.
         */
        const val MAX_LENGTH = 1000
    }

    val text = MutableLiveData<String>().asManaged()

    /** The text field is bound to this (two-way); it is [text] itself. */
    val description: MutableLiveData<String> get() = text

    /**
     * A text of exactly MAX_LENGTH characters is still valid.
     */
    val isValid: LiveData<Boolean> = text.map { it.length <= MAX_LENGTH }.asManaged()

    /** Fires when the text grows past [MAX_LENGTH]. */
    val errorEvent: LiveData<Unit> = text.map { it.length > MAX_LENGTH }.distinct().filter { it }.map { Unit }.asManaged()

    /**
     * Fills validation_message_format with the field name and the limit, for example "1000".
     */
    fun showError(context: Context) {
        Toast.makeText(context, context.getString(R.string.validation_message_format,
            context.getString(R.string.family_introduction), MAX_LENGTH.toString()), Toast.LENGTH_SHORT).show()
    }
}
