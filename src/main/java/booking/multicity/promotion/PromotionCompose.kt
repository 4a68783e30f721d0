/*
 * Renders a promotion summary column from a promo code and an optional discount type, and keeps no
 * state of its own. An empty code hides both the code row and the notes row. Each of the three
 * icons forwards its click to showPromotionClick, so the caller decides what a tap does.
 */
package booking.multicity.promotion

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.DiscountType
import app.chars.suspendClickableSingle
import androidx.compose.material.Text
import androidx.compose.material.Icon
import app.theme.AppTypography

@Composable
fun PromotionArea(promotionCode : String, discountType : DiscountType?, modifier: Modifier = Modifier, showPromotionClick : () -> Unit){
    Column(modifier = modifier.fillMaxWidth()) {
        if(promotionCode.isNotEmpty()){
            Row(modifier = Modifier.padding(top = 8.dp)) {
                // The resource string is used as a format pattern with the code as its only
                // argument, so a code of "SAVE10" fills the pattern's placeholder.
                Text(String.format(stringResource(R.string.cp_promo_code), promotionCode),
                    style = AppTypography.labelStyle())
                // Only PROMOCODE counts as applied here; DISCOUNT and null both fall through to
                // the error icon.
                if(discountType == DiscountType.PROMOCODE)
                {
                    Icon(painter = painterResource(R.drawable.icon_20_px_check_green),
                        modifier = Modifier.align(Alignment.CenterVertically).suspendClickableSingle(rippleEnabled = false, onClick = {showPromotionClick()}), contentDescription = null, tint = Color.Unspecified
                    )
                }
                else {
                    Icon(painter = painterResource(R.drawable.icon_20_px_error),
                        modifier = Modifier.align(Alignment.CenterVertically).suspendClickableSingle(rippleEnabled = false, onClick = {showPromotionClick()}), contentDescription = null, tint = Color.Unspecified
                    )
                }
            }
        }
        // This text can show even when the code is empty. In that case the flight-selection reason
        // string is chosen instead of the "as below" one.
        if(discountType == DiscountType.DISCOUNT) {
            Text(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp),
                text= ( if (promotionCode.isNotEmpty()) stringResource(R.string.lb_discount_as_below) else stringResource(R.string.lb_discount_reason_flight_select) ), style = AppTypography.descriptionStyle()
            )
        }
        // This row appears only together with the green check, because both need a non-empty code
        // and PROMOCODE.
        if(promotionCode.isNotEmpty()&&discountType == DiscountType.PROMOCODE)
        {
            Row(modifier = Modifier.padding(top = 8.dp)) {
                Icon(painter = painterResource(R.drawable.icon_28_px_info),
                    modifier = Modifier.align(Alignment.CenterVertically).suspendClickableSingle(rippleEnabled = false, onClick = {showPromotionClick()}), contentDescription = null, tint = Color.Unspecified
                )
                Text("Notes on promotion fare", modifier=Modifier.padding(start= 8.dp), style = AppTypography.labelStyle())
            }
        }
    }

}
