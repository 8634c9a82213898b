/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package app.wheel;

public interface WheelSpinListener {
}
