package com.mivoza.darkworlds;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image view that always measures to the scaled width and height it was made with.
 */
class HelpPage extends ImageView
{
	private final int pageWidth;
	private final int pageHeight;

	HelpPage(Context context, int width, int height)
	{
		super(context);
		pageWidth = width;
		pageHeight = height;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(pageWidth, pageHeight);
	}
}
