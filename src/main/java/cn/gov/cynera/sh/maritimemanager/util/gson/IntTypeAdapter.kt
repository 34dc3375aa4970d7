package cn.gov.cynera.sh.maritimemanager.util.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads an int whether the server sends it as a number, as text ("12", "12.0") or not at all:
 * null, an empty string or text that is no number give 0.
 */
class IntTypeAdapter : TypeAdapter<Int>() {

    override fun write(out: JsonWriter, value: Int?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): Int {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                0
            }
            // true gives 1 and false gives 0.
            JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1 else 0
            JsonToken.NUMBER, JsonToken.STRING -> {
                val text = reader.nextString().trim()
                // Decimal text is cut toward zero: "12.7" gives 12 and "-1.9" gives -1. Text
                // beyond int range saturates, so "3000000000" gives 2147483647.
                text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: 0
            }
            else -> {
                reader.skipValue()
                0
            }
        }
    }
}
