// Stand-in for the marketing SDK's internal instance interface (com.syleza.api.InternalInstanceAPI),
// which no registry serves: QG implements it; nothing in this app calls members of it.
package com.syleza.api

interface InternalInstanceAPI
