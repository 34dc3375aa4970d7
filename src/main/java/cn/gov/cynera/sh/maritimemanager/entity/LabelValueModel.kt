/*
 * Contract for anything exposing a read-only, non-null label and value.
 */
package cn.gov.cynera.sh.maritimemanager.entity

interface LabelValueModel {
    val label:String
    val value:String
}
