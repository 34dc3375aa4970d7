package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.AgentApplicationInfo
import cn.gov.cynera.sh.maritimemanager.data.BoatInfo
import cn.gov.cynera.sh.maritimemanager.data.BoatPath
import cn.gov.cynera.sh.maritimemanager.data.ConfigItem
import cn.gov.cynera.sh.maritimemanager.data.IllegalCaseInfo
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.entity.ShipBaseInfo
import cn.gov.cynera.sh.maritimemanager.util.Tools

// Suspending calls that fetch agent cases, AIS boats and paths, illegal cases, bound ships and
// configuration items from the services, logging each call and handing any exception to
// the response handler.
class RepositoryRetriever {
    /**
     * Both Retrofit clients are built once, when the retriever is constructed, and every call on
     * this instance reuses them.
     */
    private val service = ServiceFactory.createRetrofitService(QiZhiApiService::class.java, QiZhiApiService.SERVER_URL)
    private val userService = ServiceFactory.createRetrofitService(QiZhiUserService::class.java, QiZhiUserService.SERVER_UR2)
    private val responseHandler = ResponseHandler()

     // suspending , 协程挂起的意思
    suspend fun getCaseInfo(caseNo: String) : Resource<IllegalCaseInfo> {
        // The log line is written before the request, so a call is recorded even when it fails.
        Tools.logInfo("接口调用 getCaseInfo: $caseNo")
        return try {
            service.getCaseInfo(caseNo )
        } catch (e: Exception) {
            // Any Exception thrown by the request becomes a Resource from the handler, so callers
            // read failures from the result and never see the exception.
            responseHandler.handleException(e)
        }
    }

    suspend fun getConfigItems() : Resource<Array<ConfigItem>> {
        Tools.logInfo("接口调用 getConfigItems: ")
        return try {
            service.getConfigItems( )
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Paging values are passed to the service as strings, with no parsing or range check here.
     */
    suspend fun getBoundShips(pageSize: String, page: String) : Resource<ArrayList<ShipBaseInfo>> {
        Tools.logInfo("接口调用 getBoundShips")
        return try {
            service.getBoundShips(pageSize, page)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getAgentObjCase(searchType : String, searchValue: String,type: Int): Resource<AgentApplicationInfo> {
        Tools.logInfo("接口调用 getAgentObjCase: $searchType $searchValue $type")
        return try {
            service.getAgentObjCase(searchType, searchValue, type)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getAllAgentCase(pageNo: String, tabNo: String): Resource<ArrayList<AgentApplicationInfo>> {
        Tools.logInfo("接口调用 getAllAgentCase: $pageNo $tabNo")
        return try {
            service.getAllAgentCase(pageNo, tabNo)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
    suspend fun getAllNewAgentCase(pageNo: String, pageSize: String, status: String): Resource<ArrayList<AgentApplicationInfo>> {
        Tools.logInfo("接口调用 getAllNewAgentCase: $pageNo $pageSize $status")
        return try {
            service.getAllNewAgentCase(pageNo, pageSize, status)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getAllCase(type: String, pageNo: String, tabNo: String): Resource<ArrayList<IllegalCaseInfo>> {
        Tools.logInfo("接口调用 getAllCase: $pageNo $tabNo")
        return try {
            service.getAllCase(type, pageNo, tabNo)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Only this and getAisBoatPath go through userService, which is built from a different base
     * URL, so moving a call between the two services changes which server answers it.
     */
    suspend fun getAisBoats(lon1: Double,lat1: Double, lon2: Double, lat2: Double, debuginfo: String?): Resource<ArrayList<BoatInfo>> {
        Tools.logInfo("接口调用 getAisBoats: $lon1 $lat1 $lon2 $lat2")
        return try {
            // debuginfo may be null and is passed to the service unchanged; the two corner
            // coordinates are likewise forwarded in the order given.
            userService.getAisBoats(lon1, lat1, lon2, lat2, debuginfo)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getAisBoatPath(mmsi: Int, expire: Int) : Resource<ArrayList<BoatPath>>{
        Tools.logInfo("接口调用 getAisBoatPath: $mmsi $expire")
        return try {
            // mmsi and expire are forwarded as given, with no check here.
            userService.getAisBoatPath(mmsi, expire)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }


}
