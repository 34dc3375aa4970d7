package cn.gov.cynera.sh.maritimemanager.ui.modules.common

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.File
import java.lang.reflect.Type

/**
 * Converter for calls marked with [FilePath]: the response body is written to a temporary file
 * "<name>…<extension>" and the File is the result. Other calls are left to the next factory.
 */
class FileConvertFactory private constructor() : Converter.Factory() {

    companion object {
        fun create(): FileConvertFactory = FileConvertFactory()
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Returning null passes the call to the next converter factory.
        val filePath = annotations.filterIsInstance<FilePath>().firstOrNull() ?: return null
        return Converter<ResponseBody, File> { body ->
            body.use {
                // createTempFile inserts a random part between name and extension and needs a name
                // of at least 3 characters.
                val file = File.createTempFile(filePath.name, "." + filePath.extension)
                file.outputStream().use { out -> it.byteStream().copyTo(out) }
                file
            }
        }
    }
}
