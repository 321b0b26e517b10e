// Stand-in for work.mugika.splash.filter.SurfaceInputFilter (Splash GL filter library; not served): samples the external (camera) texture.
package work.mugika.splash.filter

open class SurfaceInputFilter : SplashFilter(DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER) {
    companion object {
        const val FRAGMENT_SHADER = """#extension GL_OES_EGL_image_external : require
precision mediump float;
varying vec2 textureCoordinate;
uniform samplerExternalOES inputImageTexture;
void main()
{
    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
}"""
    }
}
