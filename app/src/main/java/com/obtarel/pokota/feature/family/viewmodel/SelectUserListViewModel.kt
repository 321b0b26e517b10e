/*
 * Keeps a working selection of users keyed by id apart from a committed one: prepare copies the
 * committed map into the working map, toggle and selectAll edit it, and commit copies it back.
 * Every edit assigns a new map, so observers of selectedData see each change.
 */
package com.obtarel.pokota.feature.family.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.obtarel.pokota.entity.User

class SelectUserListViewModel : ViewModel() {
    var selectedData = MutableLiveData<Map<Int, User>>()
    var commitData = MutableLiveData<Map<Int, User>>()

    fun selected(userId: Int): Boolean {
        // A selection that was never set counts as empty, so this gives false.
        return selectedData.value?.containsKey(userId) ?: false
    }

    fun commit() {
        commitData.value = selectedData.value ?: mapOf()
    }

    fun prepare() {
        selectedData.value = commitData.value ?: mapOf()
    }

    fun toggle(user: User): Boolean {
        val isSelected = selected(user.id)
        when {
            isSelected -> removeFromSelected(user)
            !isSelected -> add(user)
        }
        return true
    }

    fun selectAll(users: List<User>) {
        // Users already selected are skipped, so their existing entries stay as they are.
        addAll(users.filter { !selected(it.id) })
    }


    private fun add(user: User) {
        val newData = selectedData.value?.plus(user.id to user) ?: mapOf(user.id to user)
        selectedData.value = newData
    }

    private fun addAll(users: List<User>) {
        var newData = users
                .map { user -> user.id to user }
                .toMap()
        selectedData.value?.let {
            newData = it + newData
        }
        selectedData.value = newData
    }

    private fun removeFromSelected(user: User){
        selectedData.value?.let {
            // With no map yet there is nothing to remove, so the value stays null.
            selectedData.value =  it.minus(user.id)
        }
    }
}
