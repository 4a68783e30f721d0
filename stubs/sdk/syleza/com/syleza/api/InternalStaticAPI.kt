// Stand-in for the marketing SDK's internal static interface (com.syleza.api.InternalStaticAPI),
// which no registry serves: QG's companion implements it; nothing in this app calls members of it.
package com.syleza.api

interface InternalStaticAPI
