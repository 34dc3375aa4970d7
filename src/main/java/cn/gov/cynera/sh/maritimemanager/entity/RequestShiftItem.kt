/*
 * One shift entry: an optional numeric id and a time kept as text.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import java.io.Serializable

data class RequestShiftItem(
        val id: Int?,
        val time: String?
) : Serializable
