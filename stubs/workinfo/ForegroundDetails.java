// Stand-in for WorkManager's foreground info, reached only by dead app.ads.legacy code; compile only.
package workinfo;

public class ForegroundDetails {
    public int notificationId;
}
