package com.norbetra.android.core.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A [VisualTransformation] that inserts a zero width space between digits.
 * This is used to make phone numbers read character by character by accessibility services.
 */
class PhoneNumberAccessibilityTransformation : VisualTransformation {

    /**
     * A space goes only between two adjacent digits, never after the last character. For "12a34"
     * the output is "1", space, "2a3", space, "4", which is 7 characters.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val transformedText = StringBuilder()

        for (i in originalText.indices) {
            transformedText.append(originalText[i])
            if (originalText[i].isDigit()) {
                // If there's a next character and it's a digit, insert a zero width space after this digit.
                if (i < originalText.lastIndex && originalText[i + 1].isDigit()) {
                    transformedText.append(ZERO_WIDTH_SPACE)
                }
            }
        }

        val transformedString = transformedText.toString()

        // Identity mapping is not sufficient because the transformed text length differs from the original.
        // We have to map offsets between the original and transformed text.
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                var extra = 0
                // Iterate through characters up to the current original offset.
                for (i in 0 until offset.coerceAtMost(originalText.length)) {
                    // This must match the rule used when building the text, or cursor positions
                    // drift from what is displayed.
                    if (originalText[i].isDigit() && i < originalText.lastIndex && originalText[i + 1].isDigit()) {
                        extra++
                    }
                }
                return offset + extra
            }

            override fun transformedToOriginal(offset: Int): Int {
                var originalIndex = 0
                var transformedIndex = 0
                // Simulate the transformation to determine the original offset.
                while (transformedIndex < offset && originalIndex < originalText.length) {
                    transformedIndex++ // Count the original character
                    if (originalText[originalIndex].isDigit() && originalIndex < originalText.lastIndex && originalText[originalIndex + 1].isDigit()) {
                        transformedIndex++ // Count the extra zero width space for this digit.
                    }
                    originalIndex++
                }
                return originalIndex
            }
        }

        // Only plain text is produced; spans of the input are not carried over.
        return TransformedText(AnnotatedString(transformedString), offsetMapping)
    }

    private companion object {
        private const val ZERO_WIDTH_SPACE = '\u200B'
    }
}
