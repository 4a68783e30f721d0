package com.prinodex.mazu.core.database;

public final class R {
    private R() {
    }
}
