/*
 * Checks that Spring component scanning of this package picks up a class annotated with GECKOBatis
 * and registers it under the annotation's value as its bean name.
 */
package org.callera.core.annotations;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class GECKOBatisTest {

    @GECKOBatis("someName")
    static class SomeMapper {
    }

    @Test
    void scanningRegistersBeanUnderValue() {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("org.callera.core.annotations")) {
            assertTrue(context.getBean("someName") instanceof SomeMapper);
        }
    }
}
