package cn.gov.cynera.sh.maritimemanager.push

import com.igexin.sdk.PushService

/**
 * 推送主服务
 */
class GeTuiPushService : PushService()
