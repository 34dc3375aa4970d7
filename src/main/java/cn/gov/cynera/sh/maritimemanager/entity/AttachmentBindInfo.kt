/*
 * Pairs a nullable attachment number with a path, as a Serializable value.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import java.io.Serializable

data class AttachmentBindInfo(val attachment: Int?, val path: String) : Serializable
