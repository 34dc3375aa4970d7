/*
 * read dispatches on the next JSON token and hands strings to parse. parse tries the /Date(...)/
 * form, then a bare digit string, then each pattern in order. write formats with the first
 * pattern, so written values can be read back.
 */
package cn.gov.cynera.sh.maritimemanager.util.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates come as milliseconds, as "/Date(1589126400000)/" or as text in one of [PATTERNS]; null,
 * an empty string and text in no known form give null. Dates are written as "yyyy-MM-dd HH:mm:ss".
 */
class DateTimeTypeAdapter : TypeAdapter<Date>() {

    companion object {
        private val PATTERNS = arrayOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
            "yyyy/MM/dd"
        )
        /**
         * The group captures the signed milliseconds, and [^)]* skips any suffix before ")", so
         * "/Date(0+0800)/" reads as epoch 0.
         */
        private val MS_DATE = Regex("""/Date\((-?\d+)[^)]*\)/""")
    }

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) {
            out.nullValue()
        } else {
            // Formatting uses the default locale and time zone.
            out.value(SimpleDateFormat(PATTERNS[0], Locale.getDefault()).format(value))
        }
    }

    override fun read(reader: JsonReader): Date? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            // A JSON number is taken as milliseconds since the epoch.
            JsonToken.NUMBER -> Date(reader.nextLong())
            JsonToken.STRING -> parse(reader.nextString().trim())
            else -> {
                // Booleans, objects and arrays are skipped whole so the reader stays positioned at
                // the next value.
                reader.skipValue()
                null
            }
        }
    }

    private fun parse(text: String): Date? {
        if (text.isEmpty()) return null
        MS_DATE.find(text)?.let { return Date(it.groupValues[1].toLong()) }
        // A string of digits alone is read as milliseconds, like a JSON number.
        text.toLongOrNull()?.let { return Date(it) }
        for (pattern in PATTERNS) {
            try {
                // parse accepts a matching prefix, so patterns with a time come before date-only
                // ones. A pattern that fails throws ParseException and the next one is tried.
                return SimpleDateFormat(pattern, Locale.getDefault()).parse(text) ?: continue
            } catch (e: ParseException) {
            }
        }
        return null
    }
}
