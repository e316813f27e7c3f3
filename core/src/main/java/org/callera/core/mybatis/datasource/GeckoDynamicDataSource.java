package org.callera.core.mybatis.datasource;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * Routes each connection to the data source whose key GeckoDynamicDataSourceAspect pushed; no key
 * means the default target.
 */
public class GeckoDynamicDataSource extends AbstractRoutingDataSource {

    @Override
    protected Object determineCurrentLookupKey() {
        return GeckoDataSourceContextHolder.getDataSourceType();
    }
}
