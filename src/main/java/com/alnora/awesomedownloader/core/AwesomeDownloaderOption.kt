package com.alnora.awesomedownloader.core

/**
 * 下载设置：timeout 为连接、读、写的超时秒数
 */
class AwesomeDownloaderOption(var timeout: Long = 60)
