/*
 * Null-tolerant extensions that filter or test a timeline label's labels by comparing each kind
 * with LabelKind's raw value.
 */
package com.obtarel.pokota.entity

import com.obtarel.pokota.feature.home.TimelineListRecyclerAdapter

fun TimeLineLabel?.withKind(kind: TimelineListRecyclerAdapter.LabelKind): List<Label> {
    // A null receiver or null labels list yields an empty list.
    return this?.labels ?.filter { it.kind == kind.getRawValue() } ?: emptyList()
}

fun TimeLineLabel?.hasKind(kind: TimelineListRecyclerAdapter.LabelKind):Boolean {
    // A null receiver or null labels list yields false.
    return this?.labels?.any{ it.kind == kind.getRawValue() } ?: false
}
