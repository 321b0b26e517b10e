// Stand-in for work.mugika.splash.glUtils.EglCore (Splash GL filter library; not served): no EGL here.
package work.mugika.splash.glUtils

class EglCore
