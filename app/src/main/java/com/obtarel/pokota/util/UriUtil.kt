package com.obtarel.pokota.util

import android.net.Uri

object UriUtil {

    // assets 内のファイルを WebView で開く URI
    fun getAssetUri(fileName: String): Uri = Uri.parse("file:///android_asset/$fileName")
}
