/*
 * Shows a captcha challenge screen driven by a CaptchaViewModel. The entry composable gets the
 * view model, collects its state and passes that state down through the screen, body and image
 * composables, together with a text field state it remembers itself. User actions go back up as
 * CaptchaEvent values: the floating button and the keyboard Done action both submit the field's
 * current text, while back navigation and the different-image request send their own events.
 * Because the entry composable owns the field state, both the view model's ClearInput command and
 * the different-image button can empty it. A preview draws a made-up captcha bitmap.
 */
package com.norbetra.android.pas.login.captcha

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.graphics.createBitmap
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgInput
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.pas.login.components.FloatingActionButtonWithLoading
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.ViewModelFactory

@Composable
fun CaptchaEntry(
    viewModelFactory: ViewModelFactory<CaptchaViewModel>,
) {
    // checkNotNull throws an IllegalStateException with this message when no owner is provided, so
    // a null owner never reaches viewModel().
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // With key = null there is one CaptchaViewModel per store owner. The factory is only asked to
    // build it the first time it is requested for that owner.
    val viewModel: CaptchaViewModel = viewModel(
        modelClass = CaptchaViewModel::class.java,
        viewModelStoreOwner = viewModelStoreOwner,
        key = null,
        factory = viewModelFactory,
    )
    val content by viewModel.stateFlow.collectAsStateWithLifecycle()
    val onEvent = viewModel.onEvent
    // The typed text lives in this remembered state, not in the view model. The view model can
    // only change it through commands, such as ClearInput below.
    val captchaInputState = rememberTextFieldState()

    // Each command from the view model becomes a UI action. ClearInput empties the field without
    // waiting for the next state emission.
    viewModel.collectCommand {
        when (it) {
            is CaptchaCommand.ClearInput -> captchaInputState.clearText()
        }
    }

    CaptchaScreen(
        content = content,
        state = captchaInputState,
        onEvent = onEvent,
    )
}

@Composable
private fun CaptchaScreen(
    content: CaptchaContent,
    state: TextFieldState,
    onEvent: (CaptchaEvent) -> Unit,
) {
    // The Box lets the button below float over the toolbar scaffold, aligned to the bottom end
    // independently of the scrolling body.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        SimpleScreenWithToolbar(
            title = stringResource(R.string.captcha_title),
            navigationIcon = NavigationIcon.BACK,
            onNavigationClick = { onEvent(CaptchaEvent.GoBack) },
            contentWindowInsets = WindowInsets.ime,
        ) {
            CaptchaBody(
                content = content,
                state = state,
                onEvent = onEvent,
            )
        }

        // The submit text is read from the field at tap time, so whatever is typed when tapped is
        // sent. The modifiers run in order: navigation bar inset, then keyboard inset, then a 16dp
        // margin, which keeps the button above both the system bar and the keyboard.
        FloatingActionButtonWithLoading(
            isLoading = content.isLoading,
            onClick = { onEvent(CaptchaEvent.Submit(state.text.toString())) },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .navigationBarsPadding()
                .imePadding()
                .padding(16.dp),
        )
    }
}

@Composable
private fun CaptchaBody(
    content: CaptchaContent,
    state: TextFieldState,
    onEvent: (CaptchaEvent) -> Unit,
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))

        CaptchaImage(
            bitmap = content.captchaBitmap,
            modifier = Modifier.padding(horizontal = 32.dp),
        )

        Spacer(Modifier.height(16.dp))

        // The Done action sends the same Submit event as the button, so both paths submit the same
        // text. errorText is null when the content carries no error, which hides the message.
        LtgInput(
            state = state,
            requestInitialFocus = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            onKeyboardAction = { onEvent(CaptchaEvent.Submit(state.text.toString())) },
            lineLimits = TextFieldLineLimits.SingleLine,
            errorText = content.error?.getString(context),
        )

        Spacer(Modifier.height(32.dp))

        // The field is cleared before DifferentImage is sent, so an answer typed for the old image
        // is not carried over to the new one.
        DifferentImageButton(
            onClick = {
                state.clearText()
                onEvent(CaptchaEvent.DifferentImage)
            },
        )

        // Space for FAB
        Spacer(Modifier.height(80.dp))
    }
}

@Composable
private fun CaptchaImage(
    bitmap: Bitmap?,
    modifier: Modifier = Modifier,
) {
    // The theme is read before the null check. While the bitmap is null nothing is drawn, and only
    // the spacers and input stay in the column.
    val isDarkTheme = isSystemInDarkTheme()
    if (bitmap != null) {
        val imageBitmap = bitmap.asImageBitmap()
        // In dark theme the image's colours are inverted instead of drawing it as it is.
        val colorFilter = if (isDarkTheme) {
            invertedColorFilter()
        } else {
            null
        }
        Image(
            bitmap = imageBitmap,
            contentDescription = null,
            modifier = modifier,
            colorFilter = colorFilter,
        )
    }
}

/**
 * Each colour channel c becomes 255 - c, and alpha passes through unchanged, because the fifth
 * column is an offset on Compose's 0..255 scale. For example, a grey of 204 becomes 51, and white
 * becomes black.
 */
@Composable
private fun invertedColorFilter(): ColorFilter = ColorFilter.colorMatrix(
    ColorMatrix(
        floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f,
        ),
    ),
)

@Composable
private fun DifferentImageButton(
    onClick: () -> Unit,
) {
    Text(
        text = stringResource(R.string.captcha_different_image),
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(8.dp),
        style = AppTheme.typography.normalBolder,
        color = AppTheme.colors.textBrand,
    )
}

@DayNightPreview
@Composable
private fun CaptchaScreenPreview() {
    PreviewAppTheme {
        CaptchaScreen(
            content = CaptchaContent(
                isLoading = false,
                captchaBitmap = createPreviewCaptchaBitmap(),
            ),
            state = rememberTextFieldState(),
            onEvent = {},
        )
    }
}

/**
 * Used only by the preview. It fills a 200x70 bitmap, draws 10 lines, then draws skewed text.
 * Math.random makes the lines differ on every render.
 */
private fun createPreviewCaptchaBitmap(): Bitmap {
    val width = 200
    val height = 70
    val bitmap = createBitmap(width, height)
    val canvas = Canvas(bitmap)
    val paint = Paint().apply {
        isAntiAlias = true
        // Opaque white in ARGB, first used for the full-size background rectangle.
        color = 0xFFFFFFFF.toInt()
    }

    // Background
    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

    // Some random lines for captcha effect
    paint.color = 0xFFCCCCCC.toInt()
    paint.strokeWidth = 1f
    repeat(10) {
        canvas.drawLine(
            (Math.random() * width).toFloat(),
            (Math.random() * height).toFloat(),
            (Math.random() * width).toFloat(),
            (Math.random() * height).toFloat(),
            paint,
        )
    }

    // Text
    paint.color = 0xFF444444.toInt()
    paint.textSize = 36f
    paint.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
    // A negative skew slants the glyphs into an oblique look.
    paint.textSkewX = -0.15f
    // The text starts 25px from the left, with its baseline at y = 48 inside the 70px height, so
    // 36px glyphs stay within the bitmap.
    canvas.drawText("X7K9M2", 25f, 48f, paint)

    return bitmap
}
