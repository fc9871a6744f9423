/*
 * CDI bean that builds Liquibase instances on the application's Agroal datasource from the
 * changelog and optional default schema in the build config. setLiquibaseBuildConfig must be
 * called before any Liquibase is produced, or produceLiquibase dereferences a null config.
 */
package com.pelvibex.liquibase.runtime;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Unremovable;

import java.sql.SQLException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import liquibase.Liquibase;
import liquibase.database.DatabaseFactory;
import liquibase.database.jvm.JdbcConnection;
import liquibase.exception.LiquibaseException;
import liquibase.resource.ClassLoaderResourceAccessor;

@ApplicationScoped
@Unremovable
public class LiquibaseProducer {

    private LiquibaseBuildConfig buildConfig;

    public void setLiquibaseBuildConfig(final LiquibaseBuildConfig buildConfig) {
        this.buildConfig = buildConfig;
    }

    @Produces
    @Unremovable
    public Liquibase produceLiquibase(final AgroalDataSource dataSource) throws SQLException, LiquibaseException {
        // The connection is passed to Liquibase and is not closed here.
        var database = DatabaseFactory.getInstance()
                .findCorrectDatabaseImplementation(new JdbcConnection(dataSource.getConnection()));
        // The schema is set only when one is configured, otherwise the database's own default
        // applies.
        if (buildConfig.defaultSchema.isPresent()) {
            database.setDefaultSchemaName(buildConfig.defaultSchema.get());
        }
        // The context class loader lets the changelog be found as an application resource.
        var resourceAccessor = new ClassLoaderResourceAccessor(Thread.currentThread().getContextClassLoader());
        return new Liquibase(buildConfig.changelog, resourceAccessor, database);
    }
}
