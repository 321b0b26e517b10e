/*
 * Picks a colour Int from a value and a nullable error flag.
 */
package com.obtarel.pokota.feature.family.viewmodel

/**
 * 指定条件に合致する場合に色を返す．
 * 合致しない場合で入力エラーがあれば { errorColor } を，正常なら { normalColor } を返す．
 */
internal class CreateFamilyViewModelColorClosure<T>(
    val predicate: (T) -> Boolean,
    val matchColor: Int,
    val errorColor: Int,
    val normalColor: Int,
) : (T, Boolean?) -> Int {
    /**
     * A null errorEnabled means no error, and a predicate match beats any error.
     */
    override fun invoke(value: T, errorEnabled: Boolean?): Int =
                if (predicate(value)) matchColor
                else if (errorEnabled == true) errorColor else normalColor
}
