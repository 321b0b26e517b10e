package com.obtarel.pokota.application

import android.app.Application
import timber.log.Timber

object AppInitializer {

    // ログ出力先 (Timber) を用意する
    fun initialize(app: Application) {
        if (Timber.treeCount() == 0) Timber.plant(Timber.DebugTree())
    }
}
