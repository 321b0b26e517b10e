// Stand-in for work.mugika.splash.filter.SplashFilter (Splash GL filter library; not served): keeps its shaders, draws nothing (no GL here).
package work.mugika.splash.filter

import java.nio.FloatBuffer
import java.util.concurrent.atomic.AtomicInteger

open class SplashFilter(val vertexShader: String, val fragmentShader: String) {
    var progId: Int = 0
        private set
    var initialized = false
        private set

    open fun init() {
        progId = nextProgram.getAndIncrement()
        initialized = true
    }

    open fun draw(textureId: Int, cubeBuffer: FloatBuffer, textureBuffer: FloatBuffer) {
    }

    /** Would set a float uniform of the program; there is no GL here. */
    fun setFloat(location: Int, value: Float) {
    }

    companion object {
        private val nextProgram = AtomicInteger(1)

        const val DEFAULT_VERTEX_SHADER = """attribute vec4 position;
attribute vec4 inputTextureCoordinate;
varying vec2 textureCoordinate;
void main()
{
    gl_Position = position;
    textureCoordinate = inputTextureCoordinate.xy;
}"""

        const val DEFAULT_FRAGMENT_SHADER = """precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
void main()
{
    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
}"""
    }
}
