package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import com.prinodex.mazu.core.model.Meta
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPassenger
import app.core2.AmountFormatter
import app.util.AmountParser
import app.theme.AppTypography

/**
 * Draws one passenger's converted miles and surcharge total, plus the award fare title, inside the
 * given constraint scope.
 */
class PassengerMilesRowContent(
    private val scope: ConstraintLayoutScope,
    private val index: Int,
    private val onLayoutChanged: () -> Unit,
    private val passenger: AwardPassenger,
    private val currencies: List<Meta.Currency>,
) {
    @Composable
    operator fun invoke() = with(scope) {
        // The ConstraintLayout content: the miles column is constrained with
        // EndBottomConstraintBlock, the fare title with FareTitleConstraintBlock. The enclosing
        // ConstraintLayout resets the scope and reports helper changes itself, so index and
        // onLayoutChanged are not read here.
        val (bottom, right) = createRefs()
        Column(
            modifier = Modifier.constrainAs(bottom, EndBottomConstraintBlock::applyConstraints),
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = stringResource(
                    R.string.cp_miles,
                    AmountFormatter.formatInt(AmountParser.parseMiles(passenger.milesConversion.convertedMiles)),
                ),
                textAlign = TextAlign.End,
                style = AppTypography.amountTextStyle(),
            )

            // The surcharge uses the passenger's own currency code, and the currencies list is
            // passed in alongside it.
            val formatThree = AmountFormatter.formatWithCurrencyCode(AmountParser.parseAmount(passenger.prices.totalSurcharges.amount), passenger.prices.totalSurcharges.currencyCode, currencies)

            // A plus sign is always prepended, so a formatted value "500" shows as "+500".
            Text(
                text = "+$formatThree",
                modifier = Modifier.padding(top = 4.dp),
                textAlign = TextAlign.End,
                style = AppTypography.amountTextStyle(),
            )
        }

        // A new block is built only when bottom changes. Otherwise the block stored earlier is
        // reused, which keeps the same anchor.
        val fareTitleBlock = remember(bottom) { FareTitleConstraintBlock(bottom) }
        Text(
            text = stringResource(R.string.lb_award_fare_title),
            modifier = Modifier
                .constrainAs(right, fareTitleBlock::applyConstraints)
                .padding(end = 6.dp),
            style = AppTypography.titleTextStyle(),
        )
    }
}
