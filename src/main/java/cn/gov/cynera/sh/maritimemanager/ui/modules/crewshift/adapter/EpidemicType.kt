/*
 * Four named categories with no fields or behaviour of their own.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter

enum class EpidemicType {
    CREW_SHIFT,
    HEALTH_EX,
    RESCUE,
    AGENT_HEALTH
}
