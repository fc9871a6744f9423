/*
 * Reads and writes migrateAtStart and contexts on a LiquibaseRuntimeConfig that is passed as a
 * plain Object and cast, and builds new instances with construct.
 */
package com.pelvibex.liquibase.runtime;

/**
 * Gives access to the fields of {@link LiquibaseRuntimeConfig} without reflection.
 */
public final class LiquibaseRuntimeConfig$$accessor {

    private LiquibaseRuntimeConfig$$accessor() {
    }


    /**
     * migrateAtStart is a primitive boolean, so its getter and setter take and return boolean
     * directly and do not cast the value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean get_migrateAtStart(java.lang.Object __instance) {
        return ((com.pelvibex.liquibase.runtime.LiquibaseRuntimeConfig) __instance).migrateAtStart;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set_migrateAtStart(java.lang.Object __instance, boolean value) {
        ((com.pelvibex.liquibase.runtime.LiquibaseRuntimeConfig) __instance).migrateAtStart = value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.lang.Object get_contexts(java.lang.Object __instance) {
        return ((com.pelvibex.liquibase.runtime.LiquibaseRuntimeConfig) __instance).contexts;
    }

    /**
     * A non-null value that is not a String throws ClassCastException and leaves contexts
     * unchanged, while null is accepted.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set_contexts(java.lang.Object __instance, java.lang.Object value) {
        ((com.pelvibex.liquibase.runtime.LiquibaseRuntimeConfig) __instance).contexts = (java.lang.String) value;
    }

    /**
     * The new instance has migrateAtStart false and contexts null until they are set.
     */
    public static java.lang.Object construct() {
        return new com.pelvibex.liquibase.runtime.LiquibaseRuntimeConfig();
    }
}
