/*
 * Holds a user's level values and maps aggregate_level onto a capped range bucket; the no-argument
 * constructor leaves every level at 0.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class Level : Serializable {
    var liver_level: Int = 0
    var listener_level: Int = 0
    var aggregate_level: Int = 0
    var aggregate_liver_level: Int = 0
    var aggregate_listener_level: Int = 0
    var gifting_level: Int = 0
    var to_beginner_liver_level: Int = 0
    var to_beginner_listener_level: Int = 0

    constructor()

    constructor(aggregate_level: Int) {
        this.aggregate_level = aggregate_level
    }

    fun levelRange(): Int {
        // Buckets are ten levels wide and start at 1, e.g. 37 gives 37/10+1 = 4, and anything from
        // 90 up gives 10.
        return Math.min(aggregate_level / 10 + 1, 10)
    }

    // Below level 10 the range steps every five levels; above that, every ten levels up to 11.
    fun levelRangeV2(): Int {
        // For example, 4 gives 0, 7 gives 1, 10 gives 2, and 100 or more gives 11.
        if (aggregate_level < 10) {
            return aggregate_level / 5
        }

        return Math.min(aggregate_level / 10 + 1, 11)
    }
}
