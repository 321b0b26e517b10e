// Stand-in for work.mugika.splash.filter.PassThroughFilter (Splash GL filter library; not served): passes its input through.
package work.mugika.splash.filter

open class PassThroughFilter : SplashFilter(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER)
