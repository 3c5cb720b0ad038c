package eu.taltarix.presidents;

import android.os.Bundle;
import android.widget.TextView;

public class HighScoreActivity extends BaseActivity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.high_scores_layout);

		// Keys 0, 1 and 2 match DIFF_EASY, DIFF_MEDIUM and DIFF_HARD, which GameActivity passes as
		// the difficulty. A difficulty never finished shows 0.
		AchievementManager am = new AchievementManager(
				getApplicationContext());
		((TextView) findViewById(R.id.score_1)).setText(String
				.valueOf(am.getHighScore(GameState.DIFF_EASY)));
		((TextView) findViewById(R.id.score_2)).setText(String
				.valueOf(am.getHighScore(GameState.DIFF_MEDIUM)));
		((TextView) findViewById(R.id.score_3)).setText(String
				.valueOf(am.getHighScore(GameState.DIFF_HARD)));
	}	
}
