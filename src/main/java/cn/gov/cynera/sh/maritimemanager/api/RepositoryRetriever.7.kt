package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.IllegalDecisionInfo
import cn.gov.cynera.sh.maritimemanager.data.IllegalNoticeInfo
import cn.gov.cynera.sh.maritimemanager.data.IllegalReconsider
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.entity.BaseCrewShift
import cn.gov.cynera.sh.maritimemanager.entity.CrewShiftData
import cn.gov.cynera.sh.maritimemanager.entity.CrewShiftExecData
import cn.gov.cynera.sh.maritimemanager.entity.CsAccountInfo
import cn.gov.cynera.sh.maritimemanager.entity.LinkItem
import cn.gov.cynera.sh.maritimemanager.util.Tools

// Suspend calls to the QiZhi API: each logs the call and returns either the
// resource or the handled exception.
class RepositoryRetriever(
    private val service: QiZhiApiService,
    private val responseHandler: ResponseHandler  //注入 responseHandler 成员
) {
    suspend fun getConvenienceLinks(): Resource<ArrayList<LinkItem>>{
        Tools.logInfo("接口调用 getConvenienceLinks")
        return try {
            service.getConvenienceLinks()
        }
        catch (e: Exception) {
            // Any exception from the call, including network or parsing failures, is turned into a
            // Resource by the handler, so callers never see a thrown exception from here.
            responseHandler.handleException(e)
        }
    }

    //通用查询，需要构造 request_url 和 request_data
    suspend fun getCrewShiftData(path:String, id:String): Resource<CrewShiftData>{
        Tools.logInfo("接口调用 getCrewShiftData")
        return try {
            // The request is a generic envelope: "request_url" carries the target path and
            // "request_data" carries the parameters as a nested map, so the service receives both
            // in one body.
            val request: HashMap<String,Any> = hashMapOf()
            val data: MutableMap<String,String> = hashMapOf()
            data["id"] = id
            request["request_url"] = path
            request["request_data"] = data
            service.getCrewShiftData(request)
        }
        catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Same envelope as getCrewShiftData, but the service call decodes the result as
     * CrewShiftExecData.
     */
    suspend fun getCrewShiftExecData(path:String, id:String): Resource<CrewShiftExecData>{
        // The id is logged here so failures can be matched to a record.
        Tools.logInfo("接口调用 getCrewShiftExecData $id")
        return try {
            val request: HashMap<String,Any> = hashMapOf()
            val data: MutableMap<String,String> = hashMapOf()
            data["id"] = id
            request["request_url"] = path
            request["request_data"] = data
            service.getCrewShiftExecData(request)
        }
        catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Paging values are passed as strings inside "request_data". The caller is responsible for
     * formatting them, for example pageSize "20" and page "1".
     */
    suspend fun getCrewShiftFwList(
        path:String, listType:String, pageSize:String, page:String
    ): Resource<ArrayList<BaseCrewShift>>{
        Tools.logInfo("接口调用 getCrewShiftFwList")
        return try {
            val request: HashMap<String,Any> = hashMapOf()
            val data: MutableMap<String,String> = hashMapOf()
            // All three keys are always sent. An empty string is forwarded as is and is never
            // dropped.
            data["listType"] = listType
            data["pageSize"] = pageSize
            data["page"] = page

            request["request_url"] = path
            request["request_data"] = data
            service.getCrewShiftFwList(request)
        }
        catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    //获取船员绑定账号列表
    suspend fun getCsBindAccounts(type:Int, pageSize:String, page:String): Resource<ArrayList<CsAccountInfo>>{
        Tools.logInfo("接口调用 getCsBindAccounts")
        return try {
            // Unlike the envelope calls, these parameters are passed to the service directly as
            // separate arguments.
            service. getCsBindAccounts(type, pageSize, page)
        }
        catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    //适任检查处罚决定
    suspend fun getIllegalDecision(caseNo:String, type:String): Resource<IllegalDecisionInfo> {
        Tools.logInfo("接口调用 getIllegalDecision: $caseNo")
        return try {
            // The caseNo is logged before the call, so it is recorded even when the request fails.
            service.getIllegalDecision(caseNo, type)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    //适任处罚告知书
    suspend fun getIllegalNotice(caseNo:String, type:String): Resource<IllegalNoticeInfo> {
        Tools.logInfo("接口调用 getIllegalNotice: $caseNo")
        return try {
            service.getIllegalNotice(caseNo, type)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    //适任处罚复议
    suspend fun getIllegalReconsider(caseNo:String): Resource<IllegalReconsider> {
        Tools.logInfo("接口调用 getIllegalDecision: $caseNo")
        return try {
            service.getIllegalReconsider(caseNo)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

}
