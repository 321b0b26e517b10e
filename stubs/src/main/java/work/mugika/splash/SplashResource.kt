// Stand-in for work.mugika.splash.SplashResource (Splash GL filter library; not served).
package work.mugika.splash

interface SplashResource {
    fun release()

    /** Would delete the GL texture; there is no GL here. */
    fun deleteTexture(textureId: Int) {
    }
}
