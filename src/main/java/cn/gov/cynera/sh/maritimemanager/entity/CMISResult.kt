/*
 * An open base result with a nullable message and status, filled in by Gson from JSON and printed
 * by toString.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

open class CMISResult {
    /**
     * When reading, Gson fills message from whichever of the keys message, msg or Message is
     * present. When writing, it always uses message.
     */
    @SerializedName(value = "message",alternate = ["msg","Message"])
    var message: String? = null
    var status: String? = null

    override fun toString(): String {
        // javaClass is the runtime class, so a subclass prints its own name before the two values.
        return String.format("%s@{message： \"%s\", status:\"%s\",...}", *arrayOf(javaClass, message, status))
    }
}
