/*
 * Quarkus build steps that wire the Liquibase extension into an application: the producer class is
 * registered as a bean, the build-time config is handed to the recorder during static init through
 * a bean container listener, and the start actions run during runtime init with the runtime config
 * and the bean container. The listener step must run before the runtime-init step, because the
 * start actions use beans configured with that build config.
 */
package com.pelvibex.liquibase.deployment;

import com.pelvibex.liquibase.runtime.LiquibaseBuildConfig;
import com.pelvibex.liquibase.runtime.LiquibaseProducer;
import com.pelvibex.liquibase.runtime.LiquibaseRecorder;
import com.pelvibex.liquibase.runtime.LiquibaseRuntimeConfig;

import io.quarkus.arc.deployment.AdditionalBeanBuildItem;
import io.quarkus.arc.deployment.BeanContainerBuildItem;
import io.quarkus.arc.deployment.BeanContainerListenerBuildItem;
import io.quarkus.arc.deployment.SyntheticBeansRuntimeInitBuildItem;
import io.quarkus.deployment.annotations.BuildStep;
import io.quarkus.deployment.annotations.Consume;
import io.quarkus.deployment.annotations.ExecutionTime;
import io.quarkus.deployment.annotations.Record;

class LiquibaseProcessor {

    @BuildStep
    AdditionalBeanBuildItem registerProducer() {
        return new AdditionalBeanBuildItem(LiquibaseProducer.class);
    }

    @BuildStep
    @Record(ExecutionTime.STATIC_INIT)
    BeanContainerListenerBuildItem setBuildConfig(final LiquibaseRecorder recorder, final LiquibaseBuildConfig buildConfig) {
        // The recorder returns a listener, so the config is applied once the bean container exists
        // rather than at recording time.
        return new BeanContainerListenerBuildItem(recorder.setLiquibaseBuildConfig(buildConfig));
    }

    @BuildStep
    @Record(ExecutionTime.RUNTIME_INIT)
    @Consume(SyntheticBeansRuntimeInitBuildItem.class)
    void doStartActions(final LiquibaseRecorder recorder, final LiquibaseRuntimeConfig runtimeConfig,
            final BeanContainerBuildItem beanContainer) {
        recorder.doStartActions(runtimeConfig, beanContainer.getValue());
    }
}
