// Stand-in for the marketing SDK's recommendation request type (com.minevel.aiqua.api.request.Request),
// which no registry serves: the marker the request classes of this tree implement.
package com.minevel.aiqua.api.request

interface Request
