/*
 * Runs a Spring context over two H2 in-memory databases behind a GeckoDynamicDataSource whose
 * default is one. Each database holds a single row with its own name, so reading that name back
 * shows which database a query really hit. The test covers the default, a nested switch and a
 * switch that throws.
 */
package org.callera.core.mybatis.datasource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.stereotype.Component;

class GeckoDynamicDataSourceTest {

    /**
     * Proxies by subclass because Reader implements an interface and is looked up by its class; an
     * interface-based proxy would not be a Reader.
     */
    @Configuration
    @EnableAspectJAutoProxy(proxyTargetClass = true)
    @ComponentScan("org.callera.core.mybatis.datasource")
    static class Config {

        @Bean
        GeckoDynamicDataSource dataSource() {
            Map<Object, Object> targets = new HashMap<>();
            for (String name : Arrays.asList("one", "two")) {
                // DB_CLOSE_DELAY=-1 keeps each database alive after this setup connection closes,
                // so the table is still there when Reader queries later.
                DataSource target = new DriverManagerDataSource("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
                new JdbcTemplate(target).execute("create table db as select '" + name + "' as name");
                targets.put(name, target);
            }
            GeckoDynamicDataSource dataSource = new GeckoDynamicDataSource();
            dataSource.setTargetDataSources(targets);
            dataSource.setDefaultTargetDataSource(targets.get("one"));
            return dataSource;
        }
    }

    @Component
    static class Reader implements DataSourceNestedSwitcher<Reader> {

        private final JdbcTemplate jdbc;
        private Reader self;

        Reader(GeckoDynamicDataSource dataSource) {
            jdbc = new JdbcTemplate(dataSource);
        }

        @Override
        public void setSelf(Reader self) {
            this.self = self;
        }

        public String name() {
            return jdbc.queryForObject("select name from db", String.class);
        }

        @GeckoTargetDataSource("one")
        public String one() {
            return name();
        }

        @GeckoTargetDataSource("two")
        public List<String> twoAroundOne() {
            return Arrays.asList(name(), self.one(), name());
        }

        @GeckoTargetDataSource("two")
        public void fail() {
            throw new IllegalStateException();
        }
    }

    @Test
    void eachMethodReadsFromItsDataSource() {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Config.class)) {
            Reader reader = context.getBean(Reader.class);
            // The bean from the context is the proxy, so handing it to itself makes nested calls
            // through self pick up their annotations; a plain this.one() would skip the switch.
            reader.setSelf(reader);

            assertEquals("one", reader.name());
            // After the nested one() returns, the outer key two must be in force again.
            assertEquals(Arrays.asList("two", "one", "two"), reader.twoAroundOne());

            // The key must be cleared even though the call threw, so the next unannotated read
            // falls back to the default, one.
            assertThrows(IllegalStateException.class, reader::fail);
            assertNull(GeckoDataSourceContextHolder.getDataSourceType());
            assertEquals("one", reader.name());
        }
    }
}
