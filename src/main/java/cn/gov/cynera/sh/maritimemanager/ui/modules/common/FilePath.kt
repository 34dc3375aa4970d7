package cn.gov.cynera.sh.maritimemanager.ui.modules.common

/**
 * Marks a Retrofit call whose answer is a file: FileConvertFactory saves the body as a file
 * named after [name] with the given [extension] and hands back that File.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FilePath(val name: String, val extension: String)
