/*
 * Holds one JSON entry that names a class and one of its fields, together with a string value for
 * it.
 */
package cn.gov.cynera.sh.maritimemanager.data

import com.google.gson.annotations.SerializedName

data class ConfigItem(
    @SerializedName("classname")
    val className: String,
    @SerializedName("fieldname")
    val fieldName: String,
    val value: String
)
