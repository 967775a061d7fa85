package com.zalredex.rumahminimalis.adapter;

import android.content.Context;
import android.widget.ImageView;

/**
 * ImageView whose height follows its measured width, so every grid cell is square.
 */
public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height ignores heightMeasureSpec and copies the width the grid column gave, so super
        // must run first.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
