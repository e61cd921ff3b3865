/*
 * Unchecked exception that pairs a message with the underlying cause.
 */
package com.github.sytalor.rades.annotations.accessors;

public class InvalidAccessorException extends RuntimeException {

    public InvalidAccessorException(String message, Throwable throwable) {
        super(message,throwable);
    }
}
