/*
 * Returns true only when enable is set and the code starts with none of Y4, Y3 or W3.
 */
package app.core2

object FareFamilyChecker {
    fun isEligibleFareFamily(enable: Boolean, fareFamilyCode: String): Boolean {
        val fareFamilyList = arrayOf(
            "Y4",
            "Y3",
            "W3"
        ).toList()
        val isFareFamily = fareFamilyList.any { fareFamilyCode.startsWith(it) }
        return enable && !isFareFamily
    }
}
