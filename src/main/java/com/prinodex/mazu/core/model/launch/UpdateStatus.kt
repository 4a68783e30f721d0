/*
 * Three update levels a launch check can report: none, recommended, forced.
 */
package com.prinodex.mazu.core.model.launch

enum class UpdateStatus { NONE, RECOMMEND, FORCE }
