package org.game.Common;

/**
 * What the player has chosen.
 */
public class GameInfo {
	/**
	 * Sound starts on. Options.selSound flips it.
	 */
	public boolean isSoundOn = true;
}
