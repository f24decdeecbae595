package com.zenvonor.yarismasi;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher, and the screen that back returns to from ScoreActivity and RozetActivity. The quiz
 * that it starts is not part of this project, so it opens empty.
 */
public class MainActivity extends AppCompatActivity {
}
