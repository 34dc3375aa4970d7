/*
 * Holds the app-wide constants: paging and upload limits, validation regexes, string keys, status
 * codes, toast types, tab labels and date patterns. Each is a compile-time const on a singleton
 * object, so its value is inlined wherever it is used. The status codes are plain Ints and are not
 * unique, so the caller's context decides which meaning applies.
 */
package cn.gov.cynera.sh.maritimemanager.util

object HSTConst {

    /**
     * A String, not an Int, so callers that need arithmetic must parse it.
     */
    const val PAGE_SIZE="15" //分页大小
    /**
     * 1024*1024*15 = 15,728,640 bytes, which fits easily in an Int.
     */
    const val VIDEO_SIZE_LIMIT=1024*1024*15//视频大小限制 15兆
    const val FILE_SIZE_LIMIT=1024*1024*15 //图片大小限制 15兆
    const val MAX_IMG_NUM=30//最大图片数量
    const val SIGN_MIN_WIDTH=10f //签章最小宽度
    const val SIGN_MAX_WIDTH=15f //签章最大宽度
    /**
     * A custom ID in the GMT offset form that java.util.TimeZone.getTimeZone accepts, eight hours
     * ahead of GMT.
     */
    const val TIMEZONE="GMT+08"
    const val COUNT_DOWN=10000L //10秒
    const val LIMIT_DAYS=15L //有效期
    const val CASE_EFFECTIVE_DAYS = 90//案件有效天数

    /**
     * Anchored at both ends, so the whole string must be ASCII letters or digits; an empty string
     * fails because + needs at least one character.
     */
    const val REG_ID = "^[a-zA-Z0-9]+$" //数字和字母
    /**
     * Four lookaheads each require a lowercase letter, an uppercase letter, a digit and a non-word
     * character, then .{8,18} bounds the length. Because \W excludes the underscore, 'Abcdef1_'
     * fails and 'Abcdef1!' passes. The \$ is an escaped Kotlin dollar, so the regex ends with a
     * plain $ anchor.
     */
    const val REG_PWD = "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[\\W]).{8,18}\$" //同时包含大小写字母、数字和特殊符号，8到18位
    const val REG_PWD_NUMBER = ".*[0-9].*" //是否包含数字
    const val REG_PWD_LOWERCASE = ".*[a-z].*" //是否包含小写字母
    const val REG_PWD_CAPITAL = "([A-Z]+)" //是否包含大写字母
    const val REG_PWD_SPECIAL = ".*[\\W].*" //是否包含特殊符号

    const val KEY_PRIVACY = "privacy"

    const val KEY_SEARCH_HISTORY = "search_history"
    const val KEY_HOTLINE = "hotline"
    const val KEY_CONVENIENCE_TIDE="convenience_tide"
    const val KEY_CLICK = "click"
    const val KEY_ANTIPOLLUTION_USER_INFO="anti_pollution_user"
    const val KEY_CONVENIENCE_LINKS="convenienceLinks"
    const val KEY_DASHBOARD_FAVORITES = "dashboard_favorites"
    const val KEY_HOME_FAVORITES = "home_favorites"
    const val KEY_QUERY_FAVORITES = "query_favorites"

    const val KEY_SHOWVIDEOPOINT="showVideopoint"
    const val KEY_PATHHOUR="pathHour"
    const val KEY_SHOWPATH="showPath"
    const val KEY_SHOWCOASTLINE="showCoastline"
    const val KEY_SHOWDANGERLEVEL="showDangerLevel"
    const val KEY_SHOWJBH="showjbh"


    //在线执法
    const val STATUS_TO_BE_INVESTIGATED = 1//status: '待调查;01',
    const val STATUS_TO_BE_REVIEWED = 2//status: '待审查;02',
    const val STATUS_DECISION = 3//status: '待决定;03',
    const val STATUS_NOTICE = 1//status: '待发文;04',
    const val STATUS_PAY = 5//status: '待缴费;05',
    const val STATUS_COMPLETED = 3//status: '已结案;06',
    const val STATUS_REJECT = 4//status: '已驳回;07',
    const val STATUS_CANCEL = 5//status: '已撤回;08',
    const val STATUS_INVESTIGATION = 5//status: '调查中;09'
    const val STATUS_MODIFY = 6//status: '已修改',
    const val STATUS_BACK = 7//status: '已退回',
    const val STATUS_EFFECTIVE = 2//status: '生效'
    const val STATUS_DEBARB = 4//status: '终结',
    const val STATUS_INVALID = 3//status: '无效'
    const val STATUS_WAITING = 2//status: '待立案'
    const val STATUS_PENDING_REVIEW = 1//status: '待审核'
    const val STATUS_STOP = 9//status: '中止'
    const val STATUS_BACK_MODIFY = 8//status: '退回修改',
    const val STATUS_UNPAID = 4//status: '未缴纳',


