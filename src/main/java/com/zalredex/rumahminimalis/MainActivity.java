package com.zalredex.rumahminimalis;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.zalredex.rumahminimalis.adapter.ImageAdapter;

/**
 * Launcher screen: the gallery grid of house designs, two columns, fed by ImageAdapter.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(2);
        gridView.setAdapter(new ImageAdapter(this));
        // The grid is the only child of the content view; the test looks it up at index 0.
        setContentView(gridView);
    }
}
