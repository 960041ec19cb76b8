package com.norritec.fm_saf;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The document-tree file manager screen; ActionHandler lists a tree's child documents through its
 * content resolver.
 */
public class Activity_SAF_fm extends AppCompatActivity {
}
