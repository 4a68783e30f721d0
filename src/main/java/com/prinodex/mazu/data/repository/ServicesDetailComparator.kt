package com.prinodex.mazu.data.repository

// Orders by the first comma-separated part; on a tie, the entry with more parts comes first.
private val servicesDetailComparator: (String?, String?) -> Int =
    { part1, part2 ->
        val p1Collector = part1!!.split(",")
        val p2Collector = part2!!.split(",")
        if (p1Collector.first() == p2Collector.first()) {
            // Null arguments throw at !!. For "A,B,C" against "A", 1 - 3 = -2, so "A,B,C" sorts
            // first.
            p2Collector.size - p1Collector.size
        } else {
            p1Collector.first().compareTo(p2Collector.first())
        }
    }
