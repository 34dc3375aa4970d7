/*
 * Checks AisBoatsResult's display fields over one BoatInfo built by boat(), whose defaults each
 * test overrides one at a time. The fields covered are degree formatting, the title fallback
 * chain, the ETA text, the heading fallback and the ship dimension.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import cn.gov.cynera.sh.maritimemanager.data.BoatInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class AisBoatsResultTest {

    private fun boat(name: String = "EVER GIVEN", nameZh: String = "", hdg: Int = 90, cog: Double = 45.0,
                     eta: String = "51230", dima: Int = 0) =
        AisBoatsResult(
            BoatInfo(121.5, 31.25, 412345678, 10.0, cog, hdg, "SHANGHAI", eta, name, nameZh, 52, "BXYZ",
                "9811000", 0, dima, 20, 0, 5, 8, 0L, "s1", 0, 1)
        )

    @Test
    fun degreesAreShownAsDegreesMinutesSeconds() {
        // 31.5 degrees is 31 degrees, 30 minutes and zero seconds.
        assertEquals("31°30'00\"", boat().DmTurnD(31.5))
    }

    @Test
    fun titlePrefersChineseNameThenEnglishThenMmsi() {
        assertEquals("长赐", boat(nameZh = "长赐").getTitleName())
        assertEquals("EVER GIVEN", boat().getTitleName())
        assertEquals("未知船名(mmsi:412345678)", boat(name = "").getTitleName())
        assertEquals("未知船名", boat(name = "").getTitleName(false))
    }

    @Test
    fun etaIsPaddedToSixDigitsAndSpelledOut() {
        // The default eta 51230 has five digits; padded to 051230 it reads as day 05, hour 12,
        // minute 30.
        assertEquals("05日12时30分", boat().eta)
        assertEquals("-", boat(eta = "").eta)
    }

    @Test
    fun unknownHeadingFallsBackToCourse() {
        assertEquals(90.0, boat().hdg, 0.0)
        assertEquals(45.0, boat(hdg = 511).hdg, 0.0)
    }

    @Test
    fun missingDimensionUsesDefaultButLengthShowsRawSum() {
        val b = boat(dima = 0)
        assertEquals(20, b.dima)
        assertEquals("20", b.length)
    }
}
