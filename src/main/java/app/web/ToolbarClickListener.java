/*
 * Handles two toolbar buttons of the web screen. Kind 0 plays a brief fade on the tapped view and
 * shows a hint toast, and any other kind opens the navigation drawer from the start side.
 */
package app.web;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tornevex.advancedWebView.Activities.WebActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final WebActivity activity;
    public final int kind;

    public ToolbarClickListener(WebActivity webActivity, int kind) {
        this.kind = kind;
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        WebActivity webActivity = this.activity;
        switch (this.kind) {
            case 0:
                // No duration is set on the animation, so the dip to 0.8 opacity is momentary.
                view.startAnimation(new AlphaAnimation(1.0f, 0.8f));
                Toast.makeText(webActivity, "You can hide / customize this button", Toast.LENGTH_SHORT).show();
                return;
            default:
                DrawerLayout drawerLayout = webActivity.drawerLayout;
                // START follows the layout direction: it is the left edge in left-to-right layouts
                // and the right edge in right-to-left ones.
                drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
