/*
 * Starts the example app with the changelog renamed and the default schema set to OTHER, with
 * migration at start, and checks that the ITEM table ends up in that schema.
 */
package com.pelvibex.liquibase.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.QuarkusUnitTest;

import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

class ConfigTest extends ExampleAppTest {

    @RegisterExtension
    static final QuarkusUnitTest APP = withChangelog("other.xml", "jdbc:h2:mem:b;INIT=CREATE SCHEMA IF NOT EXISTS OTHER")
            .overrideConfigKey("quarkus.liquibase.migrate-at-start", "true")
            .overrideConfigKey("quarkus.liquibase.changelog", "other.xml")
            .overrideConfigKey("quarkus.liquibase.default-schema", "OTHER");

    @Test
    void migratesTheProductionContextOfTheChangelogIntoTheSchemaAtStart() throws Exception {
        assertEquals(Set.of("OTHER.ITEM"), tables());
    }
}
