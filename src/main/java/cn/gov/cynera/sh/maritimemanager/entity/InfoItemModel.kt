package cn.gov.cynera.sh.maritimemanager.entity

/**
 * 信息列表的一行：名称和值（LabelValueAdapter 显示）
 */
data class InfoItemModel(
    override val label: String,
    override val value: String
) : LabelValueModel
