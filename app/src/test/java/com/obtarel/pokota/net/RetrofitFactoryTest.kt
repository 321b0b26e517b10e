/*
 * Checks how the JSON converter from RetrofitFactory.instance() reads FamilyInvitationsResponse:
 * read() wraps a literal in an application/json ResponseBody, converts it, and fails on a null
 * result through !!.
 */
package com.obtarel.pokota.net

import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.net.response.FamilyInvitationsResponse
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class RetrofitFactoryTest {

    private fun <T> read(type: Class<T>, json: String): T = RetrofitFactory.instance()
        .responseBodyConverter<T>(type, arrayOf()).convert(ResponseBody.create(MediaType.parse("application/json"), json))!!

    @Test
    fun aMismatchedInvitationIsSkippedAndTheOthersRead() {
        val response = read(FamilyInvitationsResponse::class.java,
            """{"family_invitations":[{"id":1},{"id":"two","family":[]},{"id":3,"created_at":"2026-12-10T09:00:00+09:00"}]}""")
        // The second entry has a string id, so expecting ids [1, 3] means that entry is dropped
        // while the others are kept, including one that has only an id.
        assertEquals(listOf(1, 3), response.family_invitations.map { it.id })
        // An explicit null list stays null rather than becoming empty.
        assertNull(read(FamilyInvitationsResponse::class.java, """{"family_invitations":null}""").family_invitations)
    }
}
