/*
 * Shows the unlockables in a grid and opens OneAchievementActivity for the tapped cell. Grid setup
 * waits for the first window-focus change, because the column count needs the grid's measured
 * width. The initialized flag stops later focus changes from building the grid again.
 */
package eu.taltarix.presidents;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.GridView;

public class UnlockablesActivity extends BaseActivity
{
	private boolean initialized = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_browser_layout);
	}
	
	public void onWindowFocusChanged(boolean hasFocus)
	{
	     if(!initialized)
	     {
	        initialized = true;
	        initialize();
	     }
	}
	
	private void initialize()
	{
	    LayoutAnimationController anim = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim);
		GridView gridview = findViewById(R.id.grid);
		gridview.setLayoutAnimation(anim);
		UnlockablesAdapter adapter = new UnlockablesAdapter(getApplicationContext());
		gridview.setAdapter(adapter);
		
		// Each column gets 133 pixels, so a 400-pixel grid has 400 / 133 = 3 columns and the
		// remainder is dropped.
		int numColumns = gridview.getWidth() / 133;
		gridview.setNumColumns(numColumns);
		
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The cell's tag is passed on as the file name that OneAchievementActivity loads.
				String tag = view.getTag().toString();
				Intent i = new Intent(getBaseContext(), OneAchievementActivity.class);
				i.putExtra(AchievementManager.KEY, tag);
				startActivity(i);				
			}
		});
	}

}
