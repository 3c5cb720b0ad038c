/*
 * Loads card images from the app's assets and composes them into bitmaps. The game calls
 * getBitmapWithFrame, which draws a cached frame.png onto a new bitmap of the frame's size and
 * puts the photo on top at a fixed offset. The other helpers decode images under the imgs folder,
 * downsample them, list that folder, or center one bitmap on another.
 */
package eu.taltarix.presidents;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;

public class GraphicsManager {

	private Bitmap frame;
	final String IMGS = "imgs";
	private AssetManager assetManager;
	/**
	 * Set only by getCardList, so getCardCount returns 0 until the folder has been listed.
	 */
	private int assetCount;

	public GraphicsManager(Context context) {
		super();
		assetManager = context.getAssets();
	}

	public Bitmap getBitmap(String name) {
		Bitmap bitmap;
		try {
			InputStream iStream = assetManager.open(IMGS + "/" + name);
			bitmap = BitmapFactory.decodeStream(iStream);
			iStream.close();

		} catch (IOException e) {
			e.printStackTrace();
			bitmap = null;
		}
		return bitmap;
	}

	public Bitmap getScaledBitmap(String name, int sampleSize) {
		Bitmap bm = null;
		try {
			BitmapFactory.Options bfo = new BitmapFactory.Options();
			// A sample size of 2 decodes at half width and half height, a quarter of the pixels.
			bfo.inSampleSize = sampleSize;
			InputStream is = assetManager.open(IMGS + "/" + name);
			bm = BitmapFactory.decodeStream(is, null, bfo);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bm;
	}

	public String[] getCardList() {
		String[] list = null;
		try {
			list = assetManager.list(IMGS);
			assetCount = list.length;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	public int getCardCount() {
		return assetCount;
	}

	public static Bitmap mergeImage(Bitmap base, Bitmap overlay) {
		// Centers the overlay: a 300x300 base and a 100x50 overlay give left 100 and top 125.
		int left = (base.getWidth() - overlay.getWidth()) / 2;
		int top = (base.getHeight() - overlay.getHeight()) / 2;

		Bitmap merged = Bitmap.createBitmap(base.getWidth(), base.getHeight(),
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(merged);
		canvas.drawBitmap(base, 0, 0, null);
		canvas.drawBitmap(overlay, left, top, null);
		return merged;
	}

	public Bitmap getFrame() {
		Bitmap bitmap;
		try {
			if (frame == null) {
				InputStream iStream = assetManager.open("frame.png");
				frame = BitmapFactory.decodeStream(iStream);
				iStream.close();
			}
			bitmap = frame;
		} catch (IOException e) {
			e.printStackTrace();
			bitmap = null;
		}
		return bitmap;
	}

	public Bitmap getBitmapWithFrame(String fileName) throws IOException {
		// Called to fill the frame field, decoded on first use and reused afterwards, which the
		// next lines read directly.
		getFrame();

		Bitmap framed = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(),
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(framed);
		canvas.drawBitmap(frame, 0, 0, null);
		// The path is relative to the assets root, not to imgs, so callers pass the full path that
		// CardInfo.getAssetName builds.
		InputStream iStream = assetManager.open(fileName);
		Bitmap photo = BitmapFactory.decodeStream(iStream);
		iStream.close();
		// The photo is drawn at its decoded size, 68 px from the frame's top and left edges,
		// without scaling.
		canvas.drawBitmap(photo, 68, 68, null);
		return framed;
	}
}
