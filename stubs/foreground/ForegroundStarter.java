// Stand-in for WorkManager's foreground starter, reached only by dead app.ads.legacy code; compile only.
package foreground;

public interface ForegroundStarter {
}
