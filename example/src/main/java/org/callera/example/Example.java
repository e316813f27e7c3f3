/*
 * Wires the core into one Spring context: a GeckoDynamicDataSource over two H2 in-memory
 * databases, a MyBatis SqlSessionFactory that takes its connections through it with LogLevel
 * mapped by GeckoEnumTypeHandler, and component scanning that registers LogDao. main saves rows to
 * the default database, archives one row to the second and prints each set. It then uses
 * GeckoCache outside the context.
 */
package org.callera.example;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.callera.core.cache.GeckoCache;
import org.callera.core.enums.LogLevel;
import org.callera.core.mybatis.datasource.GeckoDynamicDataSource;
import org.callera.core.mybatis.handlers.GeckoEnumTypeHandler;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Uses every part of the core as a caller would and prints what it reads back.
 */
@Configuration
@EnableAspectJAutoProxy(proxyTargetClass = true)
@ComponentScan({"org.callera.core", "org.callera.example"})
public class Example {

    static final String FIRST = "first";
    static final String SECOND = "second";

    @Bean
    public GeckoDynamicDataSource dataSource() {
        Map<Object, Object> targets = new HashMap<>();
        for (String name : new String[]{FIRST, SECOND}) {
            // INIT runs again on every connection, hence if not exists; DB_CLOSE_DELAY=-1 keeps
            // the rows between the separate connections that DriverManagerDataSource opens.
            targets.put(name, new DriverManagerDataSource("jdbc:h2:mem:" + name
                    + ";DB_CLOSE_DELAY=-1;INIT=create table if not exists log(level int, message varchar(100))"));
        }
        GeckoDynamicDataSource dataSource = new GeckoDynamicDataSource();
        dataSource.setTargetDataSources(targets);
        dataSource.setDefaultTargetDataSource(targets.get(FIRST));
        return dataSource;
    }

    @Bean
    public SqlSessionFactory sqlSessionFactory(GeckoDynamicDataSource dataSource) {
        // The environment uses the routing data source, so each session's connection goes to
        // whichever key is current when that connection is fetched.
        org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration(
                new Environment("example", new JdbcTransactionFactory(), dataSource));
        configuration.getTypeHandlerRegistry().register(LogLevel.class, GeckoEnumTypeHandler.class);
        configuration.addMapper(LogDao.LogMapper.class);
        return new SqlSessionFactoryBuilder().build(configuration);
    }

    public static void main(String[] args) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Example.class)) {
            LogDao logDao = (LogDao) context.getBean("logDao");
            logDao.save(LogLevel.INFO, "started");
            // Both saves run on the default first database, so this prints the INFO and ERROR
            // rows; the archive below sees only its FATAL row in second.
            print(FIRST, logDao.save(LogLevel.ERROR, "failed"));
            print(SECOND, logDao.archive(LogLevel.FATAL, "archived"));
        }

        GeckoCache.set("greeting", "hello");
        GeckoCache.set("users", new HashMap<String, Object>());
        // This works only because a map was stored under users just before; without it the nested
        // set is dropped.
        GeckoCache.set("users", "1", "alice");
        System.out.println("cache greeting = " + GeckoCache.get("greeting"));
        System.out.println("cache users/1 = " + GeckoCache.get("users", "1"));
    }

    private static void print(String database, List<LogDao.Log> rows) {
        for (LogDao.Log row : rows) {
            // stored is the raw int column, and level is the same column converted to LogLevel.
            System.out.println(database + ": level " + row.stored + " = " + row.level + ", " + row.message);
        }
    }
}
