package app.ancillary

import androidx.lifecycle.v_2
import com.prinodex.cale.R

/**
 * Each call builds a fresh v_2 from the R.string.empty resource id.
 */
object EmptyTextLiveDataFactory : () -> v_2<Int> {
    override fun invoke(): v_2<Int> = v_2(R.string.empty)
}
