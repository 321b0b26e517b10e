// Stand-in for work.mugika.splash.filter.Filter (Splash GL filter library; not served): copies its input.
package work.mugika.splash.filter

open class Filter : SplashFilter(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER)
