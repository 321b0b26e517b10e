/*
 * Holds a target visibility, an animation kind and a duration. Only Slide carries extra data, its
 * edge.
 */
package com.obtarel.pokota.util

// 表示切り替えのアニメーション指定 (applyVisibilityTransition が使う)
class TransitionSpec(val isVisible: Boolean, val animation: Animation2, val duration: Long) {

    sealed class Animation2 {
        class Slide(val edge: Int) : Animation2()
        class Fade : Animation2()
        class Scale : Animation2()
        class None : Animation2()
    }
}
