/*
 * Single-method predicate that accepts or rejects a string value.
 */
package app.popup;

public interface StringChecker {
    boolean check(String value);
}
