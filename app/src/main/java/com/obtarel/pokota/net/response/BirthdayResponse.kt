/*
 * Declares a response type with no properties, for replies whose fields are not read.
 */
package com.obtarel.pokota.net.response

class BirthdayResponse
