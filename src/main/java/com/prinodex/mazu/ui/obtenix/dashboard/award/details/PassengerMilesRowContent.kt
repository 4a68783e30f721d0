package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPassenger
import app.core2.AmountFormatter
import g2.i_2
import i0.j2_2
import k0.j_2
import k0.m2_2
import k0.p3_2
import n1.w_2
import app.util.AmountParser
import app.theme.AppTypography
import x.k_2

/**
 * Draws one passenger's converted miles and surcharge total, plus the award fare title, inside the
 * given constraint scope.
 */
class PassengerMilesRowContent(
    private val scope: k2.l_2,
    private val index: Int,
    private val onLayoutChanged: () -> Unit,
    private val passenger: AwardPassenger,
    private val currencies: List<Any>,
) {
    operator fun invoke(
        composer: k0.l_2,
        changed: Int,
    ) {
        // Skipping is possible only when (changed and 0xb) equals exactly 2. For example, 2 or 6
        // qualifies, but 3 or 10 does not.
        val skipping = ((changed and 0xb) xor 2) == 0

        // The body runs whenever skipping is false. If skipping is true, the body runs only when
        // composer.s() is false.
        if (!skipping || !composer.s()) {
            // Read before any content is emitted. A second scope.b() read at the end is compared
            // with this value to decide whether to call onLayoutChanged.
            val id = scope.b()
            scope.c()
            val guidelines = scope.f()
            val bottom = guidelines.a()
            val right = guidelines.b()
            val base =
                scope.d(
                    androidx.compose.ui.e_2.a_5,
                    bottom,
                    EndBottomConstraintBlock::applyConstraints,
                )
            val alignment = v0.b_2.a.j()
            composer.e(-483455358)
            val layoutResult = x.h_2.a(x.a_2.a.f(), alignment, composer, 48)
            composer.e(-1323940314)
            val hash = j_2.a(composer, 0)
            val compositionLocals = composer.C()
            val end = p1.g_2.y2
            val factory = end.a()
            val layoutHelper = w_2.b(base)

            if (!(composer.t() is k0.f_2)) {
                j_2.c()
            }
            composer.r()
            if (composer.m()) {
                composer.z(factory)
            } else {
                composer.E()
            }
            val composerOne = p3_2.a(composer)
            val functionOne = end.e()
            p3_2.c(composerOne, layoutResult, functionOne)
            val functionTwo = end.g()
            p3_2.c(composerOne, compositionLocals, functionTwo)
            val functionThree = end.b()
            // Written when composerOne.m() is true or when the stored value differs from hash, so
            // an equal hash is not stored again.
            if (composerOne.m() || !kotlin.jvm.internal.Intrinsics.areEqual(composerOne.f(), hash)) {
                composerOne.F(hash)
                composerOne.J(hash, functionThree)
            }

            val updater = m2_2.a(m2_2.b(composer))
            layoutHelper.invoke(updater, composer, 0)
            composer.e(2058660585)
            val columnScope = k_2.a
            val list = arrayOfNulls<Any>(1)
            val formatTwo = AmountFormatter.formatInt(AmountParser.parseMiles(passenger.milesConversion.convertedMiles))
            list[0] = formatTwo
            val plural = s1.h_2.b(R.string.cp_miles, list, composer, 70)
            val layoutGuidelines = AppTypography.amountTextStyle()
            val res = i_2.b
            val gray = res.b()
            val gray2 = i_2.g(gray)

            j2_2.b(plural, null, 0L, 0L, null, null, null, 0L, null, gray2, 0L, 0, false, 0, 0, null, layoutGuidelines, composer, 0, 0, 65022)

            val modifier =
                androidx.compose.foundation.layout.j_2.m(
                    androidx.compose.ui.e_2.a_5,
                    0.0f,
                    i2.h_2.k(4),
                    0.0f,
                    0.0f,
                    13,
                    null,
                )

            // The surcharge uses the passenger's own currency code, and the currencies list is
            // passed in alongside it.
            val formatThree = AmountFormatter.formatWithCurrencyCode(AmountParser.parseAmount(passenger.prices.totalSurcharges.amount), passenger.prices.totalSurcharges.currencyCode, currencies)

            // A plus sign is always prepended, so a formatted value "500" shows as "+500".
            val str = "+$formatThree"
            val layoutGuidelines2 = AppTypography.amountTextStyle()
            val gray3 = res.b()
            val gray4 = i_2.g(gray3)

            j2_2.b(
                str,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                gray4,
                0L,
                0,
                false,
                0,
                0,
                null,
                layoutGuidelines2,
                composer,
                48,
                0,
                65020,
            )
            composer.K()
            composer.L()
            composer.K()
            composer.K()
            composer.e(1157296644)
            val changedInvalidation = composer.O(bottom)
            var rememberedBlock = composer.f()
            // A new block is built only when bottom changed or the stored value equals
            // k0.l_2.a.a(). Otherwise the block stored earlier is reused, which keeps the same
            // anchor.
            if (changedInvalidation || rememberedBlock == k0.l_2.a.a()) {
                val calculationBlock = FareTitleConstraintBlock(bottom)
                val objValue: kotlin.jvm.functions.Function1<k2.e_2, Unit> = calculationBlock::applyConstraints
                rememberedBlock = objValue
                composer.F(objValue)
            }
            composer.K()

            val modifier2 =
                androidx.compose.foundation.layout.j_2.m(
                    scope.d(
                        androidx.compose.ui.e_2.a_5,
                        right,
                        rememberedBlock as kotlin.jvm.functions.Function1<k2.e_2, Unit>,
                    ),
                    0.0f,
                    0.0f,
                    i2.h_2.k(6),
                    0.0f,
                    11,
                    null,
                )

            val identifier = s1.h_2.a(R.string.lb_award_fare_title, composer, 6)
            val labelLabel = AppTypography.titleTextStyle()

            j2_2.b(identifier, modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLabel, composer, 0, 0, 65532)
            // Notify when the constraint helpers changed during this composition
            if (scope.b() != id) {
                onLayoutChanged()
            }
        } else {
            composer.y()
        }
    }
}
