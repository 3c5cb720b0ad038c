/*
 * Tests the unlockables gallery and the single-card screen. The first test unlocks two cards and
 * reaches the gallery through the menu's intent. It checks for one downscaled cell per card, each
 * tagged with its image file name, and that a tap passes that tag to the card screen. The second
 * test starts the card screen directly and checks its full-size image and its name toasts.
 */
package eu.taltarix.presidents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnlockablesActivityTest
{
	/** The gallery shows one scaled image per unlocked card; a tap opens that card's screen. */
	@Test
	public void galleryShowsUnlockedCardsAndOpensOne()
	{
		AchievementManager am = new AchievementManager(RuntimeEnvironment.getApplication());
		am.unlockCard("John Adams");
		am.unlockCard("James Monroe");

		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.findViewById(R.id.unlockables).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		ActivityController<UnlockablesActivity> controller =
				Robolectric.buildActivity(UnlockablesActivity.class, intent).setup().windowFocusChanged(true);
		GridView grid = controller.get().findViewById(R.id.grid);

		// Exactly two cells, one for each card unlocked above.
		assertEquals(2, grid.getChildCount());
		Set<Object> tags = new HashSet<Object>();
		for (int i = 0; i < 2; i++)
		{
			View cell = grid.getChildAt(i);
			tags.add(cell.getTag());
			// the 150 px wide portrait is decoded at a third of its size
			assertEquals(50, ((BitmapDrawable) ((ImageView) cell).getDrawable()).getBitmap().getWidth());
		}
		// Tags are compared as a set, so the grid's order does not matter; each tag is the card
		// name plus ".jpg".
		assertEquals(new HashSet<Object>(Arrays.asList("John Adams.jpg", "James Monroe.jpg")), tags);

		View first = grid.getChildAt(0);
		// Position 0 and id 0 fire the grid's item click listener as a tap on the first cell
		// would.
		grid.performItemClick(first, 0, 0);
		Intent opened = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(OneAchievementActivity.class.getName(), opened.getComponent().getClassName());
		// The clicked cell's tag, for example "John Adams.jpg", travels to the card screen under
		// AchievementManager.KEY.
		assertEquals(first.getTag(), opened.getStringExtra(AchievementManager.KEY));
	}

	/** One card shows its image and its name, and a tap on the image names it again. */
	@Test
	public void oneCardShowsItsImageAndName()
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneAchievementActivity.class);
		intent.putExtra(AchievementManager.KEY, "James Monroe.jpg");
		OneAchievementActivity screen = Robolectric.buildActivity(OneAchievementActivity.class, intent).setup().get();

		ImageView image = screen.findViewById(R.id.image);
		// The same portrait shown 50 px wide in the gallery is decoded here at its full 150 px.
		assertEquals(150, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		assertEquals("James Monroe", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
		image.performClick();
		// The count moves from 1 to 2, so opening showed one toast and the tap added exactly one
		// more.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("James Monroe", ShadowToast.getTextOfLatestToast());
	}
}
