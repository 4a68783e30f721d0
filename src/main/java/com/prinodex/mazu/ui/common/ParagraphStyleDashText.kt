/*
 * Shows one benefit as a dash followed by a text line. The line holds the title, and the subtitle
 * is appended after a colon separator when it is present.
 */
package com.prinodex.mazu.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.prinodex.mazu.core.model.local.obtenix.home.BenefitData

import app.theme.AppTypography

@Composable
fun ParagraphStyleDashText(
    data: BenefitData,
    modifier: Modifier = Modifier,
) {
    // The dash and the text sit side by side in this Row, and the second Text's horizontal padding
    // sets the gap after the dash.
    Row(
        modifier = modifier.padding(vertical = 2.dp)
    ) {
        Text(
            text = "-",
            style = AppTypography.bodyText
        )
        Text(
            text = buildAnnotatedString {
                append(
                    data.title
                )
                // An empty subtitle leaves only the title, so no trailing separator appears.
                if(data.subTitle.isNotEmpty()){
                    append(" : ")
                    append(data.subTitle)
                }
            },
            modifier = Modifier.padding(horizontal = 7.dp),
            style = AppTypography.bodyText
        )

    }
}
