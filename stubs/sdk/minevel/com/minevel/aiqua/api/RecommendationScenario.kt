// Stand-in for the marketing SDK's recommendation scenario handle
// (com.minevel.aiqua.api.RecommendationScenario), which no registry serves: holds only its id.
package com.minevel.aiqua.api

class RecommendationScenario(val scenarioId: String)
