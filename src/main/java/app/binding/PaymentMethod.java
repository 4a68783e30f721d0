/*
 * Lists the payment methods, each holding a payment name given at construction, and maps each
 * method to a label string resource and to two tracking codes. Each mapping is a switch over the
 * constants, and the tracking getters return an empty string for methods that have no code.
 */
package app.binding;

import com.prinodex.cale.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethod {

    CREDIT_CARD("PaymentCard"),
    MILES("MilesPayment"),
    APPLE_PAY("ApplePay"),
    GOOGLE_PAY("GooglePay"),
    LINE_PAY("LinePay"),
    PAYPAL(""),
    UNION_PAY("UnionPay"),
    EXTERNAL("ExternalPayment");


    /**
     * Gives lowercase tracking names, with MILES alone mapped to an empty string. Every one of the
     * eight constants has a case, so no current constant reaches the throwing default.
     */
    public final String getMinevelTrackingParam() {
        switch (this) {

            case CREDIT_CARD: {
                return "creditcard";
            }

            case MILES:
                return "";
            case UNION_PAY: {
                return "unionpay";
            }

            case APPLE_PAY: {
                return "applepay";
            }

            case GOOGLE_PAY: {
                return "googlepay";
            }

            case LINE_PAY: {
                return "linepay";
            }

            case PAYPAL: {
                return "paypal";
            }

            case EXTERNAL: {
                return "external";
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }

        }

    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getPayment() {
        return this.payment;
    }

    /**
     * Returns the label's string resource id, so GOOGLE_PAY gives R.string.lb_payment_google_pay.
     */
    public final int getPaymentMethod() {
        switch (this) {
            case CREDIT_CARD: {
                return R.string.lb_payment_credit_card;
            }

            case GOOGLE_PAY: {
                return R.string.lb_payment_google_pay;
            }

            case MILES: {
                return R.string.lb_payment_miles;

            }
            case APPLE_PAY: {
                return R.string.lb_payment_apple_pay;

            }
            case PAYPAL: {
                return R.string.lb_payment_paypal;

            }

            case UNION_PAY: {
                return R.string.lb_payment_union_pay;

            }

            case EXTERNAL: {
                return R.string.lb_payment_external;

            }
            case LINE_PAY: {
                return R.string.lb_payment_line_pay;

            }


            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Only CREDIT_CARD ("CC"), GOOGLE_PAY ("GPay") and LINE_PAY ("LPay") have codes. All other
     * constants, and the default branch, give an empty string instead of throwing.
     */
    public final String getTrackingParam() {
        switch (this) {

            case CREDIT_CARD: {
                return "CC";
            }

            case MILES:
                return "";

            case UNION_PAY: {
                return "";
            }

            case APPLE_PAY: {
                return "";
            }

            case GOOGLE_PAY: {
                return "GPay";
            }

            case PAYPAL: {
                return "";
            }

            case LINE_PAY: {
                return "LPay";
            }

            case EXTERNAL: {
                return "";
            }

            default: {
                return "";
            }

        }
    }


    /**
     * Built once from values() when the class loads; getEntries returns this list in declaration
     * order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String payment;

    /**
     * Stores the name each constant passes in, which getPayment returns, so GOOGLE_PAY holds
     * "GooglePay".
     */
    private PaymentMethod(String payment) {
        String payment1 = payment;
        this.payment = payment1;
    }


}
