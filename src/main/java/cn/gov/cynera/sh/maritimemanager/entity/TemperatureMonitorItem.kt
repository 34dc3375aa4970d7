/*
 * Carries one temperature monitoring record for a crew list entry. Every field is a nullable
 * string filled from snake_case JSON keys, so date, time and reading stay unparsed text.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TemperatureMonitorItem : Serializable {
    @SerializedName("on_crew_list_id")
    var onCrewListId:String?=null
    @SerializedName("monitor_date")
    var monitorDate:String?=null
    @SerializedName("monitor_time")
    var monitorTime:String?=null
    @SerializedName("temperature_record")
    var  temperatureRecord:String?=null
    /**
     * This key stays camelCase, unlike the others.
     */
    @SerializedName("dirtyFields")
    var  dirtyFields:String?=null
    @SerializedName("remark")
    var  remark:String?=null
    @SerializedName("health_status")
    var  healthStatus:String?=null
    @SerializedName("safeguard")
    var  safeguard:String?=null
}
