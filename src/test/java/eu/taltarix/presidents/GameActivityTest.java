package eu.taltarix.presidents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	private static final int[] DIFFICULTY_BUTTONS = {R.id.easy, R.id.medium, R.id.hard};
	private static final int[] ANSWER_BUTTONS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3};

	/**
	 * On each difficulty: one right answer scores the seconds left plus one and unlocks the card,
	 * then misses take every life and the Game Over dialog reports the new high score.
	 */
	@Test
	public void eachDifficultyPlaysToGameOver() throws Exception
	{
		for (int level = 0; level < DIFFICULTY_BUTTONS.length; level++)
		{
			GameActivity game = startGame(level);
			GameState rules = new GameState(level);
			GameState state = stateOf(game);
			assertEquals("Lives: " + rules.lives, text(game, R.id.lives));
			assertEquals(rules.secondsForGuess * 10, ((ProgressBar) game.findViewById(R.id.progress)).getMax());
			ImageView portrait = game.findViewById(R.id.image);
			assertEquals(286, portrait.getDrawable().getIntrinsicWidth());

			// answer once the first second has gone, so the seconds left are settled
			waitUntil(() -> state.secondsRemaining < rules.secondsForGuess, 3000);
			int left = state.secondsRemaining;
			Button right = game.findViewById(ANSWER_BUTTONS[state.correctIndex]);
			String name = right.getText().toString().trim();
			right.performClick();
			assertEquals(View.VISIBLE, game.findViewById(R.id.img_success).getVisibility());
			assertTrue(new AchievementManager(game).getUnlockedCards().contains(name));
			waitUntil(() -> game.findViewById(R.id.controls_box).getVisibility() == View.VISIBLE, 5000);
			assertEquals("Score: " + (left + 1), text(game, R.id.score));

			for (int lives = rules.lives; lives > 0; lives--)
			{
				assertEquals("Lives: " + lives, text(game, R.id.lives));
				View wrong = game.findViewById(ANSWER_BUTTONS[(state.correctIndex + 1) % 4]);
				assertTrue(wrong.isShown());
				wrong.performClick();
				View miss = game.findViewById(R.id.img_fail);
				assertEquals(View.VISIBLE, miss.getVisibility());
				// while the miss plays, no second click can reach the answers
				assertFalse(wrong.isShown());
				waitUntil(() -> miss.getVisibility() == View.GONE, 5000);
			}

			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Game Over!", shadowOf(dialog).getTitle().toString());
			assertFalse(game.findViewById(R.id.controls_box).isShown());
			assertEquals("You scored " + (left + 1) + " points. Great - new high score!",
					shadowOf(dialog).getMessage().toString());
			assertEquals(left + 1, new AchievementManager(game).getHighScore(level));
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(game.isFinishing());
		}
	}

	/** Letting the countdown run out costs a life, shows the miss and starts the next round. */
	@Test
	public void timeoutCostsALife() throws Exception
	{
		GameActivity game = startGame(GameState.DIFF_HARD);
		waitUntil(() -> text(game, R.id.lives).equals("Lives: 2"), 8000);
		assertEquals(2, stateOf(game).lives);
		// the miss image has played its fade and is hidden again for the new round
		View miss = game.findViewById(R.id.img_fail);
		assertTrue(miss.getAnimation().hasEnded());
		assertEquals(View.GONE, miss.getVisibility());
	}

	private static GameActivity startGame(int level)
	{
		NewGameActivity chooser = Robolectric.buildActivity(NewGameActivity.class).setup().get();
		chooser.findViewById(DIFFICULTY_BUTTONS[level]).performClick();
		Intent intent = shadowOf(chooser).getNextStartedActivity();
		return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
	}

	private static GameState stateOf(GameActivity game) throws Exception
	{
		Field field = GameActivity.class.getDeclaredField("state");
		field.setAccessible(true);
		return (GameState) field.get(game);
	}

	private static String text(GameActivity game, int id)
	{
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	/** Lets the game's background tasks run in real time while the main looper is idled. */
	private static void waitUntil(BooleanSupplier condition, long millis) throws InterruptedException
	{
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean())
		{
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}
}
