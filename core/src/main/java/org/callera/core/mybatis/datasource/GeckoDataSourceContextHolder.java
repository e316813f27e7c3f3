/*
 * Tracks the active data source identifier for each thread as a stack, so nested switches restore
 * the outer choice when they end. setDataSourceType pushes, restoreDataSourceType pops and
 * getDataSourceType reads the top. Each push must be matched by one restore on the same thread. An
 * empty or missing stack yields null, which the log messages report as default.
 */
package org.callera.core.mybatis.datasource;

import java.util.Stack;

import org.aspectj.lang.JoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 使用栈容器实现数据源的嵌套切换
 *
 */
public class GeckoDataSourceContextHolder {

    private static final Logger logger = LoggerFactory.getLogger(GeckoDynamicDataSourceAspect.class);

    // 使用ThreadLocal注意内存泄漏问题
    private static final ThreadLocal<Stack<String>> contextHolder = new ThreadLocal<>();

    public static void setDataSourceType(String dataSourceType, JoinPoint joinPoint) {
        //采用栈的方式存储
        if (contextHolder.get() == null) {
            // The stack is created lazily on the first switch in each thread.
            contextHolder.set(new Stack<String>());
        }
        String currentDataSource = getDataSourceType();
        logger.debug("Change DataSource: {} -> {} -- {}", currentDataSource == null ? "default" : currentDataSource, dataSourceType, joinPoint.getSignature());
        contextHolder.get().push(dataSourceType);
    }

    /**
     * 采用peek（）方法，而非pop()
     * pop() 会出现java.util.EmptyStackException
     * <p>
     * 获取数据源标识
     *
     * @return
     */
    public static String getDataSourceType() {
        String dataSourceType = null;
        if (contextHolder.get() != null && contextHolder.get().size() > 0) {
            dataSourceType = contextHolder.get().peek();
        }
        return dataSourceType;
    }

    /**
     * 弹出数据源标识
     */
    public static void restoreDataSourceType(JoinPoint joinPoint) {
        // With an empty or missing stack, restore does nothing, so an unmatched restore does not
        // throw.
        if (contextHolder.get() != null && contextHolder.get().size() > 0) {
            String pop = contextHolder.get().pop();
            String currentDataSource = getDataSourceType();
            logger.debug("Revert DataSource: {} -> {} -- {}", pop, currentDataSource == null ? "default" : currentDataSource, joinPoint.getSignature());
        }
    }

}
