// Stand-in for the core library's font callback, reached only by a dead DeferredAction branch; compile only. (Its
// package is not "fonts": a fonts/ folder on the class path hides the fonts Robolectric draws with.)
package typeface;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceRetrieved(Typeface typeface);
}
