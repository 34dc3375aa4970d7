/*
 * Immutable to-do entry whose fields, type included, may all be null.
 */
package cn.gov.cynera.sh.maritimemanager.entity

data class TodoItem(val id: String?,
                    val title: String?,
                    val content: String?,
                    val type: Int?) {
    override fun toString(): String {
        return "TodoItem(id=$id, title=$title, content=$content, type=$type)"
    }


}
