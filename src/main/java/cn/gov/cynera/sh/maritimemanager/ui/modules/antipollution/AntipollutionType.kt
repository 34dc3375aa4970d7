/*
 * Modes passed as the "type" Intent extra when anti-pollution screens are started.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

enum class AntipollutionType{
    CREATE,
    EDIT,
    INCOMPLETE,
    HISTORY
}
