/*
 * Empty class with no fields or behaviour.
 */
package com.obtarel.pokota.net.response

class NoneResponse
