/*
 * Holds playground composables. The first is a row that edits and persists the cardinalWebDevice
 * setting. The second renders the test screen content with the mock, auto-filled and PDT flags
 * set. The third is a category button with no action.
 */
package app.playground

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinodex.mazu.ui.playground.TestScreenState
import com.prinodex.mazu.ui.playground.CategoryButton
import com.prinodex.mazu.ui.playground.TestScreenContent
import app.form.MazuTextField
import app.form.InputFieldType
import app.form.rememberMazuTextFieldState
import logging.Logger2
import app.core.AppSettings

object TestScreenComposables {
    /**
     * LazyItemScope is the receiver, so this can serve as the body of a lazy list item.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Row(modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Cardinal device")

            // The field is seeded from the stored setting, so it opens showing the last saved
            // value.
            val state = rememberMazuTextFieldState(
                type = InputFieldType.ADDRESS,
                content = AppSettings.cardinalWebDevice,
            )

            // Persist the field value whenever it changes
            LaunchedEffect(state.config.content) {
                // This runs on the first composition and again only when state.config.content
                // changes. Other recompositions skip it.
                Logger2.log(state.config.content)
                // Each changed value is written back, so the setting always holds the latest text
                // typed into the field.
                AppSettings.cardinalWebDevice = state.config.content
            }

            MazuTextField(
                state = state,
            )
        }
    }

    val lambda2 = @Composable {
        TestScreenContent(
            PaddingValues(10.dp),
            state = TestScreenState(isMock = true, isAutoFilled = true, isPDT = true)
        )
    }

    val lambda3 = @Composable {
        // The onClick is empty, so the button only renders and clicking does nothing.
        CategoryButton("title", onClick = {})
    }
}
