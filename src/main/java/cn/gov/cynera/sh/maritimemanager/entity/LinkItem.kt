/*
 * Immutable id with optional key, value and description, compared by all four.
 */
package cn.gov.cynera.sh.maritimemanager.entity

data class LinkItem(val id: Int, val key: String?, val value: String?, val describe: String?)
