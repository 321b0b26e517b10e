// Stand-in for work.mugika.splash.SplashInput (Splash GL filter library; not served).
package work.mugika.splash

import work.mugika.splash.filter.SplashFilter
import work.mugika.splash.glUtils.EglCore

interface SplashInput : SplashResource {
    val textureId: Int
    val width: Int
    val height: Int
    val connections: MutableList<SplashConnection>
    val initialized: Boolean

    fun init()

    fun onPreRender(eglCore: EglCore, renderContext: RenderContext)

    fun onFinish()

    companion object {
        fun connect(input: SplashInput, output: SplashOutput, filter: SplashFilter): SplashConnection =
            SplashConnection(input, output, filter, SplashTransformation(), null).also { input.connections.add(it) }
    }
}
