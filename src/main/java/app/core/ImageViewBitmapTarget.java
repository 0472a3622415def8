/*
 * Shows each Bitmap the base target delivers by passing it to the wrapped ImageView's
 * setImageBitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewBitmapTarget extends ImageViewTarget<Bitmap>
{
	public ImageViewBitmapTarget( ImageView view ) {
		super( view );
	}

	@Override
	protected void setResource( Bitmap resource ) {
		view.setImageBitmap( resource );
	}
}
