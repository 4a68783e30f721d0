/*
 * Base for operators that keep one g_2 source to subscribe to.
 */
package app.rx.operators;

import om.e_2;
import om.g_2;

abstract class UpstreamOperator extends e_2 {

    protected final g_2 source;

    UpstreamOperator(g_2 source) {
        this.source = source;
    }
}
