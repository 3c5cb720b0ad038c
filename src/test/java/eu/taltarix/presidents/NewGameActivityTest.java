/*
 * Checks that the difficulty screen turns each of its buttons into a GameActivity intent that
 * carries its level.
 */
package eu.taltarix.presidents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewGameActivityTest
{
	/** Easy, Medium and Hard start the game with difficulty 0, 1 and 2, off the back stack. */
	@Test
	public void eachDifficultyStartsTheGameWithItsLevel()
	{
		NewGameActivity screen = Robolectric.buildActivity(NewGameActivity.class).setup().get();
		int[] ids = {R.id.easy, R.id.medium, R.id.hard};
		for (int level = 0; level < ids.length; level++)
		{
			screen.findViewById(ids[level]).performClick();
			Intent started = shadowOf(screen).getNextStartedActivity();
			assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
			// The default of -1 makes a missing extra fail even for Easy, whose level is 0.
			assertEquals(level, started.getIntExtra(GameState.DIFFICULTY, -1));
			// Masking isolates the one bit, so other flags set on the intent do not affect the
			// check.
			assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
	}
}
