/*
 * Holds one inquiry record, mapped from JSON by Gson through SerializedName keys and also
 * Java-Serializable so it can be written whole. Most properties are nullable strings covering the
 * person questioned, the two questioners, start and end times and signatures. A sequence number,
 * an edit flag, a nested review detail and a list of question-and-answer pairs sit alongside them.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

class InquiringData : java.io.Serializable {

    @SerializedName("age")
    var age: String? = null //年龄
    @SerializedName("addr")
    var address: String? = null //住址
    @SerializedName("sex")
    var sex: String? = null  //性别
    @SerializedName("mobile")
    var mobile: String? = null//手机号码
    @SerializedName("idno")
    var idNO: String? = null //证件号码
    @SerializedName("notice")
    var advise: String? = null //准备意见
        /**
         * Private setter: outside code can only read advise; Gson still fills it by writing the
         * field directly.
         */
        private set
    @SerializedName("positon")
    var position: String? = null //职务
    @SerializedName("department")
    var department: String? = null //名称
    @SerializedName("duty")
    var duty: String? = null //职责范围
    @SerializedName("starttime")
    var startTime: String? = null//询问开始时间
    @SerializedName("endtime")
    var endTime: String? = null//询问结束时间
    @SerializedName("first")
    var first: String? = null //发问人1
    @SerializedName("firstno")
    var firstNO: String? = null//发问人1证件
    @SerializedName("second")
    var second: String? = null //发问人2
    @SerializedName("secondno")
    var secondNO: String? = null //发问人2证件
    @SerializedName("user_sign_date")
    var userSignDate: String? = null
    @SerializedName("sign1")
    var userSign: String? = null
    @SerializedName("inquirer_date")
    var inquirerDate: String? = null
        private set
    /**
     * sign2 and sign3 have no SerializedName, so Gson matches them by their field names; like
     * inquirerDate, only deserialization or this class sets them.
     */
    var sign2: String? = null
        private set
    var sign3: String? = null
        private set
    @SerializedName("relation")
    var relation: String? = null //与调查对象的关系
    @SerializedName("sign_time")
    var signTime: String? = null

    @SerializedName("review_detail")
    var reviewDetailData: ReviewInfo? = null
    /**
     * Starts at 1 and keeps that value when the JSON has no "no" key.
     */
    @SerializedName("no")
    var no = 1
    /**
     * The getter turns null into an empty string, so reading concern never yields null, even after
     * Gson stores null in the field.
     */
    @SerializedName("concern")
    var concern: String? = null
    get() = field ?: ""

    @SerializedName("question")
    var questions: List<Question> = emptyList()

    /**
     * Not annotated, so Gson uses the key canEdit; stays true when that key is absent.
     */
    var canEdit: Boolean = true



    /**
     * Being inner, each Question is built from an InquiringData instance (record.Question(q, a)),
     * and Java serialization of a Question also writes that enclosing record.
     */
    inner class Question :java.io.Serializable {
        constructor(question: String, answer: String?) {
            this.question = question
            this.answer = answer
        }

        @SerializedName("q")
        var question: String = ""
        @SerializedName("a")
        var answer: String? = null
    }
}
