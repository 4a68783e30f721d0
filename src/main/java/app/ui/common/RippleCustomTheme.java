package app.ui.common;

import a1.p1_2;
import j0.f_2;
import j0.o_2;
import k0.l_2;
import k0.n_2;
import app.theme.AppColors;

/**
 * Holds no state, so callers share INSTANCE and the constructor stays private.
 */
final class RippleCustomTheme implements o_2 {
    public static final RippleCustomTheme INSTANCE = new RippleCustomTheme();

    private RippleCustomTheme() {
    }

    @Override
    public long a(l_2 composer, int $changed) {
        // Each e(key) is matched by K() before returning; keep that pair balanced on any added
        // return path.
        composer.e(214007479);
        // T and S run only when n_2.I() is true, always as a pair.
        if (n_2.I()) {
            n_2.T(214007479, $changed, -1, "com.prinodex.mazu.core.ui.common.RippleCustomTheme.defaultColor (MazuAppBar.kt:121)");
        }
        long colorValue = o_2.a.b(AppColors.INSTANCE.getNavy(), true);
        if (n_2.I()) {
            n_2.S();
        }
        composer.K();

        return colorValue;
    }

    @Override
    public f_2 b(l_2 composer, int $changed) {
        composer.e(-735726724);

        if (n_2.I()) {
            n_2.T(-735726724, $changed, -1, "com.prinodex.mazu.core.ui.common.RippleCustomTheme.rippleAlpha (MazuAppBar.kt:129)");
        }

        f_2 alpha = o_2.a.a(p1_2.b.g(), true);
        if (n_2.I()) {
            n_2.S();
        }
        composer.K();

        return alpha;
    }
}
