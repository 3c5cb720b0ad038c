package eu.taltarix.presidents;

import android.app.Activity;

/**
 * Common base of the app's screens; they use only Activity's own methods.
 */
public class BaseActivity extends Activity
{
}
