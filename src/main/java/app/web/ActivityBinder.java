package app.web;

import com.tornevex.advancedWebView.Activities.WebActivity;

import handlers.ActivityHandler;
import listeners.ResultListener;
import listeners.StateListener;

/**
 * It only stores the activity for the three interfaces it implements and declares no methods of
 * its own.
 */
public final class ActivityBinder implements ResultListener, ActivityHandler, StateListener {
    public final WebActivity activity;

    public ActivityBinder(WebActivity activity) {
        this.activity = activity;
    }
}
