package cn.gov.cynera.sh.maritimemanager.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads a "data" payload safely: when the server sends a shape the field cannot take (an empty
 * string or [] where an object is expected, {} where a list is expected ...), the field is left
 * null instead of failing the whole response.
 */
class SecurityObjectAdapter : JsonDeserializer<Any?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): Any? {
        // JSON null gives null without calling the context.
        if (json == null || json.isJsonNull) return null
        return try {
            context.deserialize<Any?>(json, typeOfT)
        } catch (e: JsonParseException) {
            null
        } catch (e: IllegalStateException) {
            null
        }
    }
}
