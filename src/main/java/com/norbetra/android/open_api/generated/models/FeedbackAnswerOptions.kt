/*
 * Marks the answer formats a feedback question can offer. Because it is a sealed interface, its
 * implementers are its only subtypes, and Jackson picks one by a name carried in the JSON.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlinx.serialization.Serializable

@Serializable
@JsonTypeInfo(property = "typeDiscriminator", include = JsonTypeInfo.As.PROPERTY, use =
        JsonTypeInfo.Id.NAME)
/**
 * Each listed name maps a typeDiscriminator value to a class. For example, NpsOptions maps to
 * NpsOptions::class.
 */
@JsonSubTypes(value = arrayOf(JsonSubTypes.Type(value = EmojiOptions::class, name = "EmojiOptions"),
        JsonSubTypes.Type(value = NpsOptions::class, name = "NpsOptions"),
        JsonSubTypes.Type(value = YesNoDontKnowOptions::class, name = "YesNoDontKnowOptions"),
        JsonSubTypes.Type(value = YesNoOptions::class, name = "YesNoOptions")))
sealed interface FeedbackAnswerOptions
