package app.di

import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataResp
import docform.ApisDocViewModel
import app.apis.docform.ApisViewPresenter
import app.apis.docform.DocPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are positional: ApisDocViewModel at 0, DocDataResp at 1. Same inputs as
 * ApisEditPresenterDefinition, but this one yields ApisViewPresenter.
 */
internal object ApisViewPresenterDefinition : (Scope, ParametersHolder) -> DocPresenter {
  fun create(factory: Scope, params: ParametersHolder): DocPresenter =
      ApisViewPresenter(
          params.elementAt(0, ApisDocViewModel::class),
          params.elementAt(1, DocDataResp::class))

  override fun invoke(factory: Scope, params: ParametersHolder): DocPresenter =
      create(factory, params)
}
