package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter

/**
 * One display row shared by on- and off-board crew. The meaning of onOffTime and otherStatus
 * depends on which setDataList filled it.
 */
class CsCrew {

    /** 船员ID */
    var id: String? = null

    /** 换员申报船员ID */
    var csId: String? = null

    /** 身份人员编号 */
    var identityId: String? = null

    /** 姓名 */
    var name: String? = null

    /** 国籍 */
    var nationality: String? = null

    /**
     * 上/下船时间
     *
     * 上船：实际上船时间
     * 下船：实际下船时间
     * */
    var onOffTime: String? = null

    /** 船员状态 */
    var status: String? = null

    /**
     * 上船：疫苗接种信息
     * 下船：出境航班（外籍）
     * */
    var otherStatus: String? = null
}
