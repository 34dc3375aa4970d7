package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.AgentApplicationInfo
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.entity.FavoriteItem
import cn.gov.cynera.sh.maritimemanager.entity.KnowledgeInfo
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.entity.ShipBaseInfo
import cn.gov.cynera.sh.maritimemanager.entity.ShipMobileInfo
import cn.gov.cynera.sh.maritimemanager.util.Tools
import java.util.ArrayList

/**
 * Holds the API calls for knowledge base entries, messages, ships, favorites and agents.
 * Each call logs itself, calls the service and passes any exception to the response handler.
 */
class RepositoryRetriever(
    private val service: QiZhiApiService,
    private val responseHandler: ResponseHandler
) {

    /**
     * Every method follows the same shape: log, call the service, and turn any thrown exception
     * into a Resource through the handler, so callers get a Resource and never an exception.
     */
    suspend fun getKbmDetail(id: Int): Resource<KnowledgeInfo> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getKbmDetail: $id")
        return try {
            service.getKbmDetail(id)
        } catch (e: Exception) {
            // CancellationException is also an Exception, so a cancelled coroutine ends here too
            // and comes back as a Resource instead of being rethrown.
            responseHandler.handleException(e)
        }
    }

    /**
     * Paging values are strings and are passed through unchecked, so an empty or non-numeric value
     * reaches the service as given.
     */
    suspend fun getKbmList(type: String, pageSize: String, page: String): Resource<ArrayList<KnowledgeInfo>> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getKbmList:  " + type + " " + pageSize + " " + page)
        return try {
            // The paging arguments are passed by name, so swapping pageSize and page in the
            // service declaration cannot silently swap them here.
            service.getKbmList(type, pageSize = pageSize, page = page)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getKbmType(): Resource<Map<String, String>> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getKbmType")
        return try {
            service.getKbmType()
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getMessageList(
        pageSize: String,
        page: String,
        status: String,
        messageStatus: String,
        type: String
    ): Resource<ArrayList<MessageItem>> {
        // The five arguments are logged space-separated in the same order they are passed to the
        // service.
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getMessageList: " + pageSize + " " + page + " " + status
                + " " + messageStatus + " " + type)
        return try {
            service.getMessageList(pageSize, page, status, messageStatus, type)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getMessageUnreadCnt(): Resource<Any> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getMessageUnreadCnt")
        return try {
            service.getMessageUnreadCnt()
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getMobileByMmsi(mmsi: String, shipName: String): Resource<ArrayList<ShipMobileInfo>> {
        // Unlike most calls here, neither mmsi nor shipName is written to the log.
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getMobileByMmsi")
        return try {
            service.getMobileByMmsi(mmsi, shipName)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getMyFavorite(type: Int): Resource<ArrayList<FavoriteItem>> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getMyFavorite $type")
        return try {
            service.getMyFavorite(type)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getMyShips(pageSize: String, page: String): Resource<ArrayList<ShipBaseInfo>> {
        // Paging values are not logged here, though getKbmList logs them.
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getMyShips")
        return try {
            service.getMyShips(pageSize, page)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getNewAgentInfo(agentId: String): Resource<AgentApplicationInfo> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getNewAgentInfo: $agentId")
        return try {
            service.getNewAgentInfo(agentId)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
}
