package cn.gov.cynera.sh.maritimemanager.util.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a double whether the server sends it as a number or as text ("3.5"); null, an empty
 * string or text that is no number give 0.0.
 */
class DoubleTypeAdapter : TypeAdapter<Double>() {

    override fun write(out: JsonWriter, value: Double?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): Double {
        return when (reader.peek()) {
            // Null gives 0.0, so a missing value and a real zero look the same to callers.
            JsonToken.NULL -> {
                reader.nextNull()
                0.0
            }
            // Numbers are read as text too, so 3.5 and " 3.5 " both give 3.5, and "" gives 0.0.
            JsonToken.NUMBER, JsonToken.STRING -> reader.nextString().trim().toDoubleOrNull() ?: 0.0
            else -> {
                reader.skipValue()
                0.0
            }
        }
    }
}
