/*
 * Switches the thread's data source around every method annotated with GeckoTargetDataSource.
 * Before the call it pushes the annotation's value onto the holder's stack, and after the call it
 * pops that value. @After runs whether the method returns or throws, so each push is paired with a
 * pop. Example: A (db1) calls B (db2), and the stack goes [db1], [db1, db2], then [db1] after B
 * and [] after A.
 */
package org.callera.core.mybatis.datasource;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Aspect
@Order(-1) // 确保该切面在事务切面之前执行
@Component
public class GeckoDynamicDataSourceAspect {

    /**
     * 定义一个pointCut
     */
    @Pointcut("@annotation(org.callera.core.mybatis.datasource.GeckoTargetDataSource)")
    public void dynamicDataSourceAspect() {
    }

    //前置通知
    @Before("dynamicDataSourceAspect()")
    public void changeDataSource(JoinPoint joinPoint) throws Throwable {

        String dsId = getDataSourceId(joinPoint);

        // The empty default value is pushed as it is, not treated as a request for no switch.
        GeckoDataSourceContextHolder.setDataSourceType(dsId, joinPoint);
    }

    /**
     * 方法执行后恢复数据源
     *
     * @param joinPoint
     */
    @After("dynamicDataSourceAspect()")
    public void restoreDataSource(JoinPoint joinPoint) {

        GeckoDataSourceContextHolder.restoreDataSourceType(joinPoint);
    }

    /**
     * 获取需要切换的数据源
     */
    private String getDataSourceId(JoinPoint joinPoint) {

        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();

        GeckoTargetDataSource geckoTargetDataSource = method.getAnnotation(GeckoTargetDataSource.class);
        //使用方法注解的属性值
        return geckoTargetDataSource.value();
    }

}
