/*
 * Zips the Boolean sources and, for each combined set, emits the index of the first false or -1;
 * for example, [true, false, false] emits 1.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

object ValidationIndexMapper : (List<ObservableSource<Boolean>>) -> ObservableSource<Int> {
    override fun invoke(list: List<ObservableSource<Boolean>>): ObservableSource<Int> {
        return Observable.zip(list, FirstFalseIndexFinder)
    }
}
