/*
 * Holds one signed record as mutable nullable strings that Gson fills from JSON. Being
 * Serializable lets the whole object be passed between components. Fields without an annotation
 * bind to JSON keys of the same name.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StateData : Serializable {
    var date //日期
            : String? = null
    @SerializedName("sign_time")
    var signTime //签到时间
            : String? = null
    var duty //职务
            : String? = null
    var username //用户名称
            : String? = null
    @SerializedName("work_unit")
    var workUnit //工作单位
            : String? = null
    var idnumber //证件号码
            : String? = null
    var relation //与船舶联系
            : String? = null
    var phone //手机
            : String? = null
    var causes //平安字起草原因
            : String? = null
    var sex //性别
            : String? = null
    var age //年龄
            : String? = null
    /**
     * Short JSON keys q and a bind to question and answer.
     */
    @SerializedName("q")
    var question //问题
            : String? = null
    @SerializedName("a")
    var answer //答案
            : String? = null
    @SerializedName("user_sign")
    var userSign //用户签名
            : String? = null
}
