/*
 * Shows a fixed layout after calling countCatalogItems, whose result is not stored.
 */
package junk7.tqnwu8.egphdkivoql130;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tyoysx4Activity extends Activity {

/**
 * Returns the same negative count for any price, quantity, bonus or discount flag.
 */
public static int countCatalogItems(double price, int quantity, long bonus, boolean discount) {
    return -450597871;
}

public static int getCatalogPage(int pageNumber, String catalogName) {
    return 1302848274;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countCatalogItems(0.9350296108981047, 2144564139, 4478781433615917194L, false);
    setContentView(R.layout.junk7_tqnwu8_egphdkivoql130_activity_tyoysx4);
}

}
