/*
 * Keeps the best score per difficulty and the set of unlocked card names in two private
 * SharedPreferences files. Each file has an in-memory copy, which the constructor loads. Getters
 * read only that copy, while setHighScore and unlockCard update it and then commit the change to
 * disk.
 */
package eu.taltarix.presidents;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AchievementManager {
	public static final String KEY = "ACHIEVEMENT_ID";
	/**
	 * Name of the preferences file that stores one int per difficulty, keyed by the difficulty as
	 * a string.
	 */
	public static final String HIGH_SCORE = "high_score";
	/**
	 * Name of the preferences file that stores one true flag per unlocked card name.
	 */
	public static final String CARDS = "cards";
	public static final String TOTAL_COUNT = "total_count";
	private Context context;
	private HashMap<String, Integer> highScores;
	private HashSet<String> unlockedCards;
	String[] achievementTexts;

	public AchievementManager(Context context) {
		super();
		this.context = context;
		loadUnlockedCards();
		loadHighScores();
	}

	private void resetPreferences(String prefsName) {
		SharedPreferences prefs = context.getSharedPreferences(prefsName,
														Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.clear();
		editor.commit();
	}

	private void loadHighScores() {
		highScores = new HashMap<String, Integer>();
		SharedPreferences prefs = context
				.getSharedPreferences(HIGH_SCORE, Context.MODE_PRIVATE);
		// The cast below relies on every value in this file being an int, which holds as long as
		// only setHighScore writes to it.
		Map<String, ?> map = prefs.getAll();
		Set<String> keys = map.keySet();
		for (String s : keys) {
			highScores.put(s, (Integer) map.get(s));
		}
	}

	/**
	 * Scores are keyed by the difficulty as a string, so difficulty 2 is stored under "2". A
	 * difficulty with no stored score returns 0.
	 */
	public int getHighScore(int difficulty) {
		String difficultyKey = String.valueOf(difficulty);
		int currentScore;
		if (highScores.containsKey(difficultyKey)) {
			currentScore = highScores.get(difficultyKey);
		} else {
			// first time
			currentScore = 0;
		}
		return currentScore;
	}

	/**
	 * Sets a high score for a particular difficulty
	 * 
	 * @param difficulty
	 * int
	 * @param newScore
	 * int
	 * @return true if new high score set, false otherwise
	 */
	public boolean setHighScore(int difficulty, int newScore) {
		boolean isNewHighScore = false;
		String difficultyKey = String.valueOf(difficulty);
		int currentScore = getHighScore(difficulty);
		// Only a strictly higher score is kept: with 12 stored, 12 returns false and writes
		// nothing, while 13 is saved and returns true.
		if (newScore > currentScore) {
			highScores.put(difficultyKey, newScore);
			SharedPreferences.Editor editor = context.getSharedPreferences(HIGH_SCORE,
							Context.MODE_PRIVATE).edit();
			editor.putInt(difficultyKey, newScore);
			editor.commit();
			isNewHighScore = true;
		}
		return isNewHighScore;
	}

	public void resetHighScores() {
		resetPreferences(HIGH_SCORE);
	}

	private void loadUnlockedCards() {
		unlockedCards = new HashSet<String>();
		SharedPreferences prefs = context.getSharedPreferences(CARDS,
						Context.MODE_PRIVATE);
		// Only the keys matter here; the stored flag values are never read.
		Map<String, ?> map = prefs.getAll();
		Set<String> keys = map.keySet();
		for (String s : keys) {
			unlockedCards.add(s);
		}
	}

	public void unlockCard(String name) {
		// A name already in the set is not written again, so repeated unlocks of the same card
		// cost no disk write.
		if (!unlockedCards.contains(name)) {
			unlockedCards.add(name);
			SharedPreferences prefs = context.getSharedPreferences(CARDS,
							Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(name, true);
			editor.commit();
		}
	}

	/**
	 * Returns the internal set itself, so a caller that changes it changes this manager's view of
	 * unlocked cards.
	 */
	Set<String> getUnlockedCards() {
		return unlockedCards;
	}

	public void resetUnlockedCards() {
		resetPreferences(CARDS);
	}

	int getUnlockedCardCount() {
		return unlockedCards.size();
	}
}
