/*
 * Holds one foreign vessel's report as Gson reads it from JSON. Each @SerializedName gives the
 * JSON key, and cargoInfos takes the list found under foreignReportGoods. Every property is
 * nullable with a null default, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON stays null. As a data class, its equals, hashCode and copy cover all
 * eighteen constructor properties.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * 外籍输船登报结果
 */
data class ForeignVesselData(@SerializedName("callsign")
                             var callsign: String? = null,
                             @SerializedName("declareMan")
                             var declareMan: String? = null,
                             @SerializedName("declareUnit")
                             var declareUnit: String? = null,
                             @SerializedName("foreignReportGoods")
                             var cargoInfos: ArrayList<ForeignReportGood>? = null,
                             @SerializedName("imo")
                             var imo: String? = null,
                             @SerializedName("lastPortName")
                             var lastPortName: String? = null,
                             @SerializedName("leaveDate")
                             var leaveDate: String? = null,
                             @SerializedName("leaveTime")
                             var leaveTime: String? = null,
                             @SerializedName("mmsi")
                             var mmsi: String? = null,
                             @SerializedName("nextPortName")
                             var nextPortName: String? = null,
                             @SerializedName("rawLat")
                             var rawLat: String? = null,
                             @SerializedName("rawLon")
                             var rawLon: String? = null,
                             @SerializedName("readyDate")
                             var readyDate: String? = null,
                             @SerializedName("readyTime")
                             var readyTime: String? = null,
                             @SerializedName("satellitePhone")
                             var satellitePhone: String? = null,
                             @SerializedName("shipEmail")
                             var shipEmail: String? = null,
                             @SerializedName("shipName")
                             var shipName: String? = null,
                             @SerializedName("sign")
                             var sign: String? = null) : Serializable {
    // Replaces the toString the data class would generate, so a property added to the constructor
    // will not appear here unless it is also added to this template. Dates, times and coordinates
    // print as the raw strings received. cargoInfos prints through ArrayList's toString, which
    // calls toString on each ForeignReportGood, or prints null when the key was absent.
    override fun toString(): String {
        return "ForeignVesselData(callsign=$callsign, declareMan=$declareMan, declareUnit=$declareUnit, cargoInfos=$cargoInfos, imo=$imo, lastPortName=$lastPortName, leaveDate=$leaveDate, leaveTime=$leaveTime, mmsi=$mmsi, nextPortName=$nextPortName, rawLat=$rawLat, rawLon=$rawLon, readyDate=$readyDate, readyTime=$readyTime, satellitePhone=$satellitePhone, shipEmail=$shipEmail, shipName=$shipName, sign=$sign)"
    }


}
