package cn.gov.cynera.sh.maritimemanager.entity

import java.io.Serializable

/**
 * 复核退回项数据
 *
 */
class ReviewBackInfo(var id: String, val link: Int = 0) : Serializable {
    // 退回项分类
    var classification: String? = null
    // 退回项类型
    var type: String? = null
    // 退回项名称
    var name: String? = null
    // 退回项理由
    var backReason: String? = null
}
