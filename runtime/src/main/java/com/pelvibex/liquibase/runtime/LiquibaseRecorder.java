/*
 * Provides two startup steps: a bean container listener that hands the build configuration to the
 * LiquibaseProducer bean, and a start action that runs a Liquibase update with the configured
 * contexts when migrateAtStart is true.
 */
package com.pelvibex.liquibase.runtime;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.runtime.annotations.Recorder;

import liquibase.Liquibase;
import liquibase.exception.LiquibaseException;

@Recorder
public class LiquibaseRecorder {

    public BeanContainerListener setLiquibaseBuildConfig(final LiquibaseBuildConfig buildConfig) {
        return container -> {
            container.instance(LiquibaseProducer.class).setLiquibaseBuildConfig(buildConfig);
        };
    }

    public void doStartActions(final LiquibaseRuntimeConfig runtimeConfig, final BeanContainer container) {
        if (runtimeConfig.migrateAtStart) {
            var liquibase = container.instance(Liquibase.class);
            try {
                liquibase.update(runtimeConfig.contexts);
            } catch (LiquibaseException e) {
                // The checked LiquibaseException is wrapped so that it reaches the caller
                // unchecked, with the original exception kept as the cause.
                throw new RuntimeException(e);
            }
        }
    }
}
