package app.wheel;

/**
 * Told by WheelFloorView when a swipe asks the wheel to roll.
 */
public interface WheelStateListener {
  void onRoll();
}
