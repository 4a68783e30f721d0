package app.di

import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataResp
import docform.ApisDocViewModel
import app.apis.docform.ApisViewPresenter
import app.apis.docform.DocPresenter
import parameter.ParamsBundle
import scope.ScopeContext

/**
 * Parameters are positional: ApisDocViewModel at 0, DocDataResp at 1. Same inputs as
 * DocDataWrapperDefinition, but this one yields ApisViewPresenter.
 */
internal object DocDataDefinition : (ScopeContext, ParamsBundle) -> DocPresenter {
  fun create(factory: ScopeContext, params: ParamsBundle): DocPresenter =
      ApisViewPresenter(
          params.elementAt(0, ApisDocViewModel::class),
          params.elementAt(1, DocDataResp::class))

  override fun invoke(factory: ScopeContext, params: ParamsBundle): DocPresenter =
      create(factory, params)
}
