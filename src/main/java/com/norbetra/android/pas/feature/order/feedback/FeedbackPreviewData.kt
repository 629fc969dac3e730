/*
 * Supplies hard-coded Czech-language feedback questions, one for each answer-option shape: a
 * four-step emoji scale, yes/no, yes/no/don't-know and a 0 to 10 NPS scale. Every question embeds
 * the same feedbackTitle instance, which is built once when the object is first initialized. The
 * question properties are getters, so each read builds a new FeedbackQuestion and option list,
 * while the title is shared.
 */
package com.norbetra.android.pas.feature.order.feedback

import com.norbetra.android.open_api.generated.models.AnswerOptionBanner
import com.norbetra.android.open_api.generated.models.B4fColor
import com.norbetra.android.open_api.generated.models.BannerCta
import com.norbetra.android.open_api.generated.models.EmojiOption
import com.norbetra.android.open_api.generated.models.EmojiOptionKind
import com.norbetra.android.open_api.generated.models.EmojiOptions
import com.norbetra.android.open_api.generated.models.FeedbackQuestion
import com.norbetra.android.open_api.generated.models.FeedbackTitle
import com.norbetra.android.open_api.generated.models.NpsOption
import com.norbetra.android.open_api.generated.models.NpsOptions
import com.norbetra.android.open_api.generated.models.ThemedColor
import com.norbetra.android.open_api.generated.models.YesNoDontKnowOption
import com.norbetra.android.open_api.generated.models.YesNoDontKnowOptions
import com.norbetra.android.open_api.generated.models.YesNoOptions
import com.norbetra.android.open_api.generated.models.YesNotDontKnowOptionKind
import com.norbetra.android.open_api.stable.ThemedIcon

/**
 * A Kotlin object, so its state lives on one instance created on first access. Only feedbackTitle
 * is stored; the four questions are rebuilt on every read.
 */
object FeedbackPreviewData {

    /**
     * Stored once and shared by reference by every question below. Arguments are positional: the
     * dark-suffixed icon URL comes before the light-suffixed one, then the label text, then a
     * ThemedColor of two hex colors. Any reordering must follow the constructor parameter order.
     */
    val feedbackTitle = FeedbackTitle(
        ThemedIcon(
            "https://feedback-resources.example/feedback/title_icon_cs-dark.png",
            "https://feedback-resources.example/feedback/title_icon_cs-light.png",
        ),
        "Zákaznický tým Norbetra:",
        ThemedColor(B4fColor("#8CC7FA"), B4fColor("#0070D4")),
    )

    /**
     * Four emoji options ordered from best to worst. The follow-up prompt depends on the rating:
     * GREAT and GOOD ask whether the user wants to add anything else, while AVERAGE and BAD
     * apologise and ask what could be improved. Each option id is the lower-case form of its kind
     * name.
     */
    val emojiQuestion: FeedbackQuestion
        get() {
            B4fColor("#95A3B6")
            return FeedbackQuestion(
                id = "UX",
                mainQuestionText = "Jak hodnotíte přehlednost a jednoduchost aplikace Norbetra?",
                answerOptions = EmojiOptions(
                    listOf(
                        EmojiOption(
                            id = "great",
                            kind = EmojiOptionKind.GREAT,
                            text = "Výborně",
                            followUpQuestion = "Chcete nám vzkázat něco dalšího?",
                        ),
                        EmojiOption(
                            id = "good",
                            kind = EmojiOptionKind.GOOD,
                            text = "Dobře",
                            followUpQuestion = "Chcete nám vzkázat něco dalšího?",
                        ),
                        EmojiOption(
                            id = "average",
                            kind = EmojiOptionKind.AVERAGE,
                            text = "Průměrně",
                            followUpQuestion = "To nás mrzí, co bychom mohli zlepšit?",
                        ),
                        EmojiOption(
                            id = "bad",
                            kind = EmojiOptionKind.BAD,
                            text = "Špatně",
                            followUpQuestion = "To nás mrzí, co bychom mohli zlepšit?",
                        ),
                    ),
                ),
                title = feedbackTitle,
            )
        }

