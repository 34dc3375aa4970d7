/*
 * Wraps one string of file data as a data class.
 */
package cn.gov.cynera.sh.maritimemanager.data

data class FileData(
    val fileData: String
)
