/*
 * Maps an integer raw value to a listener stamp kind, falling back to UNKNOWN.
 */
package com.obtarel.pokota.stream.firebase.entity

// リスナースタンプ種別
enum class FIRListenerStampType(val rawValue: Int) {
    UNKNOWN(0),
    CRAP(1),
    WELCOME(2); // ようこそ！

    companion object {
        fun from(rawValue: Int?): FIRListenerStampType {
            for (type in values()) {
                // A null or unmatched value, such as 3, returns UNKNOWN.
                if (rawValue != null && type.rawValue == rawValue) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
