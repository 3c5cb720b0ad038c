/*
 * Runs the guessing game: each round shows one framed card image above four name buttons and
 * starts a countdown. A click cancels the countdown and goes to onSuccess or onFail, and a timeout
 * goes to onFail. Each path hides the buttons and plays a fade animation whose end listener calls
 * endRound, after a further 500 ms on success. endRound starts the next round, or, with no lives
 * left, saves the high score and shows a dialog that closes the activity. Score, lives, correct
 * index and remaining seconds live in GameState, which the timer's background thread also updates.
 */
package eu.taltarix.presidents;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class GameActivity extends BaseActivity {

	public static final int SECONDS_FOR_GUESS_EASY = 10;

	HideControlsTask hideTask;

	/**
	 * Number of answer buttons; getButtonId and getButtonIndex map only the indices 0 to 3.
	 */
	final int COUNT = 4;
	private GameState state;

	static final String TAG = "PRES";
	private TimerTask timerTask;
	private Infos infos;
	private CardInfo[] randomCards;

	private AchievementManager achievementManager;

	private View.OnClickListener buttonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Cancelling first stops the countdown from also reporting a timeout, since a
			// cancelled AsyncTask skips onPostExecute.
			if (timerTask != null) {
				timerTask.cancel(true);
			}

			// An unknown view id gives -1, which never matches correctIndex, so it counts as a
			// wrong answer.
			int btnIndex = getButtonIndex(v.getId());
			if (btnIndex == state.correctIndex) {
				onSuccess();
			} else {
				onFail();
			}

		}

	};

	Animation animSuccess;
	Animation animFail;

	GraphicsManager gm;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.game);

		gm = new GraphicsManager(this);

		infos = new Infos();
		infos.load();

		Bundle extras = getIntent().getExtras();
		int difficulty = extras.getInt(GameState.DIFFICULTY);

		state = new GameState(difficulty);
		attachButtonListeners();
		// The animations and achievementManager are assigned after this. That works because only
		// click and timer callbacks read them, and those run on the UI thread after onCreate
		// returns.
		startRound();

		animSuccess = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		animSuccess.setAnimationListener(successListener);

		animFail = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		animFail.setFillAfter(true);
		animFail.setAnimationListener(failListener);
		achievementManager = new AchievementManager(this);
	}

	private void attachButtonListeners() {
		for (int i = 0; i < COUNT; i++) {
			Button button = findViewById(getButtonId(i));
			button.setOnClickListener(buttonClickListener);
		}
	}

	private void startRound() {
		showScore();

		randomCards = infos.getRandomCards(COUNT);

		for (int i = 0; i < COUNT; i++) {
			CardInfo info = randomCards[i];

			Button button = findViewById(getButtonId(i));
			String name = info.getButtonName();
			button.setText(name);
		}
		// The correct card is one of the four shown, picked by position with the same Random that
		// chose them.
		state.correctIndex = infos.getRandom().nextInt(COUNT);

		showCardImage();

		// The task constructor resets secondsRemaining to the full time for this difficulty.
		timerTask = new TimerTask(state.secondsForGuess);
		timerTask.execute();
		findViewById(R.id.controls_box).setVisibility(View.VISIBLE);

	}

	private void showCardImage() {
		CardInfo info = randomCards[state.correctIndex];
		try {
			// If loading fails, the error is only logged and the image view keeps its previous
			// picture.
			Bitmap bm = gm.getBitmapWithFrame(info.getAssetName());
			ImageView view = findViewById(R.id.image);
			BitmapDrawable bd = new BitmapDrawable(getResources(), bm);
			view.setImageDrawable(bd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void endRound() {
		state.currentRound++;
		// Lives are checked only here, after the answer's animation ends, so the last life's
		// animation still plays before game over.
		if (state.lives == 0) {
			onGameOver();
		} else {
			startRound();
		}
	}

	private void onGameOver() {
		timerTask.cancel(true);
		AchievementManager am = new AchievementManager(this);
		boolean newHighScore = am.setHighScore(state.difficulty, state.score);
		String gameOverText = "You scored " + state.score + " points. ";

		if (newHighScore) {
			gameOverText += "Great - new high score!";
		}

		new AlertDialog.Builder(this)
				.setTitle("Game Over!").setMessage(gameOverText)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish();
					}

				})
				.setInverseBackgroundForced(true).show();
	}

	private void showScore() {
		String scoreText = String.format("Score: %d", state.score);
		((TextView) findViewById(R.id.score)).setText(scoreText);
		((TextView) findViewById(R.id.lives)).setText(String.format(
				"Lives: %d", state.lives));
	}

	private void onSuccess() {
		// Faster answers score more: with 10 seconds per guess, a click in the first second adds
		// 11, and a click with 3 whole seconds left adds 4.
		state.score += (state.secondsRemaining + 1);

		findViewById(R.id.controls_box).setVisibility(View.INVISIBLE);
		View view = findViewById(R.id.img_success);
		view.setVisibility(View.VISIBLE);
		view.startAnimation(animSuccess);
		// Every correct answer unlocks the shown card; the manager ignores repeats.
		achievementManager.unlockCard(getCorrectCardName());
	}

	private String getCorrectCardName() {
		return randomCards[state.correctIndex].Name;
	}

	/**
	 * Both a wrong click and a timeout end up here. Each costs one life. The controls stay hidden
	 * while the fail animation plays, and its end moves on to the next round or to game over.
	 */
	private void onFail() {
		state.lives--;
		findViewById(R.id.controls_box).setVisibility(View.INVISIBLE);
		View view = findViewById(R.id.img_fail);
		view.setVisibility(View.VISIBLE);
		view.startAnimation(animFail);
	}

	public static final int millisForWin = 500;

	Animation.AnimationListener successListener = new Animation.AnimationListener() {

		public void onAnimationStart(Animation animation) {
		}

		public void onAnimationRepeat(Animation animation) {
		}

		public void onAnimationEnd(Animation animation) {
			findViewById(R.id.img_success).setVisibility(View.GONE);

			// Moves to the next round only after a further millisForWin, 500 ms, with the buttons
			// still hidden.
			hideTask = new HideControlsTask(millisForWin);
			hideTask.action = new SimpleAction() {
				public void execute() {
					endRound();
				}
			};
			hideTask.execute();
		}
	};

	Animation.AnimationListener failListener = new Animation.AnimationListener() {

		public void onAnimationStart(Animation animation) {
		}

		public void onAnimationRepeat(Animation animation) {
		}

		public void onAnimationEnd(Animation animation) {
			findViewById(R.id.img_fail).setVisibility(View.GONE);
			// A miss goes straight to the next round with no extra pause.
			endRound();
		}
	};

	private int getButtonIndex(int id) {
		int i;
		switch (id) {
		case R.id.btn0:
			i = 0;
			break;
		case R.id.btn1:
			i = 1;
			break;
		case R.id.btn2:
			i = 2;
			break;
		case R.id.btn3:
			i = 3;
			break;

		default:
			i = -1;
			break;
		}
		return i;
	}

	private class TimerTask extends AsyncTask<Integer, Integer, Integer> {
		static final int TENTH_OF_SECOND = 100;
		static final int TIMEOUT = 0;
		static final int CANCELLED = 1;
		private ProgressBar progressbar;

		public TimerTask(int seconds) {
			super();
			state.secondsRemaining = seconds;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressbar = findViewById(R.id.progress);
			// The bar counts tenths of a second, so 10 seconds gives a maximum of 100.
			int max = state.secondsForGuess * 10;
			progressbar.setMax(max);
			progressbar.setProgress(max);
		}

		@Override
		protected Integer doInBackground(Integer... params) {
			Log.d(TAG, "doInBg()-" + state.secondsRemaining);

			// Each second is ten 100 ms sleeps, each preceded by a cancel check and a progress
			// update, after which secondsRemaining drops by one. When it reaches 0, the task ends
			// with TIMEOUT.
			while (state.secondsRemaining > 0) {
				for (int tenth = 0; tenth < 10; tenth++) {
					if (isCancelled()) {
						return CANCELLED;
					}
					publishProgress(tenth);

					try {
						Thread.sleep(TENTH_OF_SECOND);
					} catch (InterruptedException e) {
						e.printStackTrace();
						return CANCELLED;
					}
				}

				state.secondsRemaining--;
			}
			// in this case, the user has missed, so mark it
			return TIMEOUT;

		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			int tenth = values[0];
			// With 7 seconds left and tick 3, the bar shows 67. Within each second it falls from
			// 70 to 61, and the next decrement moves it to 60.
			int progress = 10 * state.secondsRemaining - tenth;
			progressbar.setProgress(progress);
		}

		@Override
		protected void onPostExecute(Integer result) {
			// The result code is not checked; reaching here counts as a miss and costs a life.
			onFail();
		}

	}

	private class HideControlsTask extends AsyncTask<Integer, Integer, Integer> {

		static final int DELAY = 50;

		private int slept = 0;
		public boolean exit = false;
		protected SimpleAction action;
		private int maxMillis;

		public HideControlsTask(int millis) {
			super();
			this.maxMillis = millis;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Integer doInBackground(Integer... params) {
			// Sleeps in 50 ms steps until the total reaches maxMillis, so 500 ms takes ten steps;
			// an interrupt is only logged and the wait goes on.
			while (!exit) {
				try {
					Thread.sleep(DELAY);
					slept += DELAY;
					if (slept < maxMillis) {
						continue;
					} else {
						return 0;
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			return 0;
		}

		@Override
		protected void onPostExecute(Integer result) {
			// The follow-up runs on the UI thread, which endRound needs because it touches views.
			if (action != null) {
				action.execute();
			}
		}

	}

	private int getButtonId(int index) {
		int i;
		switch (index) {
		case 0:
			i = R.id.btn0;
			break;
		case 1:
			i = R.id.btn1;
			break;
		case 2:
			i = R.id.btn2;
			break;
		case 3:
			i = R.id.btn3;
			break;

		default:
			i = -1;
			break;
		}
		return i;
	}

}
