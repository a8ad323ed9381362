// Stand-in for the push SDK's init state, which can't be had here.
package engine;

public enum InitState {
    NOT_STARTED,
    IN_PROGRESS,
    SUCCESS,
    FAILED
}
