/*
 * Lists the files in the app's external Documents directory. onCreate applies the dark theme if
 * the default preferences ask for it, sets the layout and edge-to-edge insets, and attaches a
 * FileListAdapter with an empty list to a vertical RecyclerView. It then reads the directory and
 * swaps the real list into the adapter. When the directory exists but holds nothing, a separate
 * no-downloads layout is made visible.
 */
package com.tornevex.advancedWebView.Activities;

import app.web.MultiCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import com.dazzy.advancedWeb.R;

import files.FileListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import androidx.core.view.WindowCompat;

import android.preference.PreferenceManager;

public class Downloads extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //This is just first check to apply theme before layout ever loaded
        String defaultSharedPreferencesName = PreferenceManager.getDefaultSharedPreferencesName(this);
        SharedPreferences prefs = getSharedPreferences(defaultSharedPreferencesName,MODE_PRIVATE);
        // setTheme has to come before setContentView below, or the views already inflated would
        // keep the old theme.
        if (prefs.getBoolean("darktheme",false)) {
            setTheme(R.style.DarkThemeSettings);
        }

        setContentView(R.layout.activity_downloads);

        //Render layout edge to edge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new MultiCallback(1));

        // Setting Up layout of file list
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with an empty list, so the RecyclerView has something to bind even if
        // the directory lookup below returns null.
        FileListAdapter adapter = new FileListAdapter();
        adapter.context = this;
        adapter.fileList = new ArrayList<>();
        recyclerView.setAdapter(adapter);

        // getExternalFilesDir returns null when shared storage is unavailable. In that case the
        // whole listing is skipped, the list stays empty, and no no-downloads message is shown.
        File documentsDir = this.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (documentsDir != null) {
            String path = documentsDir.getPath();
            ArrayList<File> fileList = new ArrayList<>();

            File parent = new File(path);

            if (parent.exists() && parent.isDirectory()) {
                // listFiles returns null on an I/O error, which is treated like an empty
                // directory. Subdirectories are added as entries and are not descended into.
                File[] files = parent.listFiles();
                if (files != null) {
                    fileList.addAll(Arrays.asList(files));
                }
                if (fileList.isEmpty()) {
                    //Show no downloads page
                    LinearLayout noDownloadsLayout;
                    noDownloadsLayout = findViewById(R.id.layout_no_downloads);
                    noDownloadsLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // A missing directory is only logged. fileList stays empty and the no-downloads
                // layout is not shown in this case.
                Log.e("FileListActivity", "Directory not found: " + path);
            }

            // Update the adapter with the file list and notify it of the change
            adapter.fileList = fileList;
            // notifyDataSetChanged is needed because the adapter's list was replaced directly
            // rather than through item-level notifications.
            adapter.notifyDataSetChanged();
        }
    }
}
