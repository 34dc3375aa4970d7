/*
 * Holds the status and message shared by API replies. The message is also read from the msg or
 * Message keys, and isMsgOK accepts only an exact ok, Ok or OK.
 */
package cn.gov.cynera.sh.maritimemanager.util.http

import com.google.gson.annotations.SerializedName

open class HSTApiResult{
    var status: Int? = null

    @SerializedName(value = "message", alternate = ["msg", "Message"])
    open var message: String? = null

    fun isMsgOK():Boolean{
        if (message.isNullOrEmpty()){
            return false
        }
        if (listOf("ok","Ok","OK").contains(message)){
            return true
        }
        return false
    }

    open fun debug(){
        java.lang.String.format("%s@{status： \"%s\"  message: \"%s\"}", this.javaClass, status, message)
    }
}
