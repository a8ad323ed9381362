// Stand-in for the crash reporter's settings, reached only by dead CallbackAdapter branches; compile only.
package settings;

public class CrashSettings {
}
