package com.pelvibex.liquibase.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

import java.util.Optional;

/**
 * Values are fixed at build time, so changing the changelog path or default schema requires a
 * rebuild.
 */
@ConfigRoot(name = "liquibase", phase = ConfigPhase.BUILD_AND_RUN_TIME_FIXED)
public final class LiquibaseBuildConfig {

    /**
     * The change log configuration path.
     */
    @ConfigItem(defaultValue = "db/migration/changelog.xml")
    public String changelog;

    /**
     * The default schema that will be used by Liquibase.
     */
    @ConfigItem
    public Optional<String> defaultSchema;
}
