/*
 * Writes a log row through a MyBatis mapper and returns every row of the table from the same
 * session. The database used is whichever one is current for the call. archive is annotated to
 * select the second database and runs save under that key.
 */
package org.callera.example;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.callera.core.annotations.GECKOBatis;
import org.callera.core.enums.LogLevel;
import org.callera.core.mybatis.datasource.GeckoTargetDataSource;

/**
 * Stores and reads log rows; archive() does both on the second database.
 */
@GECKOBatis("logDao")
public class LogDao {

    public interface LogMapper {
        @Insert("insert into log(level, message) values(#{level}, #{message})")
        void insert(@Param("level") LogLevel level, @Param("message") String message);

        /**
         * The same column is read twice: stored, an int, gets the raw key, while level goes
         * through the LogLevel type handler.
         */
        @Select("select level as stored, level, message from log")
        List<Log> list();
    }

    public static class Log {
        public int stored;
        public LogLevel level;
        public String message;
    }

    private final SqlSessionFactory sqlSessionFactory;

    public LogDao(SqlSessionFactory sqlSessionFactory) {
        this.sqlSessionFactory = sqlSessionFactory;
    }

    public List<Log> save(LogLevel level, String message) {
        // Auto-commit, so the insert persists after the session closes without an explicit commit.
        try (SqlSession session = sqlSessionFactory.openSession(true)) {
            LogMapper mapper = session.getMapper(LogMapper.class);
            mapper.insert(level, message);
            return mapper.list();
        }
    }

    @GeckoTargetDataSource(Example.SECOND)
    public List<Log> archive(LogLevel level, String message) {
        return save(level, message);
    }
}
