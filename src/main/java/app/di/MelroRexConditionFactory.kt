package app.di

import com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData
import app.melrorex.MelroRexConditionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MelroRexConditionFactory {

    fun create(scope: Scope, params: ParametersHolder): MelroRexConditionViewModel {
        // MelroRexConditionData must be the first parameter; no scope lookups are needed.
        val data = params.component1<MelroRexConditionData>()
        return MelroRexConditionViewModel(data)
    }

}
