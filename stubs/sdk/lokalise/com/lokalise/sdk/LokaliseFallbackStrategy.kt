// Stand-in for the localisation SDK's fallback setting (com.lokalise.sdk.LokaliseFallbackStrategy),
// which no registry serves: the value LokaliseInitialize passes.
package com.lokalise.sdk

enum class LokaliseFallbackStrategy {
    WITH_BUNDLE_DEFAULT_LANGUAGE,
}
