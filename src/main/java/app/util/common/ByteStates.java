/*
 * Five byte state codes, numbered 0 to 4 in order: none, active, paused, done and error.
 */
package app.util.common;

public interface ByteStates {
	byte STATE_NONE = 0;
	byte STATE_ACTIVE = 1;
	byte STATE_PAUSED = 2;
	byte STATE_DONE = 3;
	byte STATE_ERROR = 4;
}
