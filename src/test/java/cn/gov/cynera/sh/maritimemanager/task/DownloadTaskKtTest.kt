package cn.gov.cynera.sh.maritimemanager.task

import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class DownloadTaskKtTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun writesTheBodyIntoNewDirectoriesAndReportsProgress() {
        // 10000 bytes whose values wrap through 0..255 as they go.
        val bytes = ByteArray(10000) { it.toByte() }
        val body = ResponseBody.create(MediaType.parse("application/octet-stream"), bytes)
        // The "apk" directory does not exist yet, so the write has to create it.
        val target = File(folder.root, "apk/new.apk")
        val progress = mutableListOf<Int>()

        assertTrue(writeResponseBodyToDisk(body, target.path) { progress.add(it) })

        assertArrayEquals(bytes, target.readBytes())
        // Progress is in percent and ends at 100 once the whole body is written.
        assertEquals(100, progress.last())
    }

    @Test
    fun aFailedWriteIsRethrownUnchecked() {
        val body = ResponseBody.create(MediaType.parse("text/plain"), "x")
        // The parent "directory" is a plain file, so the output stream cannot be opened.
        val blocker = folder.newFile("blocker")
        // A failed write comes out as an unchecked RuntimeException rather than a false return.
        assertThrows(RuntimeException::class.java) {
            writeResponseBodyToDisk(body, File(blocker, "out.apk").path, null)
        }
    }
}
