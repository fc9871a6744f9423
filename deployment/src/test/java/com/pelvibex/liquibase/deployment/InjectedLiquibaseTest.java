/*
 * Without migrate-at-start nothing is migrated on startup, and the application runs the migration
 * itself through the injected Liquibase.
 */
package com.pelvibex.liquibase.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.QuarkusUnitTest;

import java.util.Set;

import javax.inject.Inject;

import liquibase.Liquibase;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

class InjectedLiquibaseTest extends ExampleAppTest {

    @RegisterExtension
    static final QuarkusUnitTest APP = withChangelog("db/migration/changelog.xml", "jdbc:h2:mem:a");

    @Inject
    Liquibase liquibase;

    @Test
    void nothingRunsAtStartAndTheApplicationRunsItItself() throws Exception {
        assertEquals(Set.of(), tables());
        // Running the "demo" context creates DEMO_ITEM in PUBLIC, H2's default schema.
        liquibase.update("demo");
        assertEquals(Set.of("PUBLIC.DEMO_ITEM"), tables());
    }
}
