/*
 * Drains the shared AisApi request queue in throttled rounds. Each round sleeps, calls removeOld,
 * takes at most the remaining call quota from the tail of apilist while holding AisApi.lock, then
 * makes the calls after unlocking. The thread stops once it finds the queue empty at the start of
 * a round.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

/**
 * 地图接口调用队列处理线程
 */
class AisApiThread : Thread() {

    private val TAG = "AisApiThread"

    override fun run() {
        while (true) {
            if (AisApi.apilist.size == 0) break
            Thread.sleep(MapFragment.qzApiCallWait)

            AisApi.removeOld()
            val call = ArrayList<HashMap<String, Any>>()
            AisApi.lock.lock()
            val restCount = MapFragment.qzApiCallMax - AisApi.apiCallCount
            // With apiCallCount equal to qzApiCallMax, restCount is 0 and nothing is taken; only a
            // count above the maximum skips the round here.
            if (AisApi.apiCallCount > MapFragment.qzApiCallMax) {
                AisApi.lock.unlock()
                continue
            }
            // 按剩余调用额度从队列尾部取出待调用请求
            if (restCount > 0) for (i in 0 until restCount) {
                try {
                    call.add(AisApi.apilist.removeLast())
                } catch (ex: NoSuchElementException) {
                    break
                }
            }
            AisApi.lock.unlock()
            for (apidata in call) {
                AisApi.callapi(apidata)
            }
            call.clear()
        }
    }
}
