/*
 * MyBatis type handler that writes an IGeckoEnum as its integer key. It reads a column back by
 * searching the enum's constants for that key.
 */
package org.callera.core.mybatis.handlers;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.callera.core.enums.IGeckoEnum;

public class GeckoEnumTypeHandler extends BaseTypeHandler<IGeckoEnum> {

    private Class<IGeckoEnum> type;

    /**
     * type must be an enum class implementing IGeckoEnum, because convert iterates its enum
     * constants.
     */
    public GeckoEnumTypeHandler(Class<IGeckoEnum> type) {
        if (type == null) {
            throw new IllegalArgumentException("Type argument cannot be null");
        }
        this.type = type;
    }

    /**
     * Linear scan in declaration order, so the first constant with a matching key wins, and an
     * unknown key gives null. For LogLevel, 3 gives ERROR and 7 gives null.
     */
    private IGeckoEnum convert(int key) {
        for (IGeckoEnum constant : type.getEnumConstants()) {
            if (constant.getKey() == key) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public IGeckoEnum getNullableResult(ResultSet rs, String columnName) throws SQLException {
        // getInt returns 0 for SQL NULL, so a NULL column maps to the constant with key 0, or to
        // null if there is none.
        return convert(rs.getInt(columnName));
    }

    @Override
    public IGeckoEnum getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return convert(rs.getInt(columnIndex));
    }

    @Override
    public IGeckoEnum getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return convert(cs.getInt(columnIndex));
    }

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, IGeckoEnum enumObj, JdbcType jdbcType) throws SQLException {
        ps.setInt(i, enumObj.getKey());
    }

}
