/*
 * Serializable kind and count pair, both zero unless passed to the constructor.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class GiftRarity(var kind: Int = 0, var count: Int = 0) : Serializable
