package cn.gov.cynera.sh.maritimemanager.entity

/**
 * One label and value row of an information list (shown by LabelValueAdapter).
 */
class InfoItemModel(override val label: String, override val value: String) : LabelValueModel
