/*
 * Registers GeckoEnumTypeHandler for LogLevel on a bare MyBatis configuration over an H2 in-memory
 * database and round-trips values through one int column. Raw ints are also written and read back,
 * both as numbers and as LogLevel, to show how the handler treats constants, nulls and unknown
 * keys.
 */
package org.callera.core.mybatis.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.apache.ibatis.datasource.unpooled.UnpooledDataSource;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.callera.core.enums.LogLevel;
import org.junit.jupiter.api.Test;

class GeckoEnumTypeHandlerTest {

    interface LogMapper {
        @Update("create table log(id int auto_increment, level int)")
        void create();

        @Insert("insert into log(level) values(#{level})")
        void insert(LogLevel level);

        @Insert("insert into log(level) values(#{key})")
        void insertKey(int key);

        /**
         * Ordering by the auto-increment id returns rows in insertion order, so both lists line up
         * with the three inserts.
         */
        @Select("select level from log order by id")
        List<Integer> keys();

        @Select("select level from log order by id")
        List<LogLevel> levels();
    }

    @Test
    void enumIsStoredAsItsKey() {
        Configuration configuration = new Configuration(new Environment("test", new JdbcTransactionFactory(),
                new UnpooledDataSource("org.h2.Driver", "jdbc:h2:mem:handler;DB_CLOSE_DELAY=-1", "sa", "")));
        configuration.getTypeHandlerRegistry().register(LogLevel.class, GeckoEnumTypeHandler.class);
        configuration.addMapper(LogMapper.class);
        try (SqlSession session = new SqlSessionFactoryBuilder().build(configuration).openSession()) {
            LogMapper mapper = session.getMapper(LogMapper.class);
            mapper.create();
            mapper.insert(LogLevel.ERROR);
            mapper.insert(null);
            // Written as a plain int, bypassing the handler, to store a key that no constant maps
            // to.
            mapper.insertKey(9);

            assertEquals(Arrays.asList(3, null, 9), mapper.keys());
            // Key 3 maps back to ERROR, while both the null column and key 9 come back as null
            // rather than failing.
            assertEquals(Arrays.asList(LogLevel.ERROR, null, null), mapper.levels());
        }
    }
}
