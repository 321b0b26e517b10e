/*
 * DialogItem supplies the label shown for each entry. show builds and displays an AlertDialog when
 * the Observable is subscribed, and emits the chosen item.
 */
package com.obtarel.pokota.util

import android.app.AlertDialog
import android.content.Context
import io.reactivex.Observable

interface DialogItem {
    val label: CharSequence
}

// 項目を選ぶダイアログ: 選ばれた項目を流して終わる (キャンセル時は何も流さない)
object DialogSelector {

    fun <T : DialogItem> show(items: List<T>, context: Context, title: CharSequence? = null): Observable<T> =
            Observable.create { emitter ->
                val dialog = AlertDialog.Builder(context)
                        .setTitle(title)
                        .setItems(items.map { it.label }.toTypedArray()) { _, which ->
                            emitter.onNext(items[which])
                            // Completing right after the single emission means the Observable
                            // finishes after at most one item.
                            emitter.onComplete()
                        }
                        .setOnCancelListener { emitter.onComplete() }
                        .show()
                // Disposing the subscription dismisses the dialog if it is still open.
                emitter.setCancellable { dialog.dismiss() }
            }
}
