/*
 * Checks assignability to a class, swapping the primitive Boolean, Int, Long and Float classes for
 * their boxed wrappers.
 */
package com.obtarel.pokota.extention

@Suppress("UNCHECKED_CAST")
fun <T>  Class<*>.isInstanceOf(clazz: Class<T>): Boolean {
    val modifiedWrapperClass = when (clazz) {
        Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType as Class<T>
        Int::class.javaPrimitiveType -> Int::class.javaObjectType as Class<T>
        Long::class.javaPrimitiveType -> Long::class.javaObjectType as Class<T>
        Float::class.javaPrimitiveType -> Float::class.javaObjectType as Class<T>
        String::class.java -> String::class.java as Class<T>
        else -> clazz
    }
    // For example, Integer checked against int compares against Integer, so this returns true.
    return modifiedWrapperClass.isAssignableFrom(this)
}
