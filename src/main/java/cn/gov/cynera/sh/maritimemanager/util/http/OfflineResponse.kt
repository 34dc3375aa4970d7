/*
 * Carries a status code and body text. Both shorter constructors use the text 404 NOT FOUND, and
 * the no-argument one also sets code 404.
 */
package cn.gov.cynera.sh.maritimemanager.util.http

class OfflineResponse{
    constructor(){
        this.statusCode = 404
        this.content  = "404 NOT FOUND"
    }

    constructor(statusCode : Int) : this(statusCode, "404 NOT FOUND")

    constructor(statusCode : Int, content : String){
        this.statusCode = statusCode
        this.content = content
    }

    var statusCode: Int
    var content: String

}
