/*
 * Turns an RGB texture into luma, packing the Y value of four horizontally adjacent source pixels
 * into the four channels of each output texel. init must run before draw so that the step uniform
 * location is known, and draw recomputes step from originalWidth on every frame.
 */
package com.obtarel.pokota.feature.streaming

import android.opengl.GLES20
import java.nio.FloatBuffer
import work.mugika.splash.filter.SplashFilter

class ExtractYFilter(private var originalWidth: Int) : SplashFilter(SplashFilter.DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER) {
    /**
     * Location of the step uniform; stays -1 until init has run.
     */
    private var stepUniform: Int = -1

    /**
     * Takes effect on the next draw, which derives step from this width; a width of zero makes
     * step infinite.
     */
    fun setOriginalWidth(originalWidth: Int) {
        this.originalWidth = originalWidth
    }

    override fun init() {
        super.init()
        stepUniform = GLES20.glGetUniformLocation(progId, "step")
    }

    override fun draw(textureId: Int, cubeBuffer: FloatBuffer, textureBuffer: FloatBuffer) {
        // With originalWidth 1280, step is 1/1280, so each fragment samples pixels x to x+3.
        GLES20.glUseProgram(progId)
        // Horizontal distance of one source pixel in texture coordinates
        setFloat(stepUniform, 1.0f/originalWidth)
        super.draw(textureId, cubeBuffer, textureBuffer)
    }

    companion object {
        // Writes the luma of four horizontally adjacent texels into the r, g, b and a channels
        private val FRAGMENT_SHADER = """precision highp float;
varying vec2 textureCoordinate;
 
uniform sampler2D inputImageTexture;
uniform float step;
const vec3 multiplier = vec3(0.299, 0.587, 0.114);
 
void main()
{
     vec4 first= texture2D(inputImageTexture, textureCoordinate);
     float y1 = clamp(dot(multiplier, first.rgb), 0.0, 1.0);
     vec2 coord = textureCoordinate;
     coord.x = coord.x + step;
     vec4 second= texture2D(inputImageTexture, coord);
     float y2 = clamp(dot(multiplier, second.rgb), 0.0, 1.0);
     coord.x = coord.x + step;
     vec4 third= texture2D(inputImageTexture, coord);
     float y3 = clamp(dot(multiplier, third.rgb), 0.0, 1.0);
     coord.x = coord.x + step;
     vec4 fourth= texture2D(inputImageTexture, coord);
     float y4 = clamp(dot(multiplier, fourth.rgb), 0.0, 1.0);
     gl_FragColor.r = y1;
     gl_FragColor.g = y2;
     gl_FragColor.b = y3;
     gl_FragColor.a = y4;
}"""
    }

}
