/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package common;

public interface Component {
}
