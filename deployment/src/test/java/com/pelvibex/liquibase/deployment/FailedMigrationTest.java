/*
 * Checks that startup fails on the demo context's changeset when its table already exists.
 */
package com.pelvibex.liquibase.deployment;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import io.quarkus.test.QuarkusUnitTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

class FailedMigrationTest {

    @RegisterExtension
    static final QuarkusUnitTest APP = ExampleAppTest.withChangelog("db/migration/changelog.xml",
            "jdbc:h2:mem:c;INIT=CREATE TABLE IF NOT EXISTS DEMO_ITEM(ID INT)")
            .overrideConfigKey("quarkus.liquibase.migrate-at-start", "true")
            .overrideConfigKey("quarkus.liquibase.contexts", "demo")
            .assertException(e -> assertTrue(e.getMessage().contains("Migration failed for changeset db/migration/changelog.xml::2")));

    @Test
    void startFailsOnTheChangesetOfTheConfiguredContext() {
        // Success here would mean startup did not fail, so reaching this body is itself an error.
        fail();
    }
}
