/*
 * Carries one on-crew record, which Gson maps from the JSON key named in each SerializedName. It
 * implements Serializable so a record can be written with Java serialization, and every property
 * is a String?, so there are no nested objects that would also need to be serializable. Every
 * property is public and mutable and defaults to null, which is what remains when a key is absent.
 * JSON numbers and booleans are read as their text, so a flag sent as true arrives as "true" and
 * must be compared as a string.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OnCrewItem : Serializable{

    @SerializedName("id")
    var id: String? = null

    @SerializedName("cs_id")
    var csId: String? = null

    @SerializedName("on_or_off_time")
    var onOrOffTime: String? = null

    @SerializedName("duty")
    var duty: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("nationality")
    var nationality: String? = null

    @SerializedName("passport")
    var passport: String? = null

    @SerializedName("shipping_company")
    var shippingCompany: String? = null

    @SerializedName("agency")
    var agency: String? = null

    @SerializedName("agency_name")
    var agencyName: String? = null

    @SerializedName("agency_tel")
    var agencyTel: String? = null

    @SerializedName("sign_date")
    var signDate: String? = null

    /**
     * actual_on_crew_time and on_crew_time come from separate keys into separate properties, so
     * one may be set while the other is null.
     */
    @SerializedName("actual_on_crew_time")
    var actualOnCrewTime: String? = null

    @SerializedName("destination")
    var destination: String? = null

    @SerializedName("vaccination_status")
    var vaccinationStatus: String? = null

    @SerializedName("vaccination_incomplete_reason")
    var vaccinationIncompleteReason: String? = null

    @SerializedName("vaccination_type")
    var vaccinationType: String? = null

    /**
     * Counts like this one stay strings, so arithmetic needs an explicit conversion, which fails
     * on empty or non-numeric text.
     */
    @SerializedName("vaccination_complete_times")
    var vaccinationCompleteTimes: String? = null

    @SerializedName("vaccination_booster_shot")
    var vaccinationBoosterShot: String? = null

    @SerializedName("vaccination_date")
    var vaccinationDate: String? = null

    @SerializedName("inbound_way")
    var inboundWay: String? = null

    @SerializedName("inbound_time")
    var inboundTime: String? = null

    @SerializedName("arrive_sh_time")
    var arriveShTime: String? = null

    @SerializedName("has_health_status_attachment")
    var hasHealthStatusAttachment: String? = null

    @SerializedName("health_arrive_ok")
    var healthArriveOk: String? = null

    @SerializedName("health_code_time")
    var healthCodeTime: String? = null

    /**
     * URL fields such as this one hold only the address text; nothing here loads or checks it.
     */
    @SerializedName("health_code_url")
    var healthCodeUrl: String? = null

    @SerializedName("health_status")
    var healthStatus: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("contact_way")
    var contactWay: String? = null

    @SerializedName("arrive_code_url")
    var arriveCodeUrl: String? = null

    @SerializedName("arrive_code_time")
    var arriveCodeTime: String? = null

    @SerializedName("hesuan_negative")
    var hesuanNegative: String? = null

    @SerializedName("hesuan_time")
    var hesuanTime: String? = null

    @SerializedName("hesuan_url")
    var hesuanUrl: String? = null

    @SerializedName("org_stamp")
    var orgStamp: String? = null

    @SerializedName("quarantine_date_start")
    var quarantineDateStart: String? = null

    @SerializedName("quarantine_date_end")
    var quarantineDateEnd: String? = null

    @SerializedName("quarantine_address")
    var quarantineAddress: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("reject_reason")
    var rejectReason: String? = null

    /**
     * Timestamps stay raw strings with no parsing, so their format is whatever the JSON sends.
     */
    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * dirtyFields and statusName use camel-case keys, unlike the snake-case keys elsewhere, and
     * Gson matches key names exactly, so they must arrive spelled this way.
     */
    @SerializedName("dirtyFields")
    var dirtyFields: String? = null

    @SerializedName("statusName")
    var statusName: String? = null

    @SerializedName("on_crew_time")
    var onCrewTime: String? = null

    @SerializedName("identity_id")
    var identityId: String? = null

    @SerializedName("in_sh")
    var inSh: String? = null

    @SerializedName("destination_way")
    var destinationWay: String? = null


}
