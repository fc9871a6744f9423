/*
 * Shared base for the migration tests: withChangelog builds a test app that bundles the example
 * changelog under a chosen resource name and points the datasource at a given H2 URL, and tables
 * reads back through the injected datasource which matching tables exist and in which schema.
 */
package com.pelvibex.liquibase.deployment;

import io.agroal.api.AgroalDataSource;
import io.quarkus.test.QuarkusUnitTest;

import java.io.File;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

abstract class ExampleAppTest {

    @Inject
    AgroalDataSource dataSource;

    static QuarkusUnitTest withChangelog(final String resourceName, final String jdbcUrl) {
        // The relative path resolves against the working directory, so the tests must run from a
        // sibling module of example.
        var changelog = new File("../example/src/main/resources/db/migration/changelog.xml");
        return new QuarkusUnitTest()
                .withApplicationRoot(jar -> jar.addClass(ExampleAppTest.class).addAsResource(changelog, resourceName))
                .overrideConfigKey("quarkus.datasource.jdbc.url", jdbcUrl);
    }

    Set<String> tables() throws SQLException {
        var tables = new HashSet<String>();
        try (var connection = dataSource.getConnection()) {
            // The LIKE pattern "%ITEM" matches both ITEM and DEMO_ITEM in any catalog or schema.
            var result = connection.getMetaData().getTables(null, null, "%ITEM", null);
            while (result.next()) {
                // Entries look like "PUBLIC.DEMO_ITEM", so tests can assert the schema as well as
                // the table.
                tables.add(result.getString("TABLE_SCHEM") + "." + result.getString("TABLE_NAME"));
            }
        }
        return tables;
    }
}
