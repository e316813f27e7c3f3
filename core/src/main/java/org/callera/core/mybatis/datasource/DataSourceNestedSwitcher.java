package org.callera.core.mybatis.datasource;

import org.springframework.beans.factory.annotation.Required;

/**
 * 嵌套类的切入代理，用于解决嵌套类多数据源切换问题：
 * 如果某个类 A 有嵌套类 B，并且切面仅仅切入了父类，则 B 中的方法不会被做切入切面拦截判断。
 * 需要在切换方法中显式注入本类的自调用对象，让注入的对象 的方法和本类一样会被切面拦截。
 *
 */
public interface DataSourceNestedSwitcher<T> {
    /**
     * 注入自调用对象，仅一次
     *
     * @param self
     */
    @Required
    void setSelf(T self);

}
