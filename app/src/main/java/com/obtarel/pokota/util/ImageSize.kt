/*
 * Three sizes, each twice the one before: 100, 200 and 400.
 */
package com.obtarel.pokota.util

// Fresco に読み込ませるときの縮小サイズ(px)
enum class ImageSize(val pixelSize: Int) {
    SMALL(100),
    MEDIUM(200),
    LARGE(400)
}
