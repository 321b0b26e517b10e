/*
 * Inflates one data-bound row layout. attachToParent is false because RecyclerView adds the row to
 * the parent itself.
 */
package com.obtarel.pokota.widget

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

class LayoutViewTypeFactory(private val layoutId: Int) {

    fun create(parent: ViewGroup): ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
}
