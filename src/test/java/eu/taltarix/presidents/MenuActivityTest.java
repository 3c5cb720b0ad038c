/*
 * Tests that the app's launch intent resolves to the menu screen. It then checks each of the three
 * menu buttons for its label, a non-default typeface and the screen its click starts. Three
 * parallel arrays, read with one loop index, pair each button id with its expected label and
 * target activity class.
 */
package eu.taltarix.presidents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest
{
	/** Starts the app as the launcher does, then follows each menu button to its screen. */
	@Test
	public void launcherOpensMenuWhoseButtonsStartTheirScreens()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MenuActivity.class.getName(), launch.getComponent().getClassName());
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, launch).setup().get();

		int[] ids = {R.id.new_game, R.id.high_scores, R.id.unlockables};
		String[] words = {"New Game", "High Scores", "Unlockables"};
		Class<?>[] screens = {NewGameActivity.class, HighScoreActivity.class, UnlockablesActivity.class};
		for (int i = 0; i < ids.length; i++)
		{
			Button button = menu.findViewById(ids[i]);
			assertEquals(words[i], button.getText().toString());
			assertNotNull(button.getTypeface());
			// A typeface other than Typeface.DEFAULT shows the menu applied its own font to the
			// button.
			assertNotEquals(Typeface.DEFAULT, button.getTypeface());
			button.performClick();
			// Taking the next started intent consumes it, so each pass checks only what this click
			// launched.
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}
}
