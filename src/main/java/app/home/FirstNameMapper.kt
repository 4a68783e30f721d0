/*
 * Maps a retrieve response to its first name, with an empty string when either is null.
 */
package app.home

import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp

val FirstNameMapper={ resp: RetrieveResp? ->
  resp?.firstName.orEmpty()
}
