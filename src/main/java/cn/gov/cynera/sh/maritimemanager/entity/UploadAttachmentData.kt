package cn.gov.cynera.sh.maritimemanager.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * 答案上传附件的返回实体
 *
 * @param id 返回答案ID
 * @param bind 已经绑定到答案的附件信息
 */
data class UploadAttachmentData(val id:Int, val bind:ArrayList<AttachmentBindInfo>): Serializable {
    /**
     * Printing includes every bound attachment through their own toString.
     */
    override fun toString(): String {
        return "UploadAttachmentData(id=$id, bind=$bind)"
    }
}
