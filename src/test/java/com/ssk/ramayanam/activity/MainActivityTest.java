package com.ssk.ramayanam.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

import java.util.Arrays;

import app.ScreenTest;

public class MainActivityTest extends ScreenTest {

    @Test
    public void launchShowsTheSevenBooksInTheGrid() {
        MainActivity activity = launchMain();
        assertEquals(Arrays.asList("Bala Kanda", "Ayodhya Kanda", "Aranya Kanda", "Kishkindha Kanda",
                "Sundara Kanda", "Yuddha Kanda", "Uttara Kanda"), rowTexts(activity.binding.recyclerView));
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }
}
