package com.prinodex.mazu.core.model.local.internet

import com.prinodex.mazu.core.model.remote.mytrip.InternetResp

 /**
  * Wraps one InternetResp.Service with its display strings and a mutable selection flag; because
  * isSelected is a constructor property, toggling it changes equals and hashCode.
  */
 data class ServicesInternetData(
    val id: String, val value: String, val description: String,
    val nowPrice: String, val originalPrice: String, var isSelected: Boolean,
    val service: InternetResp.Service
)
