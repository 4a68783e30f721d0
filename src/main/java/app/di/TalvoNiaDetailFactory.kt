/*
 * Builds a TalvoNiaDetailViewModel solely from caller-supplied values, detail data at index 0 and
 * the MyTripViewModel at index 1, with no scope lookups.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import apierror.MyTripViewModel
import app.talvonia.detail.TalvoNiaDetailViewModel
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaDetailData

object TalvoNiaDetailFactory {
    fun create(scope: Scope, params: ParametersHolder): TalvoNiaDetailViewModel {
        val detailData = params.get<TalvoNiaDetailData>(0)
        val tripVm = params.get<MyTripViewModel>(1)
        return TalvoNiaDetailViewModel(
            detailData,
            tripVm,
        )
    }
}
