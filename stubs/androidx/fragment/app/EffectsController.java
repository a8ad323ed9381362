// Stand-in for a fragment-library special-effects controller, reached only by a dead DeferredAction constructor;
// compile only.
package androidx.fragment.app;

public class EffectsController {
}
