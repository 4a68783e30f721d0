package app.di

import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataResp
import docform.ApisDocViewModel
import app.apis.docform.ApisEditPresenter
import app.apis.docform.DocPresenter
import parameter.ParamsBundle
import scope.ScopeContext

/**
 * Takes the same positional parameters as DocDataDefinition. Only the presenter differs, so the
 * chosen definition decides which DocPresenter the caller gets.
 */
internal object DocDataWrapperDefinition : (ScopeContext, ParamsBundle) -> DocPresenter {
  fun create(factory: ScopeContext, params: ParamsBundle): DocPresenter =
      ApisEditPresenter(
          params.elementAt(0, ApisDocViewModel::class),
          params.elementAt(1, DocDataResp::class))

  override fun invoke(factory: ScopeContext, params: ParamsBundle): DocPresenter =
      create(factory, params)
}
