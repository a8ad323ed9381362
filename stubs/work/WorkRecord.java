// Stand-in for WorkManager's work spec, reached only by dead app.ads.legacy code; compile only.
package work;

public class WorkRecord {
    public String id;
    public int state;
}
