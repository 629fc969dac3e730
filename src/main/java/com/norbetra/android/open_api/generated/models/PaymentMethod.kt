/*
 * Declares the fields every payment method shares and tells Jackson how to pick the concrete
 * subtype when reading JSON.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlinx.serialization.Serializable

/**
 * Jackson reads the "type" property to choose the class, so "Card" builds Card. Since visible is
 * false, that property is used only for the choice and is not passed to the subtype.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = false)
@JsonSubTypes(value = [ JsonSubTypes.Type(value = ApplePay::class, name = "ApplePay"), JsonSubTypes.Type(value = Card::class, name = "Card"), JsonSubTypes.Type(value = Cash::class, name = "Cash"), JsonSubTypes.Type(value = Company::class, name = "Company"), JsonSubTypes.Type(value = GooglePay::class, name = "GooglePay") ])
@Serializable public sealed interface PaymentMethod {
  /**
   * Each of the five listed subtypes must supply default, id and name.
   */
  @get:JsonProperty("default") public val default: Boolean

  @get:JsonProperty("id") public val id: String

  @get:JsonProperty("name") public val name: String
}
