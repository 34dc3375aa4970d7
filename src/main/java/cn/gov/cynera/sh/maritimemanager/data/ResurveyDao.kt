package cn.gov.cynera.sh.maritimemanager.data

/**
 * Declares how stored Resurvey records are read by object number, status list or id, and how all
 * of them are cleared.
 */
interface ResurveyDao : BaseDao<Resurvey> {

  fun getDataByStatus(status: ArrayList<Int>, objectNo: String): List<Resurvey>

  fun getAll(objectNo: String): List<Resurvey>

  fun getDataById(id: String): Resurvey?

  fun clear()
}
