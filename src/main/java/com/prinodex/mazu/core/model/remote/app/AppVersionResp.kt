package com.prinodex.mazu.core.model.remote.app

/**
 * App版本資訊
 */
data class AppVersionResp(
    val latestForceUpdateVersion: String, // 最新強制更新版本
    val currentVersion: String // 目前版本
)
