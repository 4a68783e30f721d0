package app.di

import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataResp
import docform.ApisDocViewModel
import app.apis.docform.ApisEditPresenter
import app.apis.docform.DocPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the same positional parameters as ApisViewPresenterDefinition. Only the presenter differs, so the
 * chosen definition decides which DocPresenter the caller gets.
 */
internal object ApisEditPresenterDefinition : (Scope, ParametersHolder) -> DocPresenter {
  fun create(factory: Scope, params: ParametersHolder): DocPresenter =
      ApisEditPresenter(
          params.elementAt(0, ApisDocViewModel::class),
          params.elementAt(1, DocDataResp::class))

  override fun invoke(factory: Scope, params: ParametersHolder): DocPresenter =
      create(factory, params)
}
