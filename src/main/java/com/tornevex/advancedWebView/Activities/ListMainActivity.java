/*
 * Shows a vertical list of three fixed demo entries and installs a back-press handler. onCreate
 * sets the layout, passes the demoItems array to an ItemAdapter on a linear RecyclerView, then
 * stores a ListenerHolder in the inherited backPressedCallback field.
 */
package com.tornevex.advancedWebView.Activities;

import app.web.BaseWebActivity;
import app.web.ListenerHolder;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dazzy.advancedWeb.R;

import items.DemoItem;
import items.ItemAdapter;

public class ListMainActivity extends BaseWebActivity {
    public final DemoItem[] demoItems = {
            new DemoItem("Demo List 1", R.drawable.cricket_svg,"DEMO 1"),
            new DemoItem("Demo List 2", R.drawable.tv_svg,"DEMO 2"),
            new DemoItem("Demo List 3", R.drawable.movie_svg,"DEMO 3")};
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.listactivity_main);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // setHasFixedSize(false) lets the RecyclerView re-measure itself when its content changes.
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.Adapter<?> adapter = new ItemAdapter(demoItems);
        recyclerView.setAdapter(adapter);

        backPressedCallback = new ListenerHolder(this, 0);
    }
}
