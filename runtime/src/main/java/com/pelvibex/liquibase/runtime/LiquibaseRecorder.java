package com.pelvibex.liquibase.runtime;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.runtime.annotations.Recorder;

import java.lang.annotation.Annotation;

import liquibase.Liquibase;
import liquibase.exception.LiquibaseException;

@Recorder
public class LiquibaseRecorder {

    /**
     * The listener receives the ready bean container and passes the build-time config to the
     * LiquibaseProducer bean.
     */
    public BeanContainerListener setLiquibaseBuildConfig(final LiquibaseBuildConfig buildConfig) {
        return container -> {
            var liquibaseProducer = container.instance(LiquibaseProducer.class, new Annotation[0]);
            liquibaseProducer.setLiquibaseBuildConfig(buildConfig);
        };
    }

    /**
     * Migrates only when migrateAtStart is true; otherwise nothing runs.
     */
    public void doStartActions(final LiquibaseRuntimeConfig runtimeConfig, final BeanContainer container) {
        if (runtimeConfig.migrateAtStart) {
            var liquibase = container.instance(Liquibase.class, new Annotation[0]);
            try {
                liquibase.update(runtimeConfig.contexts);
            } catch (LiquibaseException e) {
                // The checked failure is rethrown unchecked, so a failed migration aborts this
                // start action.
                throw new RuntimeException(e);
            }
        }
    }
}
