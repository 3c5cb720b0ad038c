/*
 * A View that draws the bitmap in bmp scaled to its own width with the aspect ratio kept, and that
 * sizes itself so a logo drawable fits the offered space. bmp must be assigned before the first
 * draw, and the logo is used only for measuring.
 */
package eu.taltarix.presidents;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class Banner extends View {

	public Bitmap bmp;
	private Drawable logo;

	public Banner(Context context) {
		super(context);
	}

	public void setLogo(Drawable drawable) {
		logo = drawable;
	}

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect src = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
		// Width alone decides the scale: a 200x100 bitmap in a 400 px wide view gives scale 2.0
		// and a 400x200 target, whatever the view's height.
		float scale = ((float) getWidth()) / bmp.getWidth();

		Rect dst = new Rect(0, 0, getWidth(), (int) (bmp.getHeight() * scale));
		Log.d("KYP", String.format("Scaling %dx%d to %dx%d", src.right,
				src.bottom, dst.right, dst.bottom));
		canvas.drawBitmap(bmp, src, dst, null);
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int myWidth = MeasureSpec.getSize(widthMeasureSpec);
		int myHeight = MeasureSpec.getSize(heightMeasureSpec);

		if (logo == null) {
			// Get the width/height from the layout parameters
			setMeasuredDimension(myWidth, myHeight);
		} else {
			float xRatio = (float) myWidth / logo.getIntrinsicWidth();
			float yRatio = (float) myHeight / logo.getIntrinsicHeight();

			// The smaller ratio keeps the whole logo inside: offered 300x300 with a 100x50 logo
			// gives ratios 3 and 6, so the view measures 300x150.
			float ratio = Math.min(xRatio, yRatio);
			setMeasuredDimension(((int) (logo.getIntrinsicWidth() * ratio)),
					(int) (logo.getIntrinsicHeight() * ratio));
		}
	}

}
