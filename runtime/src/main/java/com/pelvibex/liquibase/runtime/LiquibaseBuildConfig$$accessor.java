/*
 * Reads and writes the changelog and defaultSchema fields of a LiquibaseBuildConfig through static
 * methods that take the instance as a plain Object and cast it, and creates new instances with
 * construct. Passing any other object type fails with ClassCastException.
 */
package com.pelvibex.liquibase.runtime;

/**
 * Gives access to the fields of {@link LiquibaseBuildConfig} without reflection.
 */
public final class LiquibaseBuildConfig$$accessor {

    private LiquibaseBuildConfig$$accessor() {
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.lang.Object get_changelog(java.lang.Object __instance) {
        return ((com.pelvibex.liquibase.runtime.LiquibaseBuildConfig) __instance).changelog;
    }

    /**
     * The value is cast to String, so a non-null value of another type throws ClassCastException
     * and changelog keeps its old value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set_changelog(java.lang.Object __instance, java.lang.Object value) {
        ((com.pelvibex.liquibase.runtime.LiquibaseBuildConfig) __instance).changelog = (java.lang.String) value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.lang.Object get_defaultSchema(java.lang.Object __instance) {
        return ((com.pelvibex.liquibase.runtime.LiquibaseBuildConfig) __instance).defaultSchema;
    }

    /**
     * The cast is to raw Optional, so the type of its content is not checked when the field is
     * set.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set_defaultSchema(java.lang.Object __instance, java.lang.Object value) {
        ((com.pelvibex.liquibase.runtime.LiquibaseBuildConfig) __instance).defaultSchema = (java.util.Optional) value;
    }

    public static java.lang.Object construct() {
        return new com.pelvibex.liquibase.runtime.LiquibaseBuildConfig();
    }
}
