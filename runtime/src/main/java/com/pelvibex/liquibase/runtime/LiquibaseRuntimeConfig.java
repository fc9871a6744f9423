package com.pelvibex.liquibase.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

/**
 * Read at run time, so migrateAtStart and contexts can change without a rebuild.
 */
@ConfigRoot(name = "liquibase", phase = ConfigPhase.RUN_TIME)
public final class LiquibaseRuntimeConfig {

    /**
     * If this is set to true the migrations will be run on startup.
     */
    @ConfigItem
    public boolean migrateAtStart;

    /**
     * The Liquibase contexts passed to the update.
     */
    @ConfigItem(defaultValue = "production")
    public String contexts;
}
