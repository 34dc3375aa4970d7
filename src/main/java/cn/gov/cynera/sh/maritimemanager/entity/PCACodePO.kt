/*
 * Holds one code with its name and a list of CCodePO children.
 */
package cn.gov.cynera.sh.maritimemanager.entity

data class PCACodePO(val code: String, val name: String, val children: List<CCodePO>)
