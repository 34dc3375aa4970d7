/*
 * Holds the list of url strings returned by a file upload.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import java.io.Serializable

data class UploadFileResult(val url:List<String>) : Serializable {
    override fun toString(): String {
        return "UploadFileResult(url=$url)"
    }
}
