/*
 * Wraps a BoatInfo and turns its raw AIS fields into display values for the map. getAll collects
 * them into a string-keyed map, with Chinese text for ship type, navigation status and ETA.
 * Coordinates become degree-minute-second strings, zero dimensions become "-", and the code 511
 * for course or heading becomes 0. Every getter reads the wrapped boat on each call rather than
 * caching a value.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import cn.gov.cynera.sh.maritimemanager.data.BoatInfo

class AisBoatsResult(private var boat: BoatInfo) {
    /**
     * Most values come from the getters below. The lon and lat keys hold both the DMS string and
     * the raw double, sog is a string with the 节 suffix, and shiptype and status hold text rather
     * than codes.
     */
    fun getAll(): Map<String, Any?> { //用来显示在地图Tag标签的数据
        val result: MutableMap<String, Any?> =
            HashMap()
        result["titlename"] = getTitleName()
        result["lon"] = this.lonStr
        result["lon_double"] = this.lon
        result["lat"] = this.latStr
        result["lat_double"] = this.lat
        result["mmsi"] = mmsi
        result["sog"] = "${getSog()}" + "节"
        result["cog"] = cog
        result["hdg"] = hdg
        result["dest"] = destination
        result["eta"] = eta
        result["name"] = boat.name
        result["name_zh"] = name_zh
        result["callsign"] = callsign
        result["imo"] = imo
        result["shiptype"] = typeStr
        result["status"] = statusStr
        result["length"] = length
        result["width"] = width
        result["jinbohui"] = jinbohui
        result["ship_id"] = ship_id
        result["danger_level"] = dangerLevel
        result["update_time"] = update_time

        // The label prefers the trimmed Chinese name, then the trimmed English name, and treats
        // empty and "-" as absent. Unlike getTitleName, it never falls back to the MMSI, so it can
        // be empty.
        val labelText: String = if (name_zh != null && name_zh!!.isNotEmpty() && name_zh != "-") {
            name_zh!!.trim { it <= ' ' }
        } else if (boat.name.isNotEmpty() && boat.name != "-") {
            boat.name.trim { it <= ' ' }
        } else {
            ""
        }
        result["label"] = labelText
        return result
    }

    //标题船名：优先中文船名，其次英文船名
    @JvmOverloads
    fun getTitleName(bShowMMSI: Boolean = true): String {
        // Only emptiness is checked here, so a "-" name is returned as it is and is not trimmed.
        // The MMSI is appended only when both names are empty and bShowMMSI is true.
        val name_zh = boat.name_zh
        return if (name_zh == null || name_zh.isEmpty()) {
            if (boat.name.isEmpty()) {
                if (bShowMMSI) {
                    "未知船名(mmsi:" + boat.mmsi + ')'
                } else {
                    "未知船名"
                }
            } else boat.name
        } else name_zh
    }

    /**
     * Zero and anything above 500 both yield def. For example, reg(0, 20) = 20, reg(600, 20) = 20
     * and reg(45, 20) = 45.
     */
    private fun reg(entry: Int, def: Int): Int {
        var e = entry
        if (e == 0) e = def
        return if (e > 500) def else e
    }

    //十进制度数转为度分秒字符串
    fun DmTurnD(jwd: Double): String {
        // Example: 31.5 gives degree 31, dm 0.5, minute 30 and second (0.5 - 0.5) * 3600 = 0,
        // which formats as 31°30'00".
        val degree = jwd.toInt()
        val dm = jwd - degree
        val minute = (60 * dm).toInt()
        val second = (dm - minute / 60.0) * 3600.0
        var result: String
        try {
            result = String.format("%d°%02d'%02.0f\"", degree, minute, second)
        } catch (e: Exception) {
            result = "-"
        }
        return result
    }

    val name: String
        get() = boat.name.trim { it <= ' ' }

    val name_zh: String?
        get() = boat.name_zh

    val callsign: String
        get() = boat.callsign

    val imo: String
        get() = boat.imo

    val shiptype: Int
        get() = boat.shiptype

    val typeStr: Any
        get() {
            // The code is split into its tens and units digits. For example, 52 gives category 5
            // and other 2, which maps to 拖船. Categories 6 to 9, 2 and 4 ignore the units digit.
            val category = boat.shiptype / 10
            val other = boat.shiptype % 10
            val result: String
            when (category) {

                5 -> {
                    when (other) {
                        8 -> result = "医疗运送船舶"
                        5 -> result = "执法船舶"
                        4 -> result = "有防污染设施的船舶"
                        3 -> result = "港口补给船"
                        2 -> result = "拖船"
                        1 -> result = "搜救船舶"
                        0 -> result = "引航船舶"
                        else -> result = "其他"
                    }
                }
                3 -> {
                    when (other) {
                        7 -> result = "游艇"
                        6 -> result = "帆船"
                        5 -> result = "军事行动"
                        4 -> result = "潜水作业"
                        3 -> result = "挖掘或水下作业"
                        2, 1 -> result = "拖船" //1 拖船\拖带船
                        0 -> result = "捕捞"
                        else -> result = "其他"
                    }
                }
                6 -> result = "客轮"
                7 -> result = "货轮"
                8 -> result = "油轮"
                9 -> result = "其他"
                2 -> result = "WIG"
                4 -> result = "HSC"
                else -> result = "其他"
            }
            return result
        }

    val statusStr: Any
        get() =
            when (boat.status) {
                12 -> "机动船顶推或侧推作业"
                11 -> "机动船尾推作业"
                10 -> "WIG"
                9 -> "HSC"
                8 -> "航行中"
                7 -> "从事捕捞"
                6 -> "搁浅"
                5 -> "系泊"
                4 -> "受船舶吃水限制"
                3 -> "有限适航性"
                2 -> "未操纵"
                1 -> "锚泊"
                0 -> "发动机使用中"
                else -> "其他"
            }

    val status: Int
        get() = boat.status

    /**
     * The sum uses the raw dima and dimb, not the reg-adjusted getters, so a zero total shows "-".
     */
    val length: Any
        get() = if ((boat.dima + boat.dimb) == 0) {
            "-"
        } else {
            ("" + (boat.dima + boat.dimb))
        }

    val width: Any
        get() = if ((boat.dimc + boat.dimd) == 0) {
            "-"
        } else {
            ("" + (boat.dimc + boat.dimd))
        }

    val dima: Int
        get() = reg(boat.dima, 20)

    val dimb: Int
        get() = reg(boat.dimb, 20)

    val dimc: Int
        get() = reg(boat.dimc, 5)

    val dimd: Int
        get() = reg(boat.dimd, 5)

    val destination: String
        get() = boat.destination

    val eta: String
        get() {
            if (boat.eta.isEmpty()) {
                return "-"
            } else if (boat.eta.equals("-", ignoreCase = true)) {
                return boat.eta
            }
            // Short values are left-padded with zeros: "51230" becomes "051230", which formats as
            // 05日12时30分. Only the first six characters of a longer value are used.
            val s =
                if (boat.eta.length != 6) String.format("%6s", boat.eta).replace(" ", "0") else boat.eta
            return String.format(
                "%s日%s时%s分",
                s.substring(0, 2),
                s.substring(2, 4),
                s.substring(4, 6)
            )
        }

    fun getSog(): Double {
        return boat.sog
    }

    val cog: Double
        get() = if (boat.cog == 511.0) 0.0 else boat.cog

    val hdg: Double
        get() {
            // A heading of 511 counts as 0. A heading below 0.01 falls back to boat.cog when cog
            // exceeds 0.01, so hdg 0 with cog 87.5 returns 87.5.
            val result = (if (boat.hdg == 511) 0.0 else boat.hdg).toDouble()
            return if (result < 0.01 && boat.cog > 0.01) {
                boat.cog
            } else result
        }

    val mmsi: Int
        get() = boat.mmsi

    val lat: Double
        get() = boat.lat

    val latStr: Any
        get() = DmTurnD(boat.lat) + 'N'

    val lon: Double
        get() = boat.lon

    val lonStr: Any
        get() = DmTurnD(boat.lon) + 'E'

    val jinbohui: Int
        get() = boat.jinbohui

    val ship_id: Any?
        get() = boat.ship_id

    val dangerLevel: Any
        get() = boat.dangerLevel.toString()

    val update_time: Any?
        get() = boat.update_time


}
