/*
 * Checks that a StringTemplate whose template is itself a string holder fills in its argument.
 */
package com.norbetra.android.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class StringTemplateTest {

    @Test
    fun aTemplateThatIsItselfAHolderGivesItsText() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // "5" replaces the %s, giving "Pickup in 5 min".
        val template = StringTemplate("Pickup in %s min".asStringHolder(), "5")

        assertEquals("Pickup in 5 min", template.getString(context))
    }
}
