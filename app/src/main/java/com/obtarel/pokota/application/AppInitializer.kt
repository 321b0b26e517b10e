/*
 * Prepares logging and native-library loading at start-up. Each step is guarded so that repeated
 * calls or test runs do not break.
 */
package com.obtarel.pokota.application

import android.app.Application
import com.facebook.soloader.SoLoader
import timber.log.Timber

object AppInitializer {

    // ログ出力先 (Timber) を用意する。ネイティブライブラリの置き場が無い環境 (Robolectric) では SoLoader に探させない
    fun initialize(app: Application) {
        // A tree is planted only when none exists, so repeated calls do not log each line twice.
        if (Timber.treeCount() == 0) Timber.plant(Timber.DebugTree())
        if (app.applicationInfo.nativeLibraryDir == null) SoLoader.setInTestMode()
    }
}
