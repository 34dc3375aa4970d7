/*
 * Immutable favourite entry with a string key and two integers, sort and type.
 */
package cn.gov.cynera.sh.maritimemanager.entity

data class FavoriteItem(
    val key: String,
    val sort: Int,
    val type: Int
)
