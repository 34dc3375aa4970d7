/*
 * Room converter that stores a string list as a JSON array through Gson.
 */
package cn.gov.cynera.sh.maritimemanager.util.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 字符串列表与数据库字段（json）互转；列不为空，空值读出为空列表
 */
class StringNoEmptyTypeConverter {

    private val gson = Gson()

    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<String> {
        // Null or empty column text reads back as a new empty list.
        if (data.isNullOrEmpty()) {
            return ArrayList()
        }
        val listType = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun someObjectListToString(someObjects: List<String>?): String {
        // A null list is stored as "[]", so the column never holds null.
        return gson.toJson(someObjects ?: ArrayList<String>())
    }
}
