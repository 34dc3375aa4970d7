/*
 * Pairs a photo's file path with its URI; either may be null.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import java.io.Serializable

data class PhotoItem(
        val path: String?,
        val uri: String?
): Serializable
