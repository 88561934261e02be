// Stand-in for czxing's Scanner (me.devilsen.czxing, served by no registry): the entry to the scan screen.
package me.devilsen.czxing;

import android.content.Context;

public class Scanner {

    public static ScannerManager with(Context context) {
        return new ScannerManager(context);
    }
}
