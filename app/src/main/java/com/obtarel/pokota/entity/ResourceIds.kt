package com.obtarel.pokota.entity

// The id of an app resource found by name (0 when the app has none of that name)
internal fun resourceIdOf(type: Class<*>, name: String): Int = try {
    type.getField(name).getInt(null)
} catch (e: ReflectiveOperationException) {
    0
}
