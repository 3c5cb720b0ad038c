/*
 * Main menu screen that shows three buttons in the asset font and sends each click, through one
 * shared listener, to the matching screen.
 */
package eu.taltarix.presidents;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MenuActivity extends BaseActivity
{
	private View.OnClickListener listener = new  View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// A view with any other id falls through and does nothing, so a new button needs both
			// a case here and a listener call in onCreate.
			switch (v.getId())
			{

			case R.id.new_game:
				startScreen(NewGameActivity.class);
				break;
			case R.id.high_scores:
				startScreen(HighScoreActivity.class);
				break;
			case R.id.unlockables:
				startScreen(UnlockablesActivity.class);
				break;
			}
		}
	};
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.menu);
		findViewById(R.id.high_scores).setOnClickListener(listener);
        findViewById(R.id.new_game).setOnClickListener(listener);
        findViewById(R.id.unlockables).setOnClickListener(listener);
        
        Typeface tf = Typeface.createFromAsset(getAssets(),  getString(R.string.font));
        
        ((Button)findViewById(R.id.new_game)).setTypeface(tf);
        ((Button)findViewById(R.id.high_scores)).setTypeface(tf);
        ((Button)findViewById(R.id.unlockables)).setTypeface(tf);
    }
    

    /**
     * Starts the given screen with an explicit intent that carries no extras.
     */
    private void startScreen(Class<?> screenClass) 
	{
		Intent intent = new Intent(getBaseContext(), screenClass);
        startActivity(intent);
	}
}
