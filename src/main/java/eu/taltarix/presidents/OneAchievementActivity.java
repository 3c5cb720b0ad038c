/*
 * Shows one unlocked card image and its popup text as a long toast. onCreate reads the image file
 * name from the Intent extra under AchievementManager.KEY and loads the bitmap through
 * GraphicsManager. It then looks the card up in Infos. Tapping the image shows the toast again.
 */
package eu.taltarix.presidents;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class OneAchievementActivity extends BaseActivity
{
	CardInfo card;
	Bitmap bmp;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.one_achievement_layout);
		String fileName = getIntent().getExtras().getString(AchievementManager.KEY);
		ImageView image = findViewById(R.id.image);
		GraphicsManager gm = new GraphicsManager(getApplicationContext());
		bmp = gm.getBitmap(fileName);
		image.setImageBitmap(bmp);
		image.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				showCardInfo();				
			}
		});
		
		// The card key is the file name with ".jpg" removed, so "a.jpg" becomes "a".
		String shortFileName = fileName.replace(".jpg", "");
		Infos infos = new Infos();
		infos.load();
		card = infos.getCard(shortFileName);
		showCardInfo();
	}

	private void showCardInfo()
	{
		Toast.makeText(this, card.getPopupText(), Toast.LENGTH_LONG).show();		
	}


}
