/*
 * Checks that the High Scores screen, reached through the menu's button, shows the best stored for
 * each difficulty.
 */
package eu.taltarix.presidents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighScoreActivityTest
{
	/** Shows the stored best of Easy, Medium and Hard, and 0 for one never stored. */
	@Test
	public void showsTheBestScoreOfEachDifficulty()
	{
		AchievementManager am = new AchievementManager(RuntimeEnvironment.getApplication());
		am.setHighScore(GameState.DIFF_EASY, 12);
		am.setHighScore(GameState.DIFF_HARD, 30);

		// The screen is built from the very intent the menu button sends, so the button's target
		// and the display are checked together.
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.findViewById(R.id.high_scores).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		HighScoreActivity screen = Robolectric.buildActivity(HighScoreActivity.class, intent).setup().get();

		// Medium was never set, so score_2 is the case that must fall back to 0.
		assertEquals("12", ((TextView) screen.findViewById(R.id.score_1)).getText().toString());
		assertEquals("0", ((TextView) screen.findViewById(R.id.score_2)).getText().toString());
		assertEquals("30", ((TextView) screen.findViewById(R.id.score_3)).getText().toString());
	}
}
