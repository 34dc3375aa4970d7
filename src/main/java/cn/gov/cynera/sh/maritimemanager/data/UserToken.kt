package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * 用户Token，登录后的信息
 * token: 登录失效时间是expire，刷新token的有效时间是refresh_expire，
 *        refresh_key用于刷新token
 */


@Entity(tableName = "user_token")
data class UserToken(
    @PrimaryKey(autoGenerate = false)
    var uuid: String,
    @SerializedName("auth_key")
    val token: String?,
    @SerializedName("expire")
    val expiresIn: Long,
    @SerializedName("refresh_key")
    val refreshToken: String,
    @SerializedName("refresh_expire")
    val refreshExpiresIn: Long,
    var mobile: String,
    var username: String,
    val role: String?,
    var avatar: String?,
    val status: Int,
    @SerializedName("realname")
    var realName: String,
    @SerializedName("transactor_name")
    var transactorName: String?,
    val post_address: String?,
    @SerializedName("delivery_address")
    var deliveryAddress: String?,
    val email: String,
    val usertype: Int,
    @SerializedName("newuser")
    val isNewUser: Int = 0,
    val active: Int = 3,
    var idnumber_person: String,
    var socialnumber_company: String,
    val created_at: String,
    val updated_at: String,
    val changepw_at: String,
    @SerializedName("is_crew")
    val isCrew: Int,
    @SerializedName("auth_info")
    var authInfo: String?,
    @SerializedName("certification")
    var certification: Int,
    var reason: String?,
    var state: String?,
    @SerializedName("is_test")
    val isTest: Int = 0,
)
