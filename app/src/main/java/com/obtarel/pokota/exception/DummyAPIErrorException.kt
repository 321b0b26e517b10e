/*
 * Exception carrying an APIError value, exposed through its error property.
 */
package com.obtarel.pokota.exception

import com.obtarel.pokota.net.response.APIError

class DummyAPIErrorException(val error: APIError) : Exception()
