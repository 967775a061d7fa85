/*
 * Robolectric test that launches MainActivity, checks that its grid adapter reports 129 designs,
 * and that the visible cells are square and show the bitmap of the matching mThumbIds entry. It
 * checks once at the top of the grid and again after jumping to the last position. The helper
 * waits on the main looper until every visible cell has a drawable before asserting.
 */
package com.zalredex.rumahminimalis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.zalredex.rumahminimalis.adapter.ImageAdapter;
import com.zalredex.rumahminimalis.adapter.SquareImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void gridShowsEveryDesignInOrderAndReloadsRecycledCells() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The GridView passed to setContentView is the single child of android.R.id.content.
        GridView grid = (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ImageAdapter adapter = (ImageAdapter) grid.getAdapter();
        assertEquals(129, adapter.getCount());

        assertCellsShowTheirImages(grid, adapter);
        grid.setSelection(adapter.getCount() - 1);
        assertCellsShowTheirImages(grid, adapter);
        // After selecting index 128, the final design must be on screen.
        assertEquals(adapter.getCount() - 1, grid.getLastVisiblePosition());
    }

    private static void assertCellsShowTheirImages(GridView grid, ImageAdapter adapter) throws Exception {
        int tries = 0;
        // Glide loads images asynchronously, so each pass runs the queued main-looper tasks and
        // then sleeps 25 ms. It gives up after 200 passes, about 5 seconds, so the assertions
        // below fail instead of hanging.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        } while (!allLoaded(grid) && ++tries < 200);
        assertTrue(grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            SquareImageView cell = (SquareImageView) grid.getChildAt(i);
            assertEquals(cell.getWidth(), cell.getHeight());
            assertNotNull(cell.getDrawable());
            Bitmap shown = ((GlideBitmapDrawable) cell.getDrawable().getCurrent()).getBitmap();
            Bitmap expected = BitmapFactory.decodeResource(grid.getResources(),
                    adapter.mThumbIds[grid.getFirstVisiblePosition() + i]);
            assertEquals(expected.getPixel(0, 0), shown.getPixel(0, 0));
        }
    }

    private static boolean allLoaded(GridView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((SquareImageView) grid.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        // An empty grid counts as not loaded, so polling continues until layout has produced
        // cells.
        return grid.getChildCount() > 0;
    }
}
