/*
 * Checks the game's rules with no screen involved: the lives and seconds per guess that GameState
 * gives each difficulty, that AchievementManager keeps a high score only when it beats the stored
 * one and that a fresh manager reads it back, and that Infos draws distinct cards from its loaded
 * list.
 */
package eu.taltarix.presidents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest
{
	@Test
	public void eachDifficultyGetsItsLivesAndSeconds()
	{
		// Rows are {lives, seconds per guess} for difficulty 0 to 3, and the row for 3 expects the
		// same values as the row for 2.
		int[][] expected = {{5, 9}, {4, 7}, {3, 5}, {3, 5}};
		for (int difficulty = 0; difficulty < expected.length; difficulty++)
		{
			GameState state = new GameState(difficulty);
			assertEquals(expected[difficulty][0], state.lives);
			assertEquals(expected[difficulty][1], state.secondsForGuess);
		}
	}

	@Test
	public void onlyAStrictlyHigherScoreIsStored()
	{
		AchievementManager am = new AchievementManager(RuntimeEnvironment.getApplication());
		// With nothing stored, 0 is no improvement and 10 is one; then an equal 10 and a lower 9
		// are refused while 11 is taken.
		assertFalse(am.setHighScore(1, 0));
		assertTrue(am.setHighScore(1, 10));
		assertFalse(am.setHighScore(1, 10));
		assertFalse(am.setHighScore(1, 9));
		assertTrue(am.setHighScore(1, 11));

		// A second manager on the same application must see 11, so the score has to outlive the
		// manager that stored it.
		AchievementManager reloaded = new AchievementManager(RuntimeEnvironment.getApplication());
		assertEquals(11, reloaded.getHighScore(1));
		assertEquals(0, reloaded.getHighScore(2));
	}

	@Test
	public void randomCardsAreDistinctCardsOfTheList()
	{
		Infos infos = new Infos();
		infos.load();
		for (int draw = 0; draw < 50; draw++)
		{
			Set<String> names = new HashSet<String>();
			for (CardInfo card : infos.getRandomCards(4))
			{
				assertTrue(infos.list.contains(card));
				names.add(card.Name);
			}
			assertEquals(4, names.size());
		}
	}
}
