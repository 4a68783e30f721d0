/*
 * Lays out label and value pairs as a full-width column of rows, in list order.
 */
package payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTypography

/**
 * A payment summary: one row per pair, its label at the start and its value at the end.
 */
@Composable
fun DetailRows(rows: List<Pair<String, String>>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // An empty list draws an empty column. Each pair is read as label first, value second.
        rows.forEach { (label, value) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // SpaceBetween puts the label at the start edge and the value at the end edge of
                // the row.
                Text(text = label, style = AppTypography.detailLabel)
                Text(text = value, style = AppTypography.detailValue)
            }
        }
    }
}
