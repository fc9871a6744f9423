/*
 * Creates a LiquibaseRecorder through its no-argument constructor and returns it typed as Object.
 */
package com.pelvibex.liquibase.runtime;

/**
 * Constructs {@link LiquibaseRecorder} without reflection.
 */
public final class LiquibaseRecorder$$accessor {

    private LiquibaseRecorder$$accessor() {
    }


    public static java.lang.Object construct() {
        return new com.pelvibex.liquibase.runtime.LiquibaseRecorder();
    }
}