    //弹窗
    const val TOAST_TYPE_INFO = 4    //信息
    const val TOAST_TYPE_WARNING = 3 //警告
    const val TOAST_TYPE_ERROR = 2   //错误
    const val TOAST_TYPE_SUCCESS = 1 //成功

    //在线执法证据状态
    const val EVIDENCE_TBC="1" //待补充
    const val EVIDENCE_NORMAL="0" //普通
    const val EVIDENCE_SUPPLEMENT="3" //补充

    //证据类型evidence_type
    const val EVIDENCE_TYPE_FILE = "文档" //文档
    const val EVIDENCE_TYPE_IMAGE = "照片" //照片
    const val EVIDENCE_TYPE_QA = "询问笔录" //询问笔录
    const val EVIDENCE_TYPE_STATE = "陈述笔录" //陈述笔录
    const val EVIDENCE_TYPE_INVESTIGATION = "调查通知单" //调查通知单
    const val EVIDENCE_TYPE_DOCUMENT = "文书证据" //文书证据
    const val EVIDENCE_TYPE_DEL_ADDR = "送达地址确认书" //送达地址确认书

    const val EVIDENCE_STATUS_INIT = 0 //初始状态
    const val EVIDENCE_STATUS_BACK = 1 //退回状态
    const val EVIDENCE_STATUS_PASS = 2 //通过状态


    //复查页签
    const val RESURVEY_TAB_0 = "基本信息" //基本信息
    const val RESURVEY_TAB_1 = "待上传信息" //待上传信息
    const val RESURVEY_TAB_2 = "待确认信息" //待确认信息
    const val RESURVEY_TAB_3 = "补充信息" //补充信息
    const val RESURVEY_TAB_4 = "询问笔录" //询问笔录
    const val RESURVEY_TAB_5 = "陈述笔录" //陈述笔录
    const val RESURVEY_TAB_6 = "送达地址确认书" //送达地址确认书
    const val RESURVEY_TAB_B = "退回预览" //退回
    const val RESURVEY_UPLOAD_IMG_TYPE = ".jpg,.jpeg,.png" //上传图片格式

    const val SIGN_BASE64_PREFIX ="HSTBASE64-"//base64识别
    const val STR_INVALID = "--"
    const val STR_YES="是"
    const val STR_NO="否"
    /**
     * YES and ONE both hold "1", and NO and ZERO both hold "0", so either name of a pair yields
     * the same string.
     */
    const val YES ="1"
    const val TWO ="2"
    const val NO ="0"
    const val ZERO ="0"
    const val ONE ="1"
    const val BLANK=""
    const val COMMA = ","
    const val SPOT = "."

    /**
     * Patterns use SimpleDateFormat letters: MM is the month, mm the minutes, HH the 0-23 hour and
     * SSS the milliseconds. The Chinese characters in DATEFORMAT1 are not pattern letters, so they
     * appear literally.
     */
    const val DATEFORMAT1 = "yyyy年MM月dd日"
    const val DATEFORMAT2 = "yyyy-MM-dd"
    const val DATEFORMAT3 = "yyyy-MM-dd HH:mm:ss"
    const val DATEFORMAT4 = "yyyy/MM/dd"
    const val DATEFORMAT5 = "yyyy/MM/dd HH:mm:ss"
    const val DATEFORMAT6 = "yyyy-MM-dd HH:mm:ss.SSS"
    const val DATEFORMAT7 = "yyyy-MM-dd HH:mm"
    const val DATEFORMAT8 = "yyyyMMdd"

    const val PREFIX_LOCAL = "local_"

    const val auth_mode_phone = "mobile_mac" //手机
    const val auth_mode_face = "face" //人脸

    const val USER_TYPE_INDIVIDUAL = 0
    const val USER_TYPE_UNIT = 1

    //同步任务状态
    const val TASK_STATUS_UNINITIALIZED = 0 //未初始化
    const val TASK_STATUS_UNFINISHED = 1 //未完成
    const val TASK_STATUS_FINISH = 2 //已完成

    //上传下载请求次数
    const val REQUEST_UPLOAD_COUNT = 2
    const val REQUEST_DOWNLOAD_COUNT = 2

    //版本更新
    const val IGNORE_VERSION = "IGNORE_VERSION"

    enum class RequestType {
        Refresh,
        LoadMore
    }

    const val TAB_1 = "1"
    const val TAB_2 = "2"
    const val TAB_3 = "3"
    const val TAB_4 = "4"
    const val TAB_5 = "5"
    const val TAB_6 = "6"

    //业务状态
    const val STATUS_AGENT_HEALTH_NOT_REPORTED = "未上报" //未上报
    const val STATUS_AGENT_HEALTH_REJECTED = "已驳回" //已驳回


}
