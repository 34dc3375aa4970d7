/*
 * Pairs a code and its name with a list of AddressInfoPO children.
 */
package cn.gov.cynera.sh.maritimemanager.entity

data class CCodePO(val code: String, val name: String, val children: List<AddressInfoPO>)
