package cn.gov.cynera.sh.maritimemanager.data

/**
 * Answer of software/upgrade: the newest version, its notes and download url, whether updating
 * is required (must == 1) and the service hotline shown in the app.
 */
data class UpgradeInfo(
    val version: String,
    val content: String,
    val url: String?,
    val must: Int,
    val phone: String?
)
