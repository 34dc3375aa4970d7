package cn.gov.cynera.sh.maritimemanager.util.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a boolean sent as true/false, as a number (non-zero is true) or as text ("true", "1");
 * null and anything else give false.
 */
class BooleanTypeAdapter : TypeAdapter<Boolean>() {

    override fun write(out: JsonWriter, value: Boolean?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): Boolean {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                false
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            // Read as text so that any number form counts. "0.0" gives false, and "2" or "-1" give
            // true.
            JsonToken.NUMBER -> (reader.nextString().toDoubleOrNull() ?: 0.0) != 0.0
            JsonToken.STRING -> {
                val text = reader.nextString().trim()
                // "TRUE" and "1.5" give true. "yes", "false" and "" give false.
                text.equals("true", ignoreCase = true) || (text.toDoubleOrNull() ?: 0.0) != 0.0
            }
            else -> {
                // Skips the whole object or array so the reader stays in step with the next field.
                reader.skipValue()
                false
            }
        }
    }
}
