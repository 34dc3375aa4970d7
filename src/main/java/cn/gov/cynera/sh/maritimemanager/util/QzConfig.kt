/*
 * Downloads configuration items from the server into an in-memory map keyed "ClassName.fieldName",
 * then writes those values by reflection into the fields of objects passed to setValue. load
 * returns at once and fills the map later on a coroutine. A setValue call made before the request
 * finishes sees an empty map and changes nothing. Values are converted to the field's type at
 * write time, not when stored.
 */
package cn.gov.cynera.sh.maritimemanager.util

import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.Resource

import java.math.BigInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object QzConfig {
    private const val TAG = "QzConfig"
    /**
     * 数据字典
     *
     *  存入的key格式为“类名.字段名”，字段名和值都已经trim过
     */
    private val data = HashMap<String, String>()

    /**
     * 从服务器加载配置项到数据字典
     */
    fun load() {
        // The scope has no dispatcher, so launch runs on Dispatchers.Default. Nothing keeps the
        // scope, so the request cannot be cancelled from outside.
        val scope = CoroutineScope(Job())
        scope.launch {
            val repo = RepositoryRetriever()
            val result = repo.getConfigItems()
            if (result.isSuccess()){
                "请求数据成功: $result"
                // A successful result must carry non-null data, because a null list would throw
                // inside the coroutine. Later items with the same key overwrite earlier ones.
                val items = result.data!!
                for (item in items) {
                    // Only the field name and value are trimmed, so className must match the
                    // simple class name exactly. For example, "Foo" plus " timeout " gives
                    // "Foo.timeout".
                    val key = (item.className + "." + item.fieldName.trim())
                    val `val` = item.value.trim()
                    data[key] = `val`
                }
            }else{
                "请求数据失败: ${result.message}"
            }

        }
    }

    /**
     * 根据数据字典里的内容设置对象所属类中声明的字段
     *
     * 通过java反射设置字段的值
     *
     * @param any 要设置字段的对象
     */
    fun setValue(any: Any?) {
        if (any == null) {
            return
        }
        if (data.isEmpty()) {
            return
        }
        // The key uses the simple name and only declaredFields. Classes sharing a simple name
        // therefore read the same entries, and inherited fields are never set.
        val key = any.javaClass.simpleName
        for (field in any.javaClass.declaredFields) {
            if (data.containsKey("$key.${field.name}")) {
                val `val` = data["$key.${field.name}"] ?: continue
                var res: Any? = null
                try {
                    // Matching is against primitive classes, so a nullable field such as Int? has
                    // a boxed type, falls into the else branch and is skipped.
                    when (field.type) {
                        String::class.java -> {
                            res = `val`
                        }
                        Int::class.javaPrimitiveType -> {
                            res = try {
                                // For example, "0x1F" loses its prefix and parses as 31, while
                                // "0xFFFFFFFF" keeps only the low 32 bits and becomes -1.
                                // Unparsable text, including a bare "0x", yields 0.
                                if (`val`.startsWith("0x") || `val`.startsWith("0X")) {
                                    BigInteger(`val`.replace("^0[x|X]".toRegex(), ""), 16)
                                        .toInt()
                                } else {
                                    `val`.toInt()
                                }
                            } catch (e: NumberFormatException) {
                                0
                            }
                        }
                        Long::class.javaPrimitiveType -> {
                            res = try {
                                if (`val`.startsWith("0x") || `val`.startsWith("0X")) {
                                    BigInteger(`val`.replace("^0[x|X]".toRegex(), ""), 16)
                                        .toLong()
                                } else {
                                    `val`.toLong()
                                }
                            } catch (e: NumberFormatException) {
                                0L
                            }
                        }
                        Double::class.javaPrimitiveType -> {
                            res = try {
                                `val`.toDouble()
                            } catch (e: NumberFormatException) {
                                0.0
                            }
                        }
                        // Case-insensitive "true", "t", "yes" or "y", or exactly "1", give true.
                        // Every other value gives false, so this branch never fails.
                        Boolean::class.javaPrimitiveType -> {
                            res = `val`.equals("True", ignoreCase = true) || `val`
                                .equals(
                                    "T",
                                    ignoreCase = true
                                ) || `val` == "1" || `val`
                                .equals("yes", ignoreCase = true) || `val`
                                .equals("Y", ignoreCase = true)
                        }
                        else -> {
                            "\"$key.${field.name}\" 无法处理'${field.type}'这种类型的数据"
                            continue
                        }
                    }
                    // Making the field accessible lets private fields be written. If the write is
                    // still refused, the IllegalAccessException is caught and the field keeps its
                    // old value.
                    field.isAccessible = true
                    field[any] = res
                } catch (e: IllegalAccessException) {
                    "$key.${field.name} 没有写入权限，请使用 public static类型"
                }
            }
        }
    }
}
