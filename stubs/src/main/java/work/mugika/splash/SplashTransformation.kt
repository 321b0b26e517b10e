// Stand-in for work.mugika.splash.SplashTransformation (Splash GL filter library; not served).
package work.mugika.splash

import android.opengl.Matrix

class SplashTransformation {
    val matrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
}
