/*
 * Holds the mutable state of one game in public fields that GameActivity and its tasks read and
 * write directly.
 */
package eu.taltarix.presidents;

import android.util.Log;

public class GameState {
	public static final String DIFFICULTY = "DIFFICULTY";
	public static final int DIFF_EASY = 0;
	public static final int DIFF_MEDIUM = 1;
	public static final int DIFF_HARD = 2;
	public int currentRound;
	public int correctIndex;
	public int lives;
	public int score;
	public int secondsForGuess;
	public int secondsRemaining;
	public int difficulty;

	public GameState(int difficulty) {
		super();
		this.difficulty = difficulty;
		// Difficulty sets lives and seconds per guess: easy gets 5 and 9, medium 4 and 7, and any
		// other value, DIFF_HARD included, 3 and 5.
		switch (difficulty) {
		case DIFF_EASY:
			lives = 5;
			secondsForGuess = 9;
			break;
		case DIFF_MEDIUM:
			lives = 4;
			secondsForGuess = 7;
			break;
		default:
			lives = 3;
			secondsForGuess = 5;
			break;
		}
		Log.e("KYP", "diff=" + difficulty + " seconds=" + secondsForGuess
				+ " lives=" + lives);
	}

}
