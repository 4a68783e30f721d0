/*
 * Holds reusable composable lambdas for the cabin-select screen as fixed values. They provide a
 * list item that shows NoteContent, a 12dp vertical gap, and a two-line upgrade-award note block.
 */
package app.zalnerex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import com.prinodex.cale.R
import com.prinodex.mazu.ui.talvonia.cabinselect.NoteContent
import app.ui.common.VerticalSpacer

object TalvoNiaComposables {

    /**
     * The LazyItemScope receiver lets this lambda be passed directly as a lazy list item body.
     */
    val cabinItemContent: @Composable LazyItemScope.() -> Unit = {
        NoteContent()
    }

    val spacerContent: @Composable () -> Unit = {
        VerticalSpacer(height = 12.dp)
    }

    /**
     * The 32dp padding applies on all four sides, and the column fills the full width.
     */
    val noteSection: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses the noteTitle style and sits first, with no top padding.
            Text(
                text = stringResource(R.string.lb_upgrade_award_note_title),
                style = AppTypography.noteTitle()
            )

            // The 16dp top padding separates the note body from the title above it.
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.lb_upgrade_award_note_content),
                style = AppTypography.noteContent()
            )
        }
    }

}
