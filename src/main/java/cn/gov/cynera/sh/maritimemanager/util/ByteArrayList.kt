/*
 * Collects bytes in order in an in-memory stream. array returns a fresh copy of everything added
 * so far.
 */
package cn.gov.cynera.sh.maritimemanager.util

import java.io.ByteArrayOutputStream

/**
 * 可追加的字节序列，array 返回已追加的全部字节。
 */
class ByteArrayList {
    private val stream = ByteArrayOutputStream()

    fun add(b: Byte) {
        stream.write(b.toInt())
    }

    fun add(bytes: ByteArray) {
        stream.write(bytes, 0, bytes.size)
    }

    val array: ByteArray
        get() = stream.toByteArray()
}
