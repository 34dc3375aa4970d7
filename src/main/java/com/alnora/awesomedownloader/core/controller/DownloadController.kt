/*
 * A volatile one-way flag: stop() sets it, and the private setter allows no reset.
 */
package com.alnora.awesomedownloader.core.controller

/**
 * 停止标志：stop() 后正在读取的下载在下一次读取时中止
 */
class DownloadController {
    @Volatile
    var isStopped = false
        private set

    fun stop() {
        isStopped = true
    }
}
