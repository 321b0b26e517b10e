/*
 * Converts Joda DateTime to and from JSON, accepting an ISO 8601 string or a numeric UNIX time in
 * seconds, and always writing an ISO string.
 */
package com.obtarel.pokota.net.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.joda.time.DateTime

/**
 * ISO 8601 の文字列 (または UNIX 秒) と DateTime の変換
 */
class DateTimeAdapter : JsonAdapter<DateTime>() {

    override fun fromJson(reader: JsonReader): DateTime? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        // Seconds may be fractional: 1.5 becomes 1500 milliseconds before the DateTime is built.
        JsonReader.Token.NUMBER -> DateTime((reader.nextDouble() * 1000).toLong())
        else -> DateTime.parse(reader.nextString())
    }

    override fun toJson(writer: JsonWriter, value: DateTime?) {
        if (value == null) writer.nullValue() else writer.value(value.toString())
    }
}
