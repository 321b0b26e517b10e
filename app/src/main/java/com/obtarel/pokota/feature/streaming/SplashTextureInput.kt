/*
 * Wraps an existing OpenGL texture id as a Splash input and gives it empty RGBA storage at the
 * current size. resize only records the new dimensions and sets dirty. The storage is allocated
 * again in onPreRender before the next render.
 */
package com.obtarel.pokota.feature.streaming

import android.opengl.GLES20
import work.mugika.splash.RenderContext
import work.mugika.splash.SplashConnection
import work.mugika.splash.SplashInput
import work.mugika.splash.SplashResource
import work.mugika.splash.glUtils.EglCore

class SplashTextureInput(
  override val textureId: Int,
  override var width: Int,
  override var height: Int
) : SplashInput, SplashResource {

  override val connections = mutableListOf<SplashConnection>()
  private var _initialized: Boolean = false
  override val initialized: Boolean
    get() = _initialized

  private var dirty = true


  override fun init() {
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
    // The null data pointer reserves width*height RGBA pixels without uploading any, for example
    // 1280x720 gives 3,686,400 bytes; any earlier contents are dropped.
    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    _initialized = true
    dirty = false
  }

  fun resize(newWidth: Int, newHeight: Int) {
    width = newWidth
    height = newHeight
    dirty = true
  }

  override fun onPreRender(eglCore: EglCore, renderContext: RenderContext) {
    // Allocates on first use and again after any resize.
    if (!initialized || dirty) init()
  }


  override fun release() {
    // Deletes the texture but leaves initialized set to true.
    deleteTexture(textureId)
  }

  override fun onFinish() {
  }
}
