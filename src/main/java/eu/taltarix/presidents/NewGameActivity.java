/*
 * Shows three difficulty buttons and starts the game screen at the chosen level. One shared click
 * listener, attached to each button in onCreate, maps the clicked view's id to a GameState
 * difficulty constant. startGame then passes that constant to GameActivity as an Intent extra
 * under GameState.DIFFICULTY.
 */
package eu.taltarix.presidents;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class NewGameActivity extends BaseActivity
{
	View.OnClickListener listener = new View.OnClickListener()
	{	
	@Override
	public void onClick(View v)
	{
		// Only the three buttons get this listener, so each click matches one case.
		switch (v.getId())
		{
		case R.id.easy:
			startGame(GameState.DIFF_EASY);
			break;
		case R.id.medium:
			startGame(GameState.DIFF_MEDIUM);
			break;
		case R.id.hard:
			startGame(GameState.DIFF_HARD);
			break;
		}
	}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_game_layout);
		findViewById(R.id.easy).setOnClickListener(listener);
		findViewById(R.id.medium).setOnClickListener(listener);
		findViewById(R.id.hard).setOnClickListener(listener);
		
		// The font's asset path comes from a string resource.
		Typeface tf = Typeface.createFromAsset(getAssets(),  getString(R.string.font));
		
		((Button)findViewById(R.id.easy)).setTypeface(tf);
		((Button)findViewById(R.id.medium)).setTypeface(tf);
		((Button)findViewById(R.id.hard)).setTypeface(tf);
	}

	private void startGame(int difficulty)
	{
		Intent intent = new Intent(getBaseContext(), GameActivity.class);
        intent.putExtra(GameState.DIFFICULTY, difficulty);
        // With this flag the game activity is not kept in the back stack, so the user cannot
        // return to it once it is left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
	}
}
