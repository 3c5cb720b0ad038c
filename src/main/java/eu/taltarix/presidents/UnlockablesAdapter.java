/*
 * Grid adapter over the names of unlocked cards; each cell is a new image view, 133 by 233, tagged
 * with its file name.
 */
package eu.taltarix.presidents;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class UnlockablesAdapter extends BaseAdapter
{
	private Context context;
	private ArrayList<String> assetNames;
	private AchievementManager achievementManager;
	private GraphicsManager gm;
	
	public UnlockablesAdapter(Context c)
	{
		context = c;
		achievementManager = new AchievementManager(context);
		gm = new GraphicsManager(context);
		
		assetNames = new ArrayList<String>();
			
		// The names are copied once, so cards unlocked later show only in a newly built adapter.
		for (String s: achievementManager.getUnlockedCards())
			assetNames.add(s);
	}
	
	/**
	 * Counts every card, locked or not, through a fresh GraphicsManager instead of the field.
	 */
	public int getTotalCount()
	{
		GraphicsManager gm = new GraphicsManager(context);
		return gm.getCardList().length;
	}
	
	@Override
	public int getCount()
	{
		return assetNames.size();
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		 ImageView img = new ImageView(context);
         String fileName = assetNames.get(position) + ".jpg";
         // smaller is always true, so 3 goes to getScaledBitmap and each cell is 133 by 233; the
         // 133 must match the column width in UnlockablesActivity.
         boolean smaller = true;
         img.setImageBitmap(gm.getScaledBitmap(fileName, smaller ? 3 : 2));
         img.setLayoutParams(new AbsListView.LayoutParams(smaller ? 133 : 200, smaller ? 233 : 300));
         // The tag keeps the .jpg suffix; OneAchievementActivity loads the bitmap by it and strips
         // the suffix for its card lookup.
         img.setTag(fileName);
         return img;
	}
	
    @Override
    public boolean hasStableIds()
    {
        return true;
    }
}
