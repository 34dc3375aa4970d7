/*
 * Serves one file from a local HttpServer and drives the AwesomeDownloader singleton against it,
 * waiting for its finished or error listener, then queries the task records it keeps. Listeners
 * are cleared in setUp because the singleton keeps them between tests. The last test builds
 * requests with OkHttpManager.createRequest without any network and inspects the method, URL, body
 * and headers.
 */
package com.alnora.awesomedownloader.core

import android.os.Looper
import cn.gov.cynera.sh.maritimemanager.data.TaskInfo
import com.alnora.awesomedownloader.http.OkHttpManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AwesomeDownloaderTest {
    private lateinit var server: HttpServer
    private val content = "%PDF-1.4 test".toByteArray()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Port 0 takes any free port on the loopback address, and url() reads it back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/files/report.pdf") { exchange ->
            exchange.sendResponseHeaders(200, content.size.toLong())
            exchange.responseBody.use { it.write(content) }
        }
        server.start()
        AwesomeDownloader.initWithDefaultMode(context)
        AwesomeDownloader.removeAllOnFinishedListener()
        AwesomeDownloader.removeAllOnErrorListener()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /**
     * Polls for up to 10 seconds, idling the main looper between checks so that callbacks posted
     * there can run; on timeout it returns without failing and the asserts that follow fail
     * instead.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun downloadsTheFileAndRecordsTheFinishedTask() {
        var finished: String? = null
        AwesomeDownloader.addOnFinishedListener { filePath, fileName -> finished = "$filePath/$fileName" }
        AwesomeDownloader.enqueue(url("/files/report.pdf"), context.cacheDir.toString(), "report.pdf")
        waitFor { finished != null }

        // The listener's path and name join to the cache directory plus "report.pdf".
        assertEquals("${context.cacheDir}/report.pdf", finished)
        assertTrue(File(finished!!).readBytes().contentEquals(content))
        // single throws if no task, or more than one, is named report.pdf.
        val task = runBlocking { AwesomeDownloader.queryAllTaskInfo() }.single { it.fileName == "report.pdf" }
        assertEquals(AwesomeDownloader.STATUS_FINISHED, task.status)
        assertTrue(runBlocking { AwesomeDownloader.queryUnfinishedTaskInfo() }.none { it.fileName == "report.pdf" })
    }

    @Test
    fun aMissingFileReportsAnErrorAndStaysUnfinished() {
        var error: Exception? = null
        AwesomeDownloader.setOnErrorListener { error = it }
        // Only /files/report.pdf is registered on the server, so this path gets HttpServer's 404,
        // which the error message must include.
        AwesomeDownloader.enqueue(url("/files/missing.pdf"), context.cacheDir.toString(), "missing.pdf", -1)
        waitFor { error != null }

        assertTrue(error!!.message!!.contains("404"))
        val unfinished = runBlocking { AwesomeDownloader.queryUnfinishedTaskInfo() }
            .filter { it.fileName == "missing.pdf" }
        assertEquals(1, unfinished.size)
        // The unfinished record stays until it is deleted here; the query below confirms that it
        // is gone.
        runBlocking { AwesomeDownloader.deleteTaskInfoArray(unfinished.toTypedArray()) }
        assertTrue(runBlocking { AwesomeDownloader.queryAllTaskInfo() }.none { it.fileName == "missing.pdf" })
    }

    @Test
    fun forwardedTasksPostTheTargetUrlWhileDirectOnesResumeWithRange() {
        val forwarded = TaskInfo(1, "a.pdf", "/tmp", "http://target/a.pdf", 0, 0, 0, 0)
        // A task of this kind goes to the relay URL as a POST, and the target URL travels in the
        // body.
        val request = OkHttpManager.createRequest(forwarded, "http://relay/forwarding/download")
        assertEquals("POST", request.method())
        assertEquals("http://relay/forwarding/download", request.url().toString())
        // Writes the request body into an okio Buffer to read it as UTF-8 JSON.
        val body = Buffer().also { request.body()!!.writeTo(it) }.readUtf8()
        assertTrue(body.contains("\"request_url\":\"http://target/a.pdf\""))

        val direct = TaskInfo(2, "b.pdf", "/tmp", "http://target/b.pdf", 100, 0, 0, -2)
        val resumed = OkHttpManager.createRequest(direct, "http://relay/forwarding/download")
        assertEquals("GET", resumed.method())
        // The 100 passed as this TaskInfo's fifth value comes back as the resume offset
        // "bytes=100-".
        assertEquals("bytes=100-", resumed.header("Range"))
        assertNull(resumed.header("Authorization"))
    }
}
