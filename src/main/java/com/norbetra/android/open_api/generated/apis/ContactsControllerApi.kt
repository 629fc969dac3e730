package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.AddContactRequest
import com.norbetra.android.open_api.generated.models.ContactsRequest
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Listing contacts is a POST with a ContactsRequest body, not a GET. deleteContact puts localId
 * into the path. All three calls return a PassengerContactsResponse.
 */
interface ContactsControllerApi {
    /**
     * Create new passenger contact specified in the request
     *
     * @param addContactRequest
     * @param headers
     * @return PassengerContactsResponse
     */
    @POST("pas/contacts/add")
    suspend fun addContact(@Body addContactRequest: AddContactRequest, @HeaderMap headers: Map<String, String> = mapOf()): PassengerContactsResponse
    /**
     * Obtain list of currently existing passenger contacts
     *
     * @param contactsRequest
     * @param headers
     * @return PassengerContactsResponse
     */
    @POST("pas/contacts")
    suspend fun contacts(@Body contactsRequest: ContactsRequest, @HeaderMap headers: Map<String, String> = mapOf()): PassengerContactsResponse
    /**
     * Delete passenger contact specified in the request
     *
     * @param localId contact ID
     * @param headers
     * @return PassengerContactsResponse
     */
    @DELETE("pas/contacts/{localId}")
    suspend fun deleteContact(@Path("localId") localId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf()): PassengerContactsResponse
}
