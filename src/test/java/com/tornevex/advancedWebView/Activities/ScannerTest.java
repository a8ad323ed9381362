/*
 * Robolectric test of ScannerActivity, which starts a scan as soon as it opens and then on each
 * tap of its button. answerScan checks the options of that scan and returns a result as the
 * scanner would. A scanned URL must open WebActivity unchanged, any other text must become a
 * search URL with the text encoded as a single query value, and a cancel must start nothing.
 */
package com.tornevex.advancedWebView.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dazzy.advancedWeb.R;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.tornevex.advancedWebView.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    /** Takes the scan the screen launched, checks its options, and answers it as the scanner would. */
    private static Intent answerScan(Activity scanner, int resultCode, String contents) {
        ShadowActivity shadow = shadowOf(scanner);
        Intent scan = shadow.getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("Scan barcode or QR Code", scan.getStringExtra(Intents.Scan.PROMPT_MESSAGE));
        // The default passed is true, so each assertion fails if the extra is absent as well as if
        // it is true.
        assertFalse(scan.getBooleanExtra(Intents.Scan.ORIENTATION_LOCKED, true));
        assertFalse(scan.getBooleanExtra(Intents.Scan.TORCH_ENABLED, true));
        // Null contents send null data, as a cancelled scan does.
        shadow.receiveResult(scan, resultCode, contents == null ? null : new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, contents).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        // Null when the screen started nothing in answer.
        return shadow.getNextStartedActivity();
    }

    @Test
    public void scanOpensUrlOrSearchAndCancelOpensNothing() {
        Activity scanner = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ScannerActivity.class));

        Intent web = answerScan(scanner, Activity.RESULT_OK, "https://example.com/page?x=1");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/page?x=1", web.getStringExtra("url"));

        // The first scan started by itself, so each further scan needs the button.
        scanner.findViewById(R.id.btnScan).performClick();
        web = answerScan(scanner, Activity.RESULT_OK, "latte&art #5");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        Uri search = Uri.parse(web.getStringExtra("url"));
        // & becomes %26, the space %20 and # %23, so the whole text stays one q value, and
        // getQueryParameter decodes it back.
        assertEquals("https://google.com/search?q=latte%26art%20%235", search.toString());
        assertEquals("latte&art #5", search.getQueryParameter("q"));

        scanner.findViewById(R.id.btnScan).performClick();
        assertNull(answerScan(scanner, Activity.RESULT_CANCELED, null));
    }
}
