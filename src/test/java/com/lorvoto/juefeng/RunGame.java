/* The start: runs MainActivity in Robolectric and prints what its game view loads. */
package com.lorvoto.juefeng;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunGame {
    @Test
    public void run() {
        // Unlike setup(), this never makes the activity visible. It only prints the URL and
        // asserts nothing.
        WebView gameWeb = Robolectric.buildActivity(MainActivity.class).create().start().resume().get().findViewById(R.id.game_web);
        System.out.println("Game view loads " + shadowOf(gameWeb).getLastLoadedUrl());
    }
}
