/*
 * Declares a single no-argument method returning an untyped Object value.
 */
package app.service;

public interface ValueProvider {
    Object getValue();
}
