/*
 * Wraps a result as a message, an integer status and a typed payload, which Gson reads through
 * SecurityObjectAdapter.
 */
package cn.gov.cynera.sh.maritimemanager.data

import cn.gov.cynera.sh.maritimemanager.util.gson.SecurityObjectAdapter
import com.google.gson.annotations.JsonAdapter

data class Resource<T>(
  var message: String?,
  var status: Int,
  @JsonAdapter(SecurityObjectAdapter::class)
  var data: T?
) {

  /**
   * Status 1 is not enough on its own, so success(null) still reports false.
   */
  fun isSuccess() = status == 1 && data != null

  companion object {
    fun <T> success(data: T?): Resource<T> = Resource(null, 1, data)
    fun <T> error(msg: String, data: T?): Resource<T> = Resource(msg, 0, data)
  }
}
