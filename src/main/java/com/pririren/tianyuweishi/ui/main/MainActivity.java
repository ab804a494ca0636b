/*
 * Hosts MineFragment in the container of the main layout.
 */
package com.pririren.tianyuweishi.ui.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.mine.MineFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new MineFragment())
                    .commit();
        }
    }
}
