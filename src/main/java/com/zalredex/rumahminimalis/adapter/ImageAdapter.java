/*
 * Supplies an AbsListView, such as a grid, with one image cell per raw resource ID in a fixed
 * array. getCount and getItemId read that array, and getView builds or reuses a SquareImageView
 * and has Glide load the resource at that position into it. The only state is the ID array and the
 * Context passed in at construction.
 */
package com.zalredex.rumahminimalis.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalredex.rumahminimalis.R;

public class ImageAdapter extends BaseAdapter {

    /**
     * Raw resource IDs in display order; position N in the list shows entry N, and the array
     * length is the item count.
     */
    public Integer[] mThumbIds = {
            R.raw.minimal1, R.raw.minimal2, R.raw.minimal3,
            R.raw.minimal4, R.raw.minimal5, R.raw.minimal6,
            R.raw.minimal7, R.raw.minimal8, R.raw.minimal9,
            R.raw.minimal11, R.raw.minimal12, R.raw.minimal13,
            R.raw.minimal14, R.raw.minimal15, R.raw.minimal16,
            R.raw.minimal17, R.raw.minimal18, R.raw.minimal19,
            R.raw.minimal20, R.raw.minimal21, R.raw.minimal22,
            R.raw.minimal23, R.raw.minimal24, R.raw.minimal25,
            R.raw.minimal26, R.raw.minimal27, R.raw.minimal28,
            R.raw.minimal29, R.raw.minimal30, R.raw.minimal31,
            R.raw.minimal32, R.raw.minimal33, R.raw.minimal34,
            R.raw.minimal35, R.raw.minimal36, R.raw.minimal37,
            R.raw.minimal38, R.raw.minimal39, R.raw.minimal40,
            R.raw.minimal41, R.raw.minimal42, R.raw.minimal43,
            R.raw.minimal44, R.raw.minimal45, R.raw.minimal46,
            R.raw.minimal47, R.raw.minimal48, R.raw.minimal49,
            R.raw.minimal50, R.raw.minimal51, R.raw.minimal52,
            R.raw.minimal53, R.raw.minimal54, R.raw.minimal55,
            R.raw.minimal56, R.raw.minimal57, R.raw.minimal58,
            R.raw.minimal59, R.raw.minimal60, R.raw.minimal61,
            R.raw.minimal62, R.raw.minimal63, R.raw.minimal64,
            R.raw.minimal65, R.raw.minimal66, R.raw.minimal67,
            R.raw.minimal68, R.raw.minimal69, R.raw.minimal70,
            R.raw.minimal71, R.raw.minimal72, R.raw.minimal73,
            R.raw.minimal74, R.raw.minimal75, R.raw.minimal76,
            R.raw.minimal77, R.raw.minimal78, R.raw.minimal79,
            R.raw.minimal80, R.raw.minimal81, R.raw.minimal82,
            R.raw.minimal83, R.raw.minimal84, R.raw.minimal85,
            R.raw.minimal86, R.raw.minimal87, R.raw.minimal88,
            R.raw.minimal89, R.raw.minimal90, R.raw.minimal91,
            R.raw.minimal92, R.raw.minimal93, R.raw.minimal94,
            R.raw.minimal95, R.raw.minimal96, R.raw.minimal97,
            R.raw.minimal98, R.raw.minimal99, R.raw.minimal100,
            R.raw.minimal101, R.raw.minimal102, R.raw.minimal103,
            R.raw.minimal104, R.raw.minimal105, R.raw.minimal106,
            R.raw.minimal107, R.raw.minimal108, R.raw.minimal109,
            R.raw.minimal110, R.raw.minimal111, R.raw.minimal112,
            R.raw.minimal113, R.raw.minimal114, R.raw.minimal115,
            R.raw.minimal116, R.raw.minimal117, R.raw.minimal118,
            R.raw.minimal119, R.raw.minimal120, R.raw.minimal121,
            R.raw.minimal122, R.raw.minimal123, R.raw.minimal124,
            R.raw.minimal125, R.raw.minimal126, R.raw.minimal127,
            R.raw.minimal128, R.raw.minimal129, R.raw.minimal130
    };

    /**
     * Used both to create new cells and as the Glide request context in getView.
     */
    private Context mContext;

    public ImageAdapter(Context c) {
        mContext = c;
    }

    public int getCount() {
        return mThumbIds.length;
    }

    /**
     * Callers get no item object; they use getItemId to find which resource a position shows.
     */
    public Object getItem(int position) {
        return null;
    }

    /**
     * Returns the raw resource ID itself, widened to long. A position outside 0..getCount()-1
     * throws ArrayIndexOutOfBoundsException.
     */
    public long getItemId(int position) {
        return mThumbIds[position];
    }

    // create or reuse an ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        SquareImageView imageView;
        // Only a new view needs scale type and layout params set; a recycled view keeps the ones
        // set when it was created.
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            imageView = new SquareImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Width fills the column and height is fixed at 200 pixels; FIT_XY stretches the image
            // to those bounds without keeping its aspect ratio.
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 200));
        } else {
            // The cast holds only while every view the parent recycles back here was created by
            // this method.
            imageView = (SquareImageView) convertView;
        }
        // Both disk and memory caching are off, so each bind decodes the resource again. Glide
        // cancels any earlier request on a reused view, so a recycled cell does not keep loading
        // its old image.
        Glide.with(mContext)
                .load(mThumbIds[position])
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
        return imageView;
    }
}
