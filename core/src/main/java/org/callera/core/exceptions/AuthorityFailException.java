/*
 * Checked exception for a failed authority check, so callers must catch or declare it. Its four
 * constructors pass the message and cause straight to Exception.
 */
package org.callera.core.exceptions;

/**
 * 权限验证失败异常
 */
public class AuthorityFailException extends Exception {

    private static final long serialVersionUID = -1137069890294039907L;

    public AuthorityFailException() {
        super();
    }

    public AuthorityFailException(String s) {
        super(s);
    }

    public AuthorityFailException(Throwable throwable) {
        super(throwable);
    }

    public AuthorityFailException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
