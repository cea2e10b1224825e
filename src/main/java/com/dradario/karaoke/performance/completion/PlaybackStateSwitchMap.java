/*
 * Maps each PlaybackCommand ordinal to a case number for a switch. PLAY maps to 1, and every other
 * command stays 0, the default branch.
 */
package com.dradario.karaoke.performance.completion;

import com.dradario.karaoke.dashboard.playback.control.PlaybackCommand;

public final class PlaybackStateSwitchMap {
	public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$control$PlaybackCommand = new int[PlaybackCommand.values().length];

	static {
		$SwitchMap$com$dradario$karaoke$dashboard$playback$control$PlaybackCommand[PlaybackCommand.PLAY.ordinal()] = 1;
	}
}
