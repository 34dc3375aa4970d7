package cn.gov.cynera.sh.maritimemanager.util.gson

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * String fields of the CMIS data come as text, as numbers or booleans, and now and then as an
 * object or array: numbers and booleans are read as their text, objects and arrays as their JSON
 * text, null stays null.
 */
class CMISStringTypeAdapter : TypeAdapter<String>() {

    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): String? {
        // Numbers come back as their text from nextString and are never converted through double,
        // so long ids keep every digit.
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            // Gives "true" or "false".
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            // Consumes the whole nested value and returns it as compact JSON text, e.g. {"a":1}.
            JsonToken.BEGIN_OBJECT, JsonToken.BEGIN_ARRAY -> JsonParser.parseReader(reader).toString()
            else -> reader.nextString()
        }
    }
}
