/*
 * Gson model of a face-match reply: an error code and message, plus a result listing matched users
 * with their group, score and info.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.entity

class FaceRecognizeResult {
    var error_code: String? = null
    var error_msg: String? = null
    var result: Result? = null

    inner class Result {
        var user_list: List<User>? = null

        inner class User {
            var group_id: String? = null
            var score: String? = null
            var user_id: String? = null
            var user_info: String? = null
        }
    }
}
