/*
 * A Moshi adapter factory that lets one model class fail softly. For that class, each value is
 * read whole and then handed to the normal adapter, and data errors turn into null. For a List or
 * Collection of that class, each element goes through the same path and null results are dropped,
 * so one bad element does not lose the whole list. Writing passes straight through to the wrapped
 * adapters.
 */
package com.obtarel.pokota.net.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import timber.log.Timber
import java.lang.reflect.Type

/**
 * 形の合わないデータを読み飛ばすアダプタ。
 * 対象クラスの値は null に、対象クラスのリストは読めない要素だけを除いて読む。
 */
class DataMismatchSafeAdapter<T> private constructor(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? {
        // Reading the whole value first moves the reader past it even when conversion fails, so
        // the surrounding array or object can still be read.
        val value = reader.readJsonValue()
        return try {
            delegate.fromJsonValue(value)
        } catch (e: JsonDataException) {
            Timber.w(e, "skipped mismatched data")
            null
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "skipped mismatched data")
            null
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) = delegate.toJson(writer, value)

    private class SafeListAdapter<E>(private val element: JsonAdapter<E>) : JsonAdapter<List<E>>() {

        override fun fromJson(reader: JsonReader): List<E>? {
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            val list = mutableListOf<E>()
            reader.beginArray()
            while (reader.hasNext()) {
                // element comes from this same factory, so a mismatched element returns null and
                // is skipped; for example, [good, bad, good] yields two items.
                element.fromJson(reader)?.let { list.add(it) }
            }
            reader.endArray()
            return list
        }

        override fun toJson(writer: JsonWriter, value: List<E>?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginArray()
            value.forEach { element.toJson(writer, it) }
            writer.endArray()
        }
    }

    companion object {
        fun newFactory(clazz: Class<*>): JsonAdapter.Factory = object : JsonAdapter.Factory {
            override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                // Any qualifier annotation makes this factory step aside, so adapters tied to
                // annotations still apply.
                if (annotations.isNotEmpty()) return null
                if (type == clazz) {
                    return DataMismatchSafeAdapter(moshi.nextAdapter<Any>(this, type, annotations))
                }
                val rawType = Types.getRawType(type)
                if (rawType != List::class.java && rawType != Collection::class.java) return null
                // Only an exact element type match counts; a list of a subclass or of any other
                // type is left to other factories.
                if (Types.collectionElementType(type, Collection::class.java) != clazz) return null
                return SafeListAdapter(moshi.adapter<Any>(clazz))
            }
        }
    }
}
