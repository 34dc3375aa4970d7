/*
 * Carries one off-crew record, which Gson maps from the JSON key named in each SerializedName. It
 * implements Serializable so a record can be written with Java serialization. Every property is
 * public and mutable, and all but temperatureMonitor are String?. A key absent from the JSON
 * leaves null, while JSON numbers or booleans are read as their text, so status 2 becomes "2".
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OffCrewItem : Serializable{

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

    @SerializedName("destination")
    var destination: String? = null

    @SerializedName("outbound_airline")
    var outboundAirline: String? = null

    @SerializedName("destination_way")
    var destinationWay: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("transfer_vehicle")
    var transferVehicle: String? = null

    @SerializedName("contact_way")
    var contactWay: String? = null

    @SerializedName("health_status")
    var healthStatus: String? = null

    @SerializedName("org_stamp")
    var orgStamp: String? = null

    @SerializedName("check_sign")
    var checkSign: String? = null

    /**
     * The key statusName is camel case, unlike the snake-case keys around it, and Gson matches key
     * names exactly.
     */
    @SerializedName("statusName")
    var statusName: String? = null

    @SerializedName("actual_off_crew_time")
    var actualOffCrewTime: String? = null

    @SerializedName("quarantine_date_start")
    var quarantineDateStart: String? = null

    @SerializedName("quarantine_date_end")
    var quarantineDateEnd: String? = null

    @SerializedName("quarantine_address")
    var quarantineAddress: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("dirtyFields")
    var dirtyFields: String? = null

    @SerializedName("hotel_quarantine_confirm_order")
    var hotelQuarantineConfirmOrder: String? = null

    @SerializedName("reject_reason")
    var rejectReason: String? = null

    @SerializedName("is_hesuan")
    var isHesuan: String? = null

    @SerializedName("hesuan_negative")
    var hesuanNegative: String? = null

    /**
     * Timestamps are kept as raw strings and nothing here parses them, so their format is whatever
     * the JSON sends.
     */
    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("identity_id")
    var identityId: String? = null

    @SerializedName("off_crew_time")
    var offCrewTime: String? = null

    /**
     * Gson fills this list from the JSON array under _temperature_monitor, and a missing key
     * leaves null. Java serialization of the record succeeds only if every TemperatureMonitorItem
     * in the list is Serializable too.
     */
    @SerializedName("_temperature_monitor")
    var temperatureMonitor: List<TemperatureMonitorItem>? = null
}