    /**
     * A two-answer question that still uses YesNoDontKnowOption for each answer. Only the no
     * answer carries extra content: a banner whose call-to-action link is a tel: URI, plus a
     * follow-up question and hint. Picking yes therefore yields no follow-up or banner in this
     * data, which works because those fields are passed by name and left out of the yes option.
     */
    val yesNoQuestion: FeedbackQuestion
        get() = FeedbackQuestion(
            id = "SAFETY_RIDE",
            mainQuestionText = "Cítili jste se během své jízdy bezpečně?",
            answerOptions = YesNoOptions(
                yes = YesNoDontKnowOption(
                    id = "yes",
                    kind = YesNotDontKnowOptionKind.YES,
                    text = "ANO",
                ),
                no = YesNoDontKnowOption(
                    id = "no",
                    kind = YesNotDontKnowOptionKind.NO,
                    text = "NE",
                    banner = AnswerOptionBanner(
                        text = "V případě, že se cítíte v ohrožení ihned volejte na Policii ČR",
                        cta = BannerCta(
                            text = "Zavolat na Policii ČR",
                            link = "tel:158",
                        ),
                    ),
                    followUpQuestion = "Bezpečí našich zákazníků je pro nás prioritou. Vaší zprávě se budeme urgentně věnovat a ozveme se vám.",
                    followUpHint = "Proč jste se během jízdy necítili bezpečně?"
                ),
            ),
            title = feedbackTitle,
        )

    /**
     * All three answers have an identical followUpQuestion and followUpHint, so the follow-up
     * shown does not vary with the answer chosen. The third option's kind is DONTKNOW and its id
     * is dontknow, written without a separator.
     */
    val yesNoDontKnowQuestion: FeedbackQuestion
        get() = FeedbackQuestion(
            id = "INTERNAL_MYSTERY_RIDE",
            mainQuestionText = "Měl řidič ve vaší jízdě označení vozidla s logem Liftaga?",
            answerOptions = YesNoDontKnowOptions(
                yes = YesNoDontKnowOption(
                    id = "yes",
                    kind = YesNotDontKnowOptionKind.YES,
                    text = "ANO",
                    followUpQuestion = "Můžete uvést jak negativa (řidič nepozdravil, neověřil, neomluvil se za zpoždění), tak i pozitiva (řidič nabídl změnu klimatizace, v autě byla voda, nabíječka, bonbony atd.)",
                    followUpHint = "Máte jakékoliv poznámky k jízdě/řidiči?"
                ),
                no = YesNoDontKnowOption(
                    id = "no",
                    kind = YesNotDontKnowOptionKind.NO,
                    text = "NE",
                    followUpQuestion = "Můžete uvést jak negativa (řidič nepozdravil, neověřil, neomluvil se za zpoždění), tak i pozitiva (řidič nabídl změnu klimatizace, v autě byla voda, nabíječka, bonbony atd.)",
                    followUpHint = "Máte jakékoliv poznámky k jízdě/řidiči?"
                ),
                dontKnow = YesNoDontKnowOption(
                    id = "dontknow",
                    kind = YesNotDontKnowOptionKind.DONTKNOW,
                    text = "NEVÍM",
                    followUpQuestion = "Můžete uvést jak negativa (řidič nepozdravil, neověřil, neomluvil se za zpoždění), tak i pozitiva (řidič nabídl změnu klimatizace, v autě byla voda, nabíječka, bonbony atd.)",
                    followUpHint = "Máte jakékoliv poznámky k jízdě/řidiči?"
                ),
            ),
            title = feedbackTitle,
        )

    /**
     * Eleven numeric options, with the two hint texts labelling the ends of the scale.
     */
    val npsQuestion: FeedbackQuestion
        get() = FeedbackQuestion(
            id = "NPS",
            mainQuestionText = "Doporučili byste Norbetra svým přátelům nebo kolegům?",
            answerOptions = NpsOptions(
                options = buildList {
                    // The range is inclusive, so the loop runs eleven times. Each option's id and
                    // text are the same digit string; for example, i = 3 gives id and text 3.
                    for (i in 0..10) {
                        // The split is at 7: values 0 through 6 (seven options) get the
                        // what-could-we-improve prompt, and 7 through 10 (four options) get the
                        // anything-else prompt. So i = 6 and i = 7 fall on opposite sides.
                        add(
                            NpsOption(
                                id = i.toString(),
                                text = i.toString(),
                                followUpQuestion = if (i < 7) {
                                    "To nás mrzí, co bychom mohli zlepšit?"
                                } else {
                                    "Chcete nám vzkázat něco dalšího?"
                                },
                            ),
                        )
                    }
                },
                leftHintText = "0 = určitě ne",
                rightHintText = "10 = určitě ano",
            ),
            title = feedbackTitle,
        )
}
