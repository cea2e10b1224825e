/*
 * Holds lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements over PlaybackCommand and AudioRecordingService.State. Each array is sized to the
 * number of constants, so an unlisted constant reads as 0 and falls to the default branch. Each
 * table encodes its own case order, so the same state can map to different numbers in different
 * tables.
 */
package com.dradario.karaoke.performance.completion;

import com.dradario.karaoke.dashboard.playback.control.PlaybackCommand;
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService;

public final class RecordingStateSwitchMap {
	public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$control$PlaybackCommand = new int[PlaybackCommand.values().length];
	public static final int[] $SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State;
	public static final int[] $SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$;
	public static final int[] $SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$$;
	public static final int[] $SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$$$;

	static {
		// Only PAUSE is listed, so PAUSE gives 1 and PLAY or any other command gives 0.
		$SwitchMap$com$dradario$karaoke$dashboard$playback$control$PlaybackCommand[PlaybackCommand.PAUSE.ordinal()] = 1;
		// First State table: PLAYING is case 1 and PAUSED is case 2. Every other state, such as
		// RESTARTED or END_OF_FILE, reads 0.
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State = new int[AudioRecordingService.State.values().length];
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State[AudioRecordingService.State.PLAYING.ordinal()] = 1;
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State[AudioRecordingService.State.PAUSED.ordinal()] = 2;
		// Second table covers four states with PAUSED first. For example,
		// State.END_OF_FILE.ordinal() indexes the slot holding 4.
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$ = new int[AudioRecordingService.State.values().length];
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$[AudioRecordingService.State.PAUSED.ordinal()] = 1;
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$[AudioRecordingService.State.PLAYING.ordinal()] = 2;
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$[AudioRecordingService.State.RESTARTED.ordinal()] = 3;
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$[AudioRecordingService.State.END_OF_FILE.ordinal()] = 4;
		// Third table singles out PLAYING as 1, and every other state reads 0.
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$$ = new int[AudioRecordingService.State.values().length];
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$$[AudioRecordingService.State.PLAYING.ordinal()] = 1;
		// Fourth table lists the same four states as the second but swaps the last two, so
		// END_OF_FILE is 3 and RESTARTED is 4 here. The two tables are not interchangeable.
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$$$ = new int[AudioRecordingService.State.values().length];
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$$$[AudioRecordingService.State.PAUSED.ordinal()] = 1;
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$$$[AudioRecordingService.State.PLAYING.ordinal()] = 2;
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$$$[AudioRecordingService.State.END_OF_FILE.ordinal()] = 3;
		$SwitchMap$com$dradario$karaoke$performance$services$impls$recording$AudioRecordingService$State$$$[AudioRecordingService.State.RESTARTED.ordinal()] = 4;
	}
}
