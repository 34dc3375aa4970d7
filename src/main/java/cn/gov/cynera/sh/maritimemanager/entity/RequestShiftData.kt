/*
 * Groups one id with two lists of shift items, named on and off.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import java.io.Serializable

data class RequestShiftData(
        val id: String,
        val on: List<RequestShiftItem>,
        val off: List<RequestShiftItem>
) : Serializable
