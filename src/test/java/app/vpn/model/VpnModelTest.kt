/*
 * Runs VpnModel and VpnRepository requests against a BackendServer started on a free port before
 * each test and stopped after it, with the server's base URL passed in through the vpn.api.baseUrl
 * system property. The tests check the server list, the profile built from a connect reply, which
 * parseData callback each kind of reply reaches, and the fields of an uploaded log. The outcome
 * helper turns a reply into a short string naming the callback that ran, so one assertion covers
 * both the branch taken and its value.
 */
package app.vpn.model

import app.vpn.LinkType
import app.vpn.LoadState
import backend.BackendServer
import com.zennora.smart_base.net.ApiResponse
import com.zennora.smart_base.net.ResultBuilderKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class VpnModelTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        System.setProperty("vpn.api.baseUrl", server.baseUrl())
    }

    @After
    fun stopBackend() {
        server.stop()
        // Cleared so that a URL set here, including the closed-port one from
        // repliesReachTheirCallbacks, does not carry into later tests in the same JVM.
        System.clearProperty("vpn.api.baseUrl")
    }

    /** Which callback parseData runs for a response, with what it was given. */
    private fun <T> outcome(response: ApiResponse<T>): String {
        var seen = ""
        ResultBuilderKt.parseData(response) { builder ->
            builder.onSuccess = { seen = "success:$it" }
            builder.onDataEmpty = { seen = "empty" }
            builder.onFailed = { code, _ -> seen = "failed:$code" }
            builder.onError = { seen = "error" }
        }
        return seen
    }

    @Test
    fun serverListComesFromTheBackend() = runBlocking {
        val list = VpnModel().getVpnList().result!!
        assertEquals(listOf(101, 102, 103, 104), list.map { it.b01 })
        assertEquals("Tokyo 01", list[0].b02)
    }

    @Test
    fun connectCredentialsAreDecrypted() = runBlocking {
        val repository = VpnRepository()
        val info = repository.executeHttp(AutoConnectCoroutine(false, repository, 101)).result!!
        val profile = info.toVpnProfile()
        assertEquals(101L, profile.id)
        assertEquals("user-tokyo01", profile.username)
        assertEquals("pw-Tokyo01-secret", profile.password)
    }

    @Test
    fun repliesReachTheirCallbacks() = runBlocking {
        val repository = VpnRepository()
        assertEquals("failed:50001", outcome(repository.executeHttp(AutoConnectCoroutine(false, repository, 999))))
        assertEquals("empty", outcome(repository.executeHttp { ApiResponse(mutableListOf<Int>(), 2000, "ok", null) }))
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // requests there cannot connect and the test expects onError rather than onFailed.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("vpn.api.baseUrl", "http://127.0.0.1:$closedPort/")
        val dead = VpnRepository()
        assertEquals("error", outcome(dead.executeHttp(VpnListCoroutine(dead))))
    }

    @Test
    fun logUploadArrivesAtTheBackend() = runBlocking {
        VpnModel().uploadLog("connected", LinkType.MANUAL_LINK, LoadState.SUCCESS, "")
        val log = server.uploadedLogs().single()
        assertEquals("com.normalspeed.vpnbooster", log["b02"])
        // assertEquals compares objects here, so the logged numbers must be Double values, 2.0 and
        // 1.0, not the Ints 2 and 1.
        assertEquals(2.0, log["b05"])
        assertEquals(1.0, log["b06"])
        assertTrue(log.containsKey("b08"))
    }
}
