package com.obtarel.pokota.feature.streaming

import java.nio.ByteBuffer

class HumanActionDetector {

    // Copies the luma read back from the GPU into an NV21 frame for the beautifier.
    fun process(buffer: ByteBuffer, width: Int, height: Int): ByteArray {
        val frame = ByteArray(width * height * 3 / 2)
        buffer.position(0)
        buffer.get(frame, 0, minOf(buffer.remaining(), width * height))
        frame.fill(128.toByte(), width * height, frame.size)
        return frame
    }

    fun destroy() {
    }
}
