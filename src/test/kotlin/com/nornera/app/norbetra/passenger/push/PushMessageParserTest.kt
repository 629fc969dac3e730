/*
 * Checks the push parser taken from the app's graph. The text before the first semicolon picks the
 * message type, and the rest is read as that type's JSON content. Payloads with an old or unknown
 * type, no JSON part, or a JSON null come back as null.
 */
package com.nornera.app.norbetra.passenger.push

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.open_api.generated.models.PasOfferDownMsgContent
import com.nornera.app.norbetra.passenger.ClientApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Push messages "<type>;<json>" as the app's graph parses them. */
@RunWith(AndroidJUnit4::class)
class PushMessageParserTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    /**
     * The parser comes from the passenger component, so it is set up as the app uses it.
     */
    private val parser = ApplicationProvider.getApplicationContext<ClientApp>().passengerComponent.pushMessageParser

    @Test
    fun readsThePayloadAfterTheFirstSemicolonIntoItsType() {
        val msg = parser.parsePayload(
            "mqtt",
            """com.norbetra.api.model.push.PasOfferDownMsg;{"pushId":"p1","offerId":"of;1","orderId":"o1"}""",
        )
        // The offerId of;1 contains a semicolon, so only the first semicolon may split the type
        // from the JSON.
        assertEquals(PasOfferDownMsgContent(pushId = "p1", offerId = "of;1", orderId = "o1"), msg)
    }

    @Test
    fun dropsDeprecatedUnknownAndMalformedMessages() {
        assertNull(parser.parsePayload("mqtt", "adler.taxi.data.push.TaxameterPush;{}"))
        assertNull(parser.parsePayload("mqtt", """com.norbetra.api.model.push.NoSuchMsg;{"pushId":"p1"}"""))
        // With no semicolon there is no JSON part, and the result is null, not an exception.
        assertNull(parser.parsePayload("mqtt", "com.norbetra.api.model.push.PasOfferDownMsg"))
        assertNull(parser.parsePayload("mqtt", "com.norbetra.api.model.push.PasOfferDownMsg;null"))
    }
}
